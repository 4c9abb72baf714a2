/*
 * Moves OpenDictionary object references in and out of CORBA streams and Any values, and turns
 * generic CORBA objects into typed OpenDictionary references. insert and extract go through write
 * and read, and they attach or check the interface TypeCode that type() builds once and keeps in a
 * static field. read and narrow both return a reference unchanged if it already implements
 * OpenDictionary. Otherwise they wrap its delegate in a new _OpenDictionaryStub, and narrow first
 * asks the object whether it supports id().
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

/** 
 * Helper for OpenDictionary.
 */
public final class OpenDictionaryHelper
{
	// It is useful to cache the TypeCode.
	private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode typeCode_;

	// insert operator.
	public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenDictionary val)
	{
		// The value is marshalled into a stream the Any itself creates, then read back with
		// type(), so the Any holds both the reference and the OpenDictionary TypeCode.
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
		write(output,val);
		any.read_value(output.create_input_stream(), type());
	}

	// extract operator
	public static com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenDictionary extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to the OpenDictionary interface TypeCode is
		// unmarshalled; any other content raises BAD_OPERATION.
		if (any.type().equivalent(type()))
		   return com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenDictionaryHelper.read(any.create_input_stream());
		else
		   throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
	}

	// get type
	public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			// Created lazily on first use by the argument-less ORB, which serves only as a
			// TypeCode factory here; later calls return the cached instance.
			com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "OpenDictionary");
		}
		return typeCode_;
	}

	// get interface identifier
	public static String id()
	{
		// Must match the first entry of OpenDictionaryPOA._ob_ids_; narrow passes it to _is_a.
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/OpenDictionary:1.0";
	}

	// read from stream
	public static com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenDictionary read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
	{
		com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenDictionary result = null;
		com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj = istream.read_Object();
		// A nil reference in the stream comes back as null instead of being wrapped in a stub.
		if (obj == null)
		{
			return null;
		}
		try
		{
			result = (com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenDictionary)obj;
		}
		catch (ClassCastException ex)
		{
			// No _is_a check is made here, unlike in narrow: the stream is taken to hold an
			// OpenDictionary, and the stub shares the delegate of the received object.
			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl impl = (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl)obj;
			com.sap.connectivity.cs.remoting.protocol.CS.HTTP._OpenDictionaryStub stub = new com.sap.connectivity.cs.remoting.protocol.CS.HTTP._OpenDictionaryStub();
			stub._set_delegate(impl._get_delegate());
			result = stub;
		} // try/catch
		return result;
	}

	// write into a stream
	public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenDictionary val)
	{
		ostream.write_Object(val);
	}

	// narrow operator
	public static com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenDictionary narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj)
	{
		com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenDictionary result = null;
		if (obj == null)
		{
			return null;
		}
		try
		{
			result = (com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenDictionary)obj;
		}
		catch (ClassCastException ex)
		{
			// Does the object support this interface?
			if (obj._is_a(id()))
			{
				// Reached only when the object is not already an OpenDictionary but reports this
				// id as supported; the stub reuses the object's delegate, so calls reach the same
				// target.
				com.sap.connectivity.cs.remoting.protocol.CS.HTTP._OpenDictionaryStub stub = new com.sap.connectivity.cs.remoting.protocol.CS.HTTP._OpenDictionaryStub();
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl impl = (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl)obj;
				stub._set_delegate(impl._get_delegate());
				result = stub;
			}
			else
			{
				// An object that does not support the OpenDictionary interface is rejected with
				// BAD_PARAM.
				throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_PARAM();
			}
		} // try/catch
		return result;
	}

} // final class OpenDictionaryHelper
