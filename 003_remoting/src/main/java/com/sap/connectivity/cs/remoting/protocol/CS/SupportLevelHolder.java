/*
 * Wraps a single SupportLevel so it can be passed as a CORBA out or inout argument. Encoding,
 * decoding and the TypeCode all come from SupportLevelHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/** 
 *	Generated from IDL definition of enum "SupportLevel"
 */

public final class SupportLevelHolder
	implements Streamable
{

	/**
	 * Null after the no-argument constructor. _read replaces it with the shared instance for the
	 * ordinal it decodes.
	 */
	public SupportLevel value;

	public SupportLevelHolder()
	  {
	  }

	public SupportLevelHolder(SupportLevel initialvalue)
	  {
		value = initialvalue;
	  }

	public void _read(InputStream instream)
	  {
		value = SupportLevelHelper.read(instream);
	  }

	public void _write(OutputStream outstream)
	  {
		SupportLevelHelper.write(outstream, value);
	  }

	public TypeCode _type()
	  {
		return SupportLevelHelper.type();
	  }

}
