/*
 * Streamable wrapper carrying an OpenJob reference as an out or inout parameter; _read, _write and
 * _type all delegate to OpenJobHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

/** 
 * Holder for OpenJob.
 */
@SuppressWarnings("all")
public final class OpenJobHolder implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable
{
	/**
	 * Public and reassignable; it stays null until set by the constructor or by _read, and a nil
	 * reference in the stream also leaves it null.
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJob value;

	// Constructor.
	public OpenJobHolder()
	{
	}

	// Another constructor.
	public OpenJobHolder(com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJob initialValue )
	{
		value = initialValue;
	}

	public void _read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
	{
		value = com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJobHelper.read(istream);
	}

	public void _write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream)
	{
		com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJobHelper.write(ostream, value);
	}

	public com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type()
	{
		return com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJobHelper.type();
	}

} // final class OpenJobHolder
