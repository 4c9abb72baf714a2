/*
 * Wraps a SubstituteValue array so it can be passed as a CORBA out or inout argument. _read and
 * _write hand the array to SubstituteValuesHelper, and _type reports that helper's TypeCode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/** 
 *	Generated from IDL definition of alias "SubstituteValues"
 */

public final class SubstituteValuesHolder
	implements Streamable
{

	/**
	 * Null after the no-argument constructor. _read replaces the reference with whatever the
	 * helper returns.
	 */
	public SubstituteValue[] value;

	public SubstituteValuesHolder()
	  {
	  }

	public SubstituteValuesHolder(SubstituteValue[] initialvalue)
	  {
		value = initialvalue;
	  }

	public void _read(InputStream instream)
	  {
		value = SubstituteValuesHelper.read(instream);
	  }

	public void _write(OutputStream outstream)
	  {
		SubstituteValuesHelper.write(outstream, value);
	  }

	public TypeCode _type()
	  {
		return SubstituteValuesHelper.type();
	  }

}
