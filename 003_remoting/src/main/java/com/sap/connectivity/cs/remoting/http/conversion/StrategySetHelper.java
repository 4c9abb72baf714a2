/*
 * Writes a strategy set as a count followed by each strategy's fields in a fixed order: tag, name,
 * type, connection, skip-measures flag, SQL, separator, help, and then a counted list of
 * descriptions. The reader must consume the fields in exactly this order.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.Strategy;
import com.businessobjects.connectionserver.StrategySet;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;

import java.io.IOException;
import java.util.List;

/**
 * Internal helper writing StrategySet.
 * 
 * @see StrategySet
 * 
 *
 */
public class StrategySetHelper {
   /**
    * Write StrategySet
    * 
    * @param value
    *           StrategySet to write
    * @param ostream
    *           The stream to write to
    * @throws IOException
    */
   static public void write(StrategySet value, BinaryOutputStream ostream) throws IOException {
      ostream.writeInt(value.size());
      for (Strategy strat : value) {
         // The tag uses writeString, whereas the other text fields go through writeUTF8String.
         ostream.writeString(strat.Tag());
         ostream.writeUTF8String(strat.Name());
         ostream.writeUTF8String(strat.Type());
         ostream.writeUTF8String(strat.Connection());
         ostream.writeBoolean(strat.SkipMeasures());
         ostream.writeUTF8String(strat.Sql());
         // The separator is sent as a one-character string, e.g. ';' becomes ";".
         ostream.writeUTF8String(String.valueOf(strat.Separator()));
         ostream.writeUTF8String(strat.Help());
         List<String> descriptions = strat.Descriptions();
         // The count is written first so that the reader knows how many description strings
         // follow.
         ostream.writeInt(descriptions.size());
         for (String description : descriptions) {
            ostream.writeUTF8String(description);
         }
      }
   }
}
