/*
 * Converts a stored procedure description between the wire DBObject, whose five members are UTF-8
 * byte strings, and a Procedure.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.Procedure;
import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;

public class ProcedureHelper
{
    public static Procedure newInstance (DBObject src)
    {
        return new com.sap.connectivity.cs.remoting.Procedure (
            UTF8String.newInstance(src.m_Qualifier),
            UTF8String.newInstance(src.m_Owner),
            UTF8String.newInstance(src.m_Name),
            UTF8String.newInstance(src.m_Type),
            UTF8String.newInstance(src.m_Description));
    }
    
    public static DBObject newCorbaInstance (Procedure src)
    {
        // Qualifier and owner are encoded by their own helpers, while the other three use plain
        // UTF-8. newInstance decodes all five as plain strings.
        return new DBObject (QualifierTypeHelper.newCorbaInstance(src.Qualifier()),
                             OwnerTypeHelper.newCorbaInstance(src.Owner()),
                             UTF8String.getBytes(src.Name()),
                             UTF8String.getBytes(src.Type()),
                             UTF8String.getBytes(src.Description()));
    }
}
