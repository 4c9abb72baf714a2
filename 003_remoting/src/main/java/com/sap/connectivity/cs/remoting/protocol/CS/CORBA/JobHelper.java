/*
 * Moves Job references between CORBA streams and Any values, and narrows plain references to Job.
 * It follows the same pattern as GenericJobHelper but uses the Job repository ID and _JobStub.
 * read and narrow fall back to a stub sharing the incoming delegate when a cast fails. Only narrow
 * guards that fallback with _is_a and throws BAD_PARAM otherwise. extract accepts only an Any
 * whose type matches the TypeCode that type() builds on first use and caches.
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

public final class JobHelper {
	public static Job read(InputStream is) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.Object _ob_v = is.read_Object();
		Job _ob_vv;
		try {
			// A null from read_Object passes the cast, so read returns null.
			_ob_vv = (Job) _ob_v;
		} catch (ClassCastException e) {
			// A reference of another class is wrapped without an _is_a check, keeping its delegate
			// so calls reach the same remote object.
			ObjectImpl _ob_impl = (ObjectImpl) _ob_v;
			_JobStub _ob_stub = new _JobStub();
			_ob_stub._set_delegate(_ob_impl._get_delegate());
			_ob_vv = _ob_stub;
		}
		return _ob_vv;
	}

	public static void write(OutputStream os, Job val) {
		os.write_Object( val);
	}

	/**
	 * Filled by the first type() call and shared by insert, extract and JobHolder._type.
	 */
	private static TypeCode typeCode_;
	
	public static void insert(Any any, Job val) {
		OutputStream os = any.create_output_stream();
		write( os, val);
		// A round trip through a scratch stream leaves the Any holding the marshalled reference
		// under the Job TypeCode.
		any.read_value(os.create_input_stream(), JobHelper.type());
	}
	
	public static Job extract(Any any) {
		// A GenericJob or other TypeCode is not equivalent here, so extract throws BAD_OPERATION
		// for it.
		if (any.type().equivalent(JobHelper.type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}
	
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_interface_tc(JobHelper.id(), "Job");
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Job:1.0";
	}

	public static Job narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object val) {
		if (val != null) {
			try {
				return (Job) val;
			} catch (ClassCastException e) {
				// A reference that is only a GenericJob fails this check and leads to BAD_PARAM.
				if (val._is_a(id())) {
					_JobStub stub;
					stub = new _JobStub();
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
