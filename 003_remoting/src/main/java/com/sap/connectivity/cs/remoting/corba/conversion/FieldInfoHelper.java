/*
 * Copies a column description into the wire FieldInfo, encoding name and type name as UTF-8 bytes
 * and mapping the data type through SQLTypeHelper.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.remoting.conversion.SQLTypeHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.FieldInfo;

public class FieldInfoHelper
{
    public static FieldInfo newCorbaInstance (com.businessobjects.connectionserver.FieldInfo src)
    {
        // The three constants (short 0, true, short 0) are not read from src, so every description
        // sent from here carries the same values in those slots.
        com.sap.connectivity.cs.remoting.protocol.CS.FieldInfo
        dst = new com.sap.connectivity.cs.remoting.protocol.CS.FieldInfo (
            UTF8String.getBytes       (src.Name                 ()),
            SQLTypeHelper.convertToCorba (src.DataType             ()),
            src.ColumnSize            (),
            (int)src.DisplaySize      (),
            src.DecimalDigits         (),
            src.Nullable              (),
            src.Unsigned              (),
            (short)0,
            true,
            (short)0,
            UTF8String.getBytes       (src.TypeName             ())
        );
        
        return dst;
    }
}
