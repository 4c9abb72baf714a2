/*
 * Marshals NetworkLayer object references for a CORBA ORB. write and read put references on
 * streams and take them off, insert and extract wrap them in an Any tagged with the TypeCode from
 * type(), and narrow converts a generic object reference. When a reference is not already a local
 * NetworkLayer, read and narrow build a _NetworkLayerStub that shares the incoming object's
 * delegate. The TypeCode is built lazily on first use and cached in a static field.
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

/**
 * Generated from IDL interface "NetworkLayer"
 */
public final class NetworkLayerHelper {
	/**
	 * Insert NetworkLayer into an any
	 */
	public static void insert(Any a, NetworkLayer that) {
		// The value is written to a scratch stream, then loaded back into the Any together with
		// the interface TypeCode, so the Any carries both the reference and its type.
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	/**
	 * Extract NetworkLayer from an any
	 */
	public static NetworkLayer extract(Any a) {
		// An Any holding any other type is rejected with BAD_OPERATION instead of having its
		// stream misread.
		if (!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		return read(a.create_input_stream());
	}

	// Type
	private static TypeCode _tc;

	/**
	 * Return the NetworkLayer TypeCode
	 */
	public static TypeCode type() {
		if (_tc == null) {
			// Created on the first call through the no-argument ORB and reused afterwards.
			ORB orb = ORB.init();
			_tc = orb.create_interface_tc(id(), "NetworkLayer");
		}
		return _tc;
	}

	/**
	 * Return the NetworkLayer IDL ID
	 */
	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/NetworkLayer:1.0";
	}

	/**
	 * Read NetworkLayer from a marshalled stream
	 */
	public static NetworkLayer read(InputStream _in) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj = _in.read_Object();
		// A null reference on the wire yields null rather than a stub.
		if (obj == null)
			return null;
		if (obj instanceof NetworkLayer) {
			return (NetworkLayer) obj;
		} else {
			// A reference that is not a local NetworkLayer is wrapped in a new stub reusing the
			// received object's delegate, so calls are dispatched through that delegate.
			ObjectImpl o = (ObjectImpl) obj;
			_NetworkLayerStub stub = new _NetworkLayerStub();
			stub._set_delegate(o._get_delegate());
			return (NetworkLayer) stub;
		}
	}

	/**
	 * Write NetworkLayer into a marshalled stream
	 */
	public static void write(OutputStream _out, NetworkLayer that) {
		_out.write_Object(that);
	}

	/**
	 * Narrow CORBA::Object to NetworkLayer
	 */
	public static NetworkLayer narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;
		try {
			// A local NetworkLayer is returned as is; a failed cast falls through to the
			// repository id check.
			return (NetworkLayer) obj;
		} catch (ClassCastException ex) {
			// _is_a may contact the remote object; objects not supporting this id get BAD_PARAM.
			if (obj._is_a(id())) {
				_NetworkLayerStub stub = new _NetworkLayerStub();
				ObjectImpl o = (ObjectImpl) obj;
				stub._set_delegate(o._get_delegate());
				return (NetworkLayer) stub;
			}
			throw new BAD_PARAM();
		}
	}

}
