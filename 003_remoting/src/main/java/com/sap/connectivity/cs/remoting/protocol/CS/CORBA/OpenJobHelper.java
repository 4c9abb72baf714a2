/*
 * Converts OpenJob object references to and from CORBA streams and Any values, and narrows generic
 * references to OpenJob. read and narrow return the object unchanged when it already implements
 * OpenJob; otherwise they build a new _OpenJobStub that shares the reference's delegate. The type
 * code is created lazily from id(), and insert and extract use it to tag and check Any contents.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class OpenJobHelper {

	public static void insert(Any any, OpenJob val) {

		// The reference is written to a scratch stream and read back into the Any, so the Any ends
		// up holding it under this interface's type code.
		OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static OpenJob extract(Any any) {

		// Only a type code equivalent to OpenJob's is accepted; any other content raises
		// BAD_OPERATION rather than returning a wrongly typed reference.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	private static TypeCode typeCode_ = null;

	public static TypeCode type() {

		// The type code is built on the first call through the singleton ORB and reused after
		// that.
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "OpenJob");
		}
		return typeCode_;
	}

	public static String id() {

		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/OpenJob:1.0";
	}

	public static OpenJob read(InputStream in) {

		com.crystaldecisions.thirdparty.org.omg.CORBA.Object value = in.read_Object();
		// A nil reference reads back as null.
		if (value == null)
			return null;

		try {
			return (OpenJob) value;
		}

		catch (ClassCastException e) {
			// A non-OpenJob reference is wrapped without an _is_a check, because the stream
			// position already declares the OpenJob type.
			ObjectImpl value_impl = (ObjectImpl) value;
			_OpenJobStub new_stub = new _OpenJobStub();
			new_stub._set_delegate(value_impl._get_delegate());
			return new_stub;
		}

	}

	public static void write(OutputStream out, OpenJob val) {

		out.write_Object(val);
	}

	public static OpenJob narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object val) {

		if (val == null)
			return null;

		try {
			return (OpenJob) val;
		} catch (ClassCastException e) {
		}

		// Unlike read, narrow confirms the repository id first, which may ask the remote object,
		// and throws BAD_PARAM when the type does not match.
		if (val._is_a(id())) {
			_OpenJobStub new_stub = new _OpenJobStub();
			ObjectImpl value_impl = (ObjectImpl) val;
			new_stub._set_delegate(value_impl._get_delegate());
			return new_stub;
		}

		throw new BAD_PARAM();
	}

}
