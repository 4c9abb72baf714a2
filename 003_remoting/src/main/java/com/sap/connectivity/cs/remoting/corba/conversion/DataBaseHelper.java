/*
 * Converts database descriptions. The protocol form carries the support levels as one int, the sum
 * of each level's value, so levels with values 1 and 4 travel as 5. Reading passes that int
 * straight to DataBase.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.PropertySet;
import com.sap.connectivity.cs.remoting.DataBase;
import com.sap.connectivity.cs.remoting.protocol.CS.DataBaseDescription;

public class DataBaseHelper {
  public static DataBase newInstance(DataBaseDescription source) {
    return new DataBase(source.m_Name,source.m_Family,source.m_SupportLevel);
  }

  public static DataBaseDescription newCorbaInstance(
    com.businessobjects.connectionserver.DataBase source){

    int supportKind = 0;
      
    for (PropertySet.SupportLevel supportLevel : source.SupportKind())
      supportKind += supportLevel.value();

    return new DataBaseDescription(
      source.Name(), // name
      source.Family(), // family
      supportKind
    );
  }
}
