package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.RssID;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;

public class RssIDHelper {
   /**
    * Writes the RssID.
    * 
    * @param value
    *           The RssID to be written
    * @param ostream
    *           The stream to write to
    * 
    * @throws IOException
    */
   static public void write(RssID value, BinaryOutputStream ostream) throws IOException {
      ostream.writeString(value.toString());
   }

   /**
    * Writes an int count, then each string, so an empty array produces only a zero count.
    */
   static public void write(String[] values, BinaryOutputStream ostream) throws IOException {
      ostream.writeInt(values.length);
      for( String v : values ){
         ostream.writeString(v);
      }
   }
   
   /**
    * Reads the RssID.
    * 
    * @param istream
    *           The stream to read from
    * 
    * @return Returns the read RssID
    * @throws IOException
    * @throws CSException
    */
   static public RssID read(BinaryInputStream istream) throws IOException, CSException {
      // The path is read as a plain string, which matches the format used by write(RssID).
      String path = istream.readString();
      return RssID.getInstance(path);
   }
}
