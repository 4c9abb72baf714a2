/*
 * Converts database lists between a protocol holder array and DataBaseSet types, with each element
 * going through DataBaseHelper. The two newCorbaInstance overloads differ only in which
 * DataBaseSet class they read.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.DataBaseSet;
import com.sap.connectivity.cs.remoting.protocol.CS.DataBaseDescription;
import com.sap.connectivity.cs.remoting.protocol.CS.DataBaseSetHolder;

import java.util.Iterator;

public class DataBaseSetHelper {
  public static DataBaseSet newInstance(DataBaseSetHolder databases) {
    DataBaseSet dbSet = new DataBaseSet();
    for (DataBaseDescription db : databases.value) {
      dbSet.add(DataBaseHelper.newInstance(db));
    }
    return dbSet;
  }
  
  public static DataBaseDescription[] newCorbaInstance() {
    return new DataBaseDescription[0];
  }
  
  public static DataBaseDescription[] newCorbaInstance(com.sap.connectivity.cs.remoting.DataBaseSet source) {
    // A null set is treated like an empty one and yields a zero-length array rather than null.
    int size = (source == null) ? 0 : source.size();
    
    // The length comes from size(), so the iterator below is expected to yield exactly that many
    // entries.
    DataBaseDescription[] target = new DataBaseDescription[size];

    if (size != 0) {
      Iterator<com.sap.connectivity.cs.remoting.DataBase> it = source.iterator();
      int idx=0;
      while (it.hasNext()) {
        // Remoting DataBase entries are accepted by the API-typed DataBaseHelper overload, so they
        // are a subtype of the API DataBase.
        target[idx] = DataBaseHelper.newCorbaInstance( it.next() );
        idx++;
      }
    }
    
    return target;
  }

  public static DataBaseDescription[] newCorbaInstance(DataBaseSet source) {
    int size = (source == null) ? 0 : source.size();

    DataBaseDescription[] target = new DataBaseDescription[size];

    if (size != 0) {
      Iterator<com.businessobjects.connectionserver.DataBase> it = source.iterator();
      int idx=0;
      while (it.hasNext()) {
        target[idx] = DataBaseHelper.newCorbaInstance( it.next() );
        idx++;
      }
    }
    
    return target;
  }

}
