/*
 * Static routines that move Configuration object references through CORBA streams and Any values,
 * and convert plain CORBA objects to the interface. write and read carry the reference itself.
 * insert and extract tag it with the type code from type(). When a received object is not already
 * a Configuration, read and narrow wrap it in a new _ConfigurationStub. That stub takes over the
 * object's delegate, so calls on it are forwarded the same way.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

public final class ConfigurationHelper
{
	/**
	 * Marshals into the Any's own output stream, then loads those bytes back into the Any with
	 * this interface's type code, so extract can later check the type.
	 */
	public static void insert (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.Configuration that)
	{
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	/**
	 * Only an Any whose type code is equivalent to type() is accepted; anything else raises
	 * BAD_OPERATION rather than a cast failure.
	 */
	public static com.sap.connectivity.cs.remoting.protocol.CS.HTTP.Configuration extract (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
	{
		if (a.type ().equivalent (type ()))
		{
			return read (a.create_input_stream ());
		}
		throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION ();
	}

	private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode typeCode_;

	/**
	 * Builds the interface type code from the default ORB on first use and returns the cached
	 * object afterwards.
	 */
	public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type ()
	{
		if (typeCode_ == null)
		{
			com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init ();
			typeCode_ = orb.create_interface_tc (id (), "Configuration");
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/Configuration:1.0";
	}

	public static com.sap.connectivity.cs.remoting.protocol.CS.HTTP.Configuration read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
	{
		com.crystaldecisions.thirdparty.org.omg.CORBA.Object _list = istream.read_Object ();
		if (_list == null)
		{
			return null;
		}

		// A local object already implementing the interface is returned as is; otherwise the catch
		// wraps the reference in a stub, with no _is_a check, unlike narrow.
		try
		{
			com.sap.connectivity.cs.remoting.protocol.CS.HTTP.Configuration _contact = (com.sap.connectivity.cs.remoting.protocol.CS.HTTP.Configuration) _list;
			return _contact;
		}
		catch (ClassCastException _err)
		{
			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl _stnd_contact = (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl) _list;
			com.sap.connectivity.cs.remoting.protocol.CS.HTTP._ConfigurationStub _servant = new com.sap.connectivity.cs.remoting.protocol.CS.HTTP._ConfigurationStub ();
			_servant._set_delegate (_stnd_contact._get_delegate ());
			return _servant;
		}
	}

	public static void write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.Configuration value)
	{
		ostream.write_Object (value);
	}

	/**
	 * Gives null for null, the argument itself if it already implements Configuration, a new stub
	 * if _is_a confirms id(), and BAD_PARAM otherwise.
	 */
	public static com.sap.connectivity.cs.remoting.protocol.CS.HTTP.Configuration narrow (com.crystaldecisions.thirdparty.org.omg.CORBA.Object _obj)
	{
		try
		{
			if (_obj != null)
			{
				com.sap.connectivity.cs.remoting.protocol.CS.HTTP.Configuration _contact = (com.sap.connectivity.cs.remoting.protocol.CS.HTTP.Configuration) _obj;
				return _contact;
			}
		}
		catch (ClassCastException _err)
		{
			if (_obj._is_a (id ()))
			{
				com.sap.connectivity.cs.remoting.protocol.CS.HTTP._ConfigurationStub _servant = new com.sap.connectivity.cs.remoting.protocol.CS.HTTP._ConfigurationStub ();
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl _stub = (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl) _obj;
				_servant._set_delegate (_stub._get_delegate ());
				return _servant;
			}
			throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_PARAM ();
		}
		// Reached only for a null argument, since every other path returns or throws.
		return null;
	}
}
