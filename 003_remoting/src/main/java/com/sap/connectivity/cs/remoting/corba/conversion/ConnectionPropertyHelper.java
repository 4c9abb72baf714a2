/*
 * Converts connection properties between java.util.Properties and the protocol key/value array,
 * keeping keys as Java strings and encoding values as UTF-8 bytes.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.remoting.protocol.CS.ConnectionProperty;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class ConnectionPropertyHelper {

  public static Properties newInstance(ConnectionProperty[] source) {
    Properties properties = new Properties();

    for (ConnectionProperty property : source) {
      // A key repeated in the array keeps its last value, because setProperty replaces the earlier
      // one.
      properties.setProperty(property.m_Key, UTF8String.newInstance(property.m_Value));
    }
    return properties;
  }

  public static ConnectionProperty[] newCorbaInstance(Properties properties) {
    ConnectionProperty[] cs_props = new ConnectionProperty[properties.size()];
    Iterator<Map.Entry<java.lang.Object,java.lang.Object>> iter = properties.entrySet().iterator();
    int index = 0;
    while (iter.hasNext()) {
      Map.Entry<java.lang.Object,java.lang.Object> entry = iter.next();
      // Keys and values are cast to String, so a non-string entry throws ClassCastException; the
      // array order follows the Properties hashtable iteration.
      cs_props[index++] = new ConnectionProperty( (String)entry.getKey(), // key
                                                  UTF8String.getBytes((String)entry.getValue()) ); // value
    }

    return cs_props;
  }

}
