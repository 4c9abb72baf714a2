/*
 * Holds one property as a name, a value, a CSPropertyType tag and an access byte; CSPropertyHelper
 * marshals these four fields in exactly this order.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Struct class for : CSProperty
 * 
 */ 
public final class CSProperty
    implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity
{
    public String m_Name;

    public CSPropertyValue m_Value;

    public CSPropertyType m_Type;

    public byte m_Access;

    public CSProperty()
    {
    }

    public CSProperty(String m_Name, CSPropertyValue m_Value, CSPropertyType m_Type, byte m_Access)
    {
        this.m_Name = m_Name;
        this.m_Value = m_Value;
        this.m_Type = m_Type;
        this.m_Access = m_Access;
    }

}
