package com.sap.connectivity.cs.remoting.http.conversion;

import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.foundation.api.Status;

import java.io.IOException;

/**
 * Internal helper writing Status.
 * 
 * @see Status
 * 
 *
 */
public class StatusHelper {
   /**
    * Writes the Status
    * 
    * @param value
    *           The value to write
    * @param ostream
    *           The stream to write to
    * @throws IOException
    */
   static public void write(Status value, BinaryOutputStream ostream) throws IOException {
      // The numeric value of the status is sent as a single int.
      ostream.writeInt(value.value());
   }
}
