/*
 * Moves OpenJob object references in and out of CORBA streams and Any values, and turns generic
 * CORBA objects into typed OpenJob references. insert and extract go through write and read, and
 * they attach or check the interface TypeCode that type() builds once and keeps in a static field.
 * read and narrow both return a reference unchanged if it already implements OpenJob. Otherwise
 * they put its delegate into a new _OpenJobStub, and narrow first checks that the object supports
 * id().
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

/** 
 * Helper for OpenJob.
 */
public final class OpenJobHelper
{
	// It is useful to cache the TypeCode.
	private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode typeCode_;

	// insert operator.
	public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJob val)
	{
		// Writing into the Any's own output stream and reading it back with type() leaves the Any
		// holding the reference together with the OpenJob TypeCode.
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
		write(output,val);
		any.read_value(output.create_input_stream(), type());
	}

	// extract operator
	public static com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJob extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any)
	{
		// The Any must carry a TypeCode equivalent to the OpenJob interface TypeCode; anything
		// else raises BAD_OPERATION.
		if (any.type().equivalent(type()))
		   return com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJobHelper.read(any.create_input_stream());
		else
		   throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
	}

	// get type
	public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			// Built once, on first use, by the argument-less ORB acting only as a TypeCode
			// factory; later calls return the cached value.
			com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "OpenJob");
		}
		return typeCode_;
	}

	// get interface identifier
	public static String id()
	{
		// Must equal the first entry of OpenJobPOA._ob_ids_; narrow passes it to _is_a.
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/OpenJob:1.0";
	}

	// read from stream
	public static com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJob read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
	{
		com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJob result = null;
		com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj = istream.read_Object();
		// A nil reference in the stream is returned as null, with no stub.
		if (obj == null)
		{
			return null;
		}
		try
		{
			result = (com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJob)obj;
		}
		catch (ClassCastException ex)
		{
			// No _is_a check is made on this path: the stream is taken to hold an OpenJob, and the
			// stub shares the received object's delegate.
			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl impl = (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl)obj;
			com.sap.connectivity.cs.remoting.protocol.CS.HTTP._OpenJobStub stub = new com.sap.connectivity.cs.remoting.protocol.CS.HTTP._OpenJobStub();
			stub._set_delegate(impl._get_delegate());
			result = stub;
		} // try/catch
		return result;
	}

	// write into a stream
	public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJob val)
	{
		ostream.write_Object(val);
	}

	// narrow operator
	public static com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJob narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj)
	{
		com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJob result = null;
		if (obj == null)
		{
			return null;
		}
		try
		{
			result = (com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJob)obj;
		}
		catch (ClassCastException ex)
		{
			// Does the object support this interface?
			if (obj._is_a(id()))
			{
				// Only objects that report the OpenJob id get a stub; the stub takes over the
				// object's delegate, so calls reach the same target.
				com.sap.connectivity.cs.remoting.protocol.CS.HTTP._OpenJobStub stub = new com.sap.connectivity.cs.remoting.protocol.CS.HTTP._OpenJobStub();
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl impl = (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl)obj;
				stub._set_delegate(impl._get_delegate());
				result = stub;
			}
			else
			{
				// Objects that do not support OpenJob are rejected with BAD_PARAM.
				throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_PARAM();
			}
		} // try/catch
		return result;
	}

} // final class OpenJobHelper
