/*
 * Moves RDBMSDictionary object references in and out of CORBA streams and Any values, and turns
 * generic CORBA objects into typed RDBMSDictionary references. insert and extract go through write
 * and read, and they attach or check the interface TypeCode that type() creates once and keeps in
 * a static field. read and narrow both return a reference unchanged if it already implements
 * RDBMSDictionary. Otherwise they wrap its delegate in a new _RDBMSDictionaryStub, and narrow
 * first asks the object whether it supports id().
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

/** 
 * Helper for RDBMSDictionary.
 */
public final class RDBMSDictionaryHelper
{
	// It is useful to cache the TypeCode.
	private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode typeCode_;

	// insert operator.
	public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionary val)
	{
		// The reference is written into the Any's own stream and read back with type(), so
		// afterwards the Any carries both the value and the RDBMSDictionary TypeCode.
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
		write(output,val);
		any.read_value(output.create_input_stream(), type());
	}

	// extract operator
	public static com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionary extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to the RDBMSDictionary interface TypeCode is
		// read; otherwise BAD_OPERATION is raised.
		if (any.type().equivalent(type()))
		   return com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionaryHelper.read(any.create_input_stream());
		else
		   throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
	}

	// get type
	public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			// Built lazily on first use, with the argument-less ORB used only as a TypeCode
			// factory; later calls reuse the cached instance.
			com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "RDBMSDictionary");
		}
		return typeCode_;
	}

	// get interface identifier
	public static String id()
	{
		// Must match the first entry of RDBMSDictionaryPOA._ob_ids_; narrow passes it to _is_a.
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/RDBMSDictionary:1.0";
	}

	// read from stream
	public static com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionary read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
	{
		com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionary result = null;
		com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj = istream.read_Object();
		// A nil reference read from the stream comes back as null, with no stub.
		if (obj == null)
		{
			return null;
		}
		try
		{
			result = (com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionary)obj;
		}
		catch (ClassCastException ex)
		{
			// This path makes no _is_a check, unlike narrow: the stream is taken to hold an
			// RDBMSDictionary, and the new stub shares the received object's delegate.
			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl impl = (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl)obj;
			com.sap.connectivity.cs.remoting.protocol.CS.HTTP._RDBMSDictionaryStub stub = new com.sap.connectivity.cs.remoting.protocol.CS.HTTP._RDBMSDictionaryStub();
			stub._set_delegate(impl._get_delegate());
			result = stub;
		} // try/catch
		return result;
	}

	// write into a stream
	public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionary val)
	{
		ostream.write_Object(val);
	}

	// narrow operator
	public static com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionary narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj)
	{
		com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionary result = null;
		if (obj == null)
		{
			return null;
		}
		try
		{
			result = (com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionary)obj;
		}
		catch (ClassCastException ex)
		{
			// Does the object support this interface?
			if (obj._is_a(id()))
			{
				// Reached only when the cast failed but the object reports the RDBMSDictionary id;
				// the stub reuses the object's delegate, so calls reach the same target.
				com.sap.connectivity.cs.remoting.protocol.CS.HTTP._RDBMSDictionaryStub stub = new com.sap.connectivity.cs.remoting.protocol.CS.HTTP._RDBMSDictionaryStub();
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl impl = (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl)obj;
				stub._set_delegate(impl._get_delegate());
				result = stub;
			}
			else
			{
				// An object that does not support RDBMSDictionary is rejected with BAD_PARAM.
				throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_PARAM();
			}
		} // try/catch
		return result;
	}

} // final class RDBMSDictionaryHelper
