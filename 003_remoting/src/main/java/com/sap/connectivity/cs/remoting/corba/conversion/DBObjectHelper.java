/*
 * Builds the protocol form of a database object, converting qualifier and owner through their own
 * helpers and encoding name, type and description as UTF-8 bytes.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;

public class DBObjectHelper {
  public static DBObject newCorbaInstance(com.businessobjects.connectionserver.DBObject object) {
    return new DBObject(QualifierTypeHelper.newCorbaInstance(object.Qualifier()), 
        OwnerTypeHelper.newCorbaInstance(object.Owner()), 
        UTF8String.getBytes(object.Name()), 
        UTF8String.getBytes(object.Type()), 
        UTF8String.getBytes(object.Description()) );
  }
}
