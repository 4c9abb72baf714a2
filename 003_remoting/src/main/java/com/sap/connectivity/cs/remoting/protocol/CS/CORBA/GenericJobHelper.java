/*
 * Moves GenericJob references between CORBA streams and Any values, and narrows plain object
 * references to GenericJob. When a direct cast fails, read and narrow both build a _GenericJobStub
 * that shares the incoming reference's delegate; only narrow first checks _is_a against id() and
 * throws BAD_PARAM on a mismatch. insert and extract go through write and read. insert tags the
 * Any with type(), and extract compares the Any's type against it. type() builds that TypeCode
 * from id() on first use and keeps it in a static field.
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

public final class GenericJobHelper {

	public static GenericJob read(InputStream is) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.Object _ob_v = is.read_Object();
		GenericJob _ob_vv;
		try {
			// If read_Object yields null, the cast still succeeds, so null is returned without
			// building a stub.
			_ob_vv = (GenericJob) _ob_v;
		} catch (ClassCastException e) {
			// A reference of another class is wrapped rather than rejected; the stub reuses the
			// same delegate, so calls reach the same remote object.
			ObjectImpl _ob_impl = (ObjectImpl) _ob_v;
			_GenericJobStub _ob_stub = new _GenericJobStub();
			_ob_stub._set_delegate(_ob_impl._get_delegate());
			_ob_vv = _ob_stub;
		}
		return _ob_vv;
	}

	public static void write(OutputStream os, GenericJob val) {
		os.write_Object( val);
	}

	/**
	 * Set by the first type() call and reused by every later insert, extract and holder _type
	 * call.
	 */
	private static TypeCode typeCode_;
	
	public static void insert(Any any, GenericJob val) {
		OutputStream os = any.create_output_stream();
		write( os, val);
		// Marshalling into a scratch stream and reading it back makes the Any hold the reference
		// tagged with this interface's TypeCode.
		any.read_value(os.create_input_stream(), GenericJobHelper.type());
	}
	
	public static GenericJob extract(Any any) {
		// An Any of any other type raises BAD_OPERATION instead of returning null.
		if (any.type().equivalent(GenericJobHelper.type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}
	
	public static TypeCode type() {
		if (typeCode_ == null) {
			// The ORB is used here only as a TypeCode factory; the name "GenericJob" is carried
			// with the repository ID.
			ORB orb = ORB.init();
			typeCode_ = orb.create_interface_tc(GenericJobHelper.id(), "GenericJob");
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0";
	}

	public static GenericJob narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object val) {
		if (val != null) {
			try {
				return (GenericJob) val;
			} catch (ClassCastException e) {
				// Unlike read, a non-GenericJob reference is accepted only if it reports support
				// for this repository ID.
				if (val._is_a(id())) {
					_GenericJobStub stub;
					stub = new _GenericJobStub();
					ObjectImpl oImpl = (ObjectImpl) val;
					stub._set_delegate(oImpl._get_delegate());
					return stub;
				}
				throw new BAD_PARAM();
			}
		} else
			return null;
	}

}
