package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.JAVAType;
import com.businessobjects.connectionserver.PropertySet;
import com.businessobjects.connectionserver.SQLType;
import com.sap.connectivity.cs.remoting.conversion.JavaTypeHelper;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Internal helper reading the bindings.
 * 
 * @see SQLBindings
 * 
 *
 */
public class SQLBindingsHelper {
   /**
    * Updates the the binding
    * <p>
    * 
    * <pre>
    *  00 00 # int readLength
    *  sql type|cs type (0)
    *  sql type|cs type (1)
    *  ...
    * </pre>
    * 
    * @param istream
    *           Stream to read from
    * @param target
    *           The target PropertySet
    * 
    * @return Returns the SQLBindings
    * @throws IOException
    * @throws CSException
    */
   static public CType[] update(BinaryInputStream istream, PropertySet target) throws IOException, CSException {
      // A negative count is rejected before anything is read or applied; zero gives an empty
      // array.
      int size = istream.readInt();
      if (size < 0) {
         throw new IOException("Invalid bindings count: " + size);
      }
      List<CType> sqlBindings = new ArrayList<CType>();

      for (int i = 0; i < size; i++) {
         // Values on the wire are zero-based, so one is added to get the CType value;
         // write(CType[]) subtracts it again.
         int val = istream.readInt() + 1;
         CType binding = null;
         // A value above C_CTimeStamp leaves a null entry in the result, so array positions still
         // match the wire order.
         if (val <= CType.C_CTimeStamp.value()) {
            binding = CType.from_int(val);
            try {
               // The entry index is used as the SQLType ordinal, so only the first
               // SQL_RefCursor.value() entries update the target.
               if (i < SQLType.SQL_RefCursor.value()) {
                  target.SQLBinding(SQLType.valueOf(i), JavaTypeHelper.convert(val));
               }
            } catch (Throwable t) {
               // bindings that cannot be applied are skipped
            }
         }
         // Every entry is added to the result, even when the binding could not be applied to the
         // target.
         sqlBindings.add(binding);
      }

      return sqlBindings.toArray(new CType[sqlBindings.size()]);
   }

   static public void write(JAVAType[] value, BinaryOutputStream ostream) throws IOException {
      ostream.writeInt(value.length);
      for( JAVAType t : value ){
         // Like write(CType[]), this writes the CType value minus one (zero-based on the wire).
         ostream.writeInt(JavaTypeHelper.convertToCorba(t).value()-1);
      }
   }
   
   static public void write(CType[] value, BinaryOutputStream ostream) throws IOException {
      ostream.writeInt(value.length);
      for( CType c : value ){
         ostream.writeInt(c.value()-1);
      }
   }   
}
