/*
 * Converts SQL types between the API and protocol enums by a fixed offset of one: API value 0 is
 * sent as protocol value 1, and protocol 1 reads back as 0.
 */
package com.sap.connectivity.cs.remoting.conversion;

import com.sap.connectivity.cs.remoting.protocol.CS.SQLType;

public class SQLTypeHelper {
  public static SQLType convertToCorba(com.businessobjects.connectionserver.SQLType sqlType) {
    return SQLType.from_int( sqlType.value() + 1 );
  }

  public static com.businessobjects.connectionserver.SQLType convert(SQLType sqlType) {
    return com.businessobjects.connectionserver.SQLType.valueOf( sqlType.value() -1 );
  }
}
