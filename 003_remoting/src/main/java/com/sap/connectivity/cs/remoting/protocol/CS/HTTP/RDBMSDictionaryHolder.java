/*
 * Streamable wrapper that carries an RDBMSDictionary reference as an out or inout parameter;
 * reading and writing go through RDBMSDictionaryHelper, and _type reports the helper's cached
 * interface TypeCode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

/** 
 * Holder for RDBMSDictionary.
 */
@SuppressWarnings("all")
public final class RDBMSDictionaryHolder implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
	/**
	 * Public and reassignable; it stays null until the constructor or _read sets it, and a nil
	 * reference read from a stream also leaves it null.
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionary value;

	// Constructor.
	public RDBMSDictionaryHolder()
	{
	}

	// Another constructor.
	public RDBMSDictionaryHolder(com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionary initialValue )
	{
		value = initialValue;
	}

	public void _read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
	{
		value = com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionaryHelper.read(istream);
	}

	public void _write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream)
	{
		com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionaryHelper.write(ostream, value);
	}

	public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type()
	{
		return com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionaryHelper.type();
	}

} // final class RDBMSDictionaryHolder
