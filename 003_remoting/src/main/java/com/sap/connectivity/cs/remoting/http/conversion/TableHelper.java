package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.OwnerType;
import com.businessobjects.connectionserver.QualifierType;
import com.businessobjects.connectionserver.Table;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;

/**
 * Internal helper reading/writing table.
 * 
 *
 */
public class TableHelper {
   /**
    * Write the table
    * 
    * @param value
    *           The table to write
    * @param ostream
    *           The stream to write to
    * @throws IOException
    */
   static public void write(Table value, BinaryOutputStream ostream) throws IOException {
      // The field order is qualifier, owner, name, type, description, and read must consume the
      // fields in exactly this order.
      QualifierTypeHelper.write(value.Qualifier(), ostream);
      OwnerTypeHelper.write(value.Owner(), ostream);
      ostream.writeUTF8String(value.Name());
      ostream.writeUTF8String(value.Type());
      ostream.writeUTF8String(value.Description());
   }

   /**
    * Reads the table
    * 
    * @param istream
    *           The stream to read from
    * 
    * @return Returns the read Table
    * @throws CSException
    * @throws IOException
    */
   static public Table read(BinaryInputStream istream) throws IOException, CSException {
      QualifierType qualifier = QualifierTypeHelper.read(istream);
      OwnerType owner = OwnerTypeHelper.read(istream);
      String name = istream.readUTF8String();
      String type = istream.readUTF8String();
      String description = istream.readUTF8String();
      // The result is always the remoting Table implementation, whatever Table type was originally
      // written.
      return new com.sap.connectivity.cs.remoting.Table(qualifier, owner, name, type, description);
   }
}
