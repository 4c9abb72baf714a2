/*
 * Converts result set column descriptions between the protocol ColumnInfo array and the remoting
 * ColumnSet. For reading, newInstance fills a fresh set, while fetch first empties the caller's
 * set and then refills it. Both go through fill, which appends one core ColumnInfo per protocol
 * entry in array order. For writing, newCorbaInstance pulls up to a caller-given count of API
 * columns from an iterator and encodes them, leaving any further columns unread in the iterator.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.remoting.ColumnSet;
import com.sap.connectivity.cs.remoting.conversion.SQLTypeHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ColumnInfo;
import com.sap.connectivity.cs.remoting.protocol.CS.ColumnSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.FieldInfo;

import java.util.Iterator;

public class ColumnSetHelper {
  public static ColumnSet newInstance(ColumnSetHolder columnsHolder) {
    ColumnSet columns = new ColumnSet();
    fill(columnsHolder,columns);
    return columns;
  }

  public static void fetch(ColumnSetHolder columnsHolder, ColumnSet columns) {
    // Clearing first means that refetching into the same set replaces its columns instead of
    // appending after the old ones.
    columns.eraseAll();
    fill(columnsHolder,columns);
  }

  static void fill(ColumnSetHolder columnsHolder, ColumnSet columns) {
    ColumnInfo[] columnSet = columnsHolder.value;
    for (int i=0; i<columnSet.length; i++) {
      FieldInfo fieldInfo = columnSet[i].m_Info;
      // Name, type name, description and table details are decoded from UTF-8, and the data type
      // is shifted down by one through SQLTypeHelper.convert.
      columns.addItem( new com.sap.connectivity.cs.core.ColumnInfo(UTF8String.newInstance(fieldInfo.m_Name),
                                                                   SQLTypeHelper.convert(fieldInfo.m_DataType), 
                                                                   fieldInfo.m_DBSize,
                                                                   fieldInfo.m_DisplaySize,
                                                                   fieldInfo.m_DecimalDigits,
                                                                   fieldInfo.m_Nullable,
                                                                   fieldInfo.m_Unsigned,
                                                                   fieldInfo.m_SortLevel,
                                                                   fieldInfo.m_SortAscending,
                                                                   fieldInfo.m_InputColumn,
                                                                   UTF8String.newInstance(fieldInfo.m_TypeName),
                                                                   UTF8String.newInstance(columnSet[i].m_Description),
                                                                   UTF8String.newInstance(columnSet[i].m_TableQualifier),
                                                                   UTF8String.newInstance(columnSet[i].m_TableOwner),
                                                                   UTF8String.newInstance(columnSet[i].m_TableName)));
    }
  }
  
  public static ColumnInfo[] newCorbaInstance() {
    return new ColumnInfo[0];
  }
  
  public static ColumnInfo[] newCorbaInstance(Iterator<com.businessobjects.connectionserver.ColumnInfo> it, int maxCount) {
    // The array is sized for the worst case and trimmed below if the iterator runs out. A negative
    // maxCount throws NegativeArraySizeException, and zero returns an empty array without touching
    // the iterator.
    ColumnInfo[] destination = new ColumnInfo[maxCount];
    
    int i=0;
    
    while (i < maxCount && it.hasNext()) {
      com.businessobjects.connectionserver.ColumnInfo column = it.next();
      
      // Sort level 0, ascending true and input column 0 are fixed values here rather than values
      // read from the column.
      FieldInfo fieldInfo = new FieldInfo(UTF8String.getBytes(column.Name()), 
                                          SQLTypeHelper.convertToCorba(column.DataType()),
                                          column.ColumnSize(),
                                          column.DisplaySize(), 
                                          column.DecimalDigits(), 
                                          column.Nullable(), 
                                          column.Unsigned(),
                                          (short)0,
                                          true,
                                          (short)0,
                                          UTF8String.getBytes(column.TypeName()) );
      
      // Table qualifier, owner and name are always sent as empty UTF-8 strings.
      destination[i] = new ColumnInfo(fieldInfo, 
                                      UTF8String.getBytes(column.Description()),
                                      UTF8String.getBytes(""),
                                      UTF8String.getBytes(""),
                                      UTF8String.getBytes("") );
      i++;
    }
    
    // If the card of columns is less than maxCount then copy the actual columns into a correctly sized array
    if (i < maxCount) {
      // Example: maxCount 10 with only 4 columns available gives a 4-element array, so no null
      // slots are sent.
      ColumnInfo[] resizedColumns = new ColumnInfo[i];
      System.arraycopy( destination, 0, resizedColumns, 0, i );
      destination = resizedColumns;
    }
    
    return destination;
  }

}
