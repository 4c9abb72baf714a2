package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.Table;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;
import java.util.List;

/**
 * Internal helper for writing a list of tables.
 * 
 * @see Table
 * 
 *
 */
public class TableSetHelper {
   /**
    * Write list of tables
    * 
    * @param tables
    *           The list of tables to write
    * @param ostream
    *           The stream to write to
    * @throws IOException
    * @throws CSException
    */
   static public void write(List<Table> tables, BinaryOutputStream ostream) throws IOException, CSException {
      // The table count is written with writeLength, not writeInt; the reader must use the
      // matching length read before reading each table.
      ostream.writeLength(tables.size());
      for (Table t : tables) {
         TableHelper.write(t, ostream);
      }
   }
}
