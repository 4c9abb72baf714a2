/*
 * Moves RDBMSDictionary object references between CORBA streams and Any values, and narrows
 * generic references to that interface. A reference that already implements RDBMSDictionary is
 * returned as is; any other reference is wrapped in a new _RDBMSDictionaryStub that shares its
 * delegate. insert and extract rely on the lazily built interface type code.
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

public final class RDBMSDictionaryHelper {

	public static void insert(Any any, RDBMSDictionary val) {

		OutputStream out = any.create_output_stream();
		write(out, val);
		// Reading back from the scratch stream stores the reference in the Any with this
		// interface's type code.
		any.read_value(out.create_input_stream(), type());
	}

	public static RDBMSDictionary extract(Any any) {

		// Content of any other type raises BAD_OPERATION.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	private static TypeCode typeCode_ = null;

	public static TypeCode type() {

		// Built once through the singleton ORB and cached afterwards.
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "RDBMSDictionary");
		}
		return typeCode_;
	}

	public static String id() {

		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/RDBMSDictionary:1.0";
	}

	public static RDBMSDictionary read(InputStream in) {

		com.crystaldecisions.thirdparty.org.omg.CORBA.Object value = in.read_Object();
		if (value == null)
			return null;

		try {
			return (RDBMSDictionary) value;
		}

		catch (ClassCastException e) {
			// The stream already declares this type, so the stub is built without an _is_a check.
			ObjectImpl value_impl = (ObjectImpl) value;
			_RDBMSDictionaryStub new_stub = new _RDBMSDictionaryStub();
			new_stub._set_delegate(value_impl._get_delegate());
			return new_stub;
		}

	}

	public static void write(OutputStream out, RDBMSDictionary val) {

		out.write_Object(val);
	}

	public static RDBMSDictionary narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object val) {

		if (val == null)
			return null;

		try {
			return (RDBMSDictionary) val;
		} catch (ClassCastException e) {
		}

		// The repository id is checked before wrapping, and a mismatch throws BAD_PARAM.
		if (val._is_a(id())) {
			_RDBMSDictionaryStub new_stub = new _RDBMSDictionaryStub();
			ObjectImpl value_impl = (ObjectImpl) val;
			new_stub._set_delegate(value_impl._get_delegate());
			return new_stub;
		}

		throw new BAD_PARAM();
	}

}
