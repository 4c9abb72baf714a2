package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.SubstituteValues;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;

import java.io.IOException;

/**
 * Internal helper reading the substitue value.
 * 
 *
 */
public class SubstituteValueHelper {
   /**
    * Read the SubstituteValues
    * 
    * @param istream
    *           The stream to read
    * 
    * @return Returns the read SubstituteValues
    * @throws IOException
    */
   static public SubstituteValues read(BinaryInputStream istream) throws IOException {
      // Pairs are read as old value then new value. A zero or negative count returns an empty set.
      int count = istream.readInt();
      SubstituteValues substituteValues = new SubstituteValues();
      for (int i = 0; i < count; i++) {
         String oldValue = istream.readUTF8String();
         String newValue = istream.readUTF8String();
         // If an old value appears more than once, put decides which new value is kept.
         substituteValues.put(oldValue, newValue);
      }
      return substituteValues;
   }
}
