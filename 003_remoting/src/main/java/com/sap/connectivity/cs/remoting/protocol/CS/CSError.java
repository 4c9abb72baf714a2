package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Struct class for : CSError
 * 
 */ 
public final class CSError
    implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity
{
    /**
     * public m_IDModule member
     */
    public short m_IDModule;
	
    /**
     * public m_Argument member
     */
    public byte[] m_Argument;
    

    /**
     * default constructor
     */
    public CSError()
    {
    }

    /**
     * constructor with members initialization
     * @param m_IDModule the initial value of the m_IDModule member
     * @param m_Argument the initial value of the m_Argument member
     */
    public CSError(short m_IDModule,byte[] m_Argument)
    {
        // Java short is signed, but the TypeCode declares UInt16, so values above 32767 appear
        // negative here.
        this.m_IDModule = m_IDModule;
        // Raw bytes of the argument, marshalled as UTF8String; the array is not copied.
        this.m_Argument = m_Argument;
    }
}//CSError
