/*
 * Converts the SpecificError union to and from its CORBA wire form and into Any values. read and
 * write both start with the ErrorType discriminator, then handle the one member its value selects:
 * 0 for the DBDError, 1 for the CSError, 2 for the RssLogError. type() builds a union TypeCode
 * whose member labels use the same three values, so the switch cases and those labels must change
 * together. insert and extract go through write and read and are checked against that TypeCode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.UnionMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class SpecificErrorHelper {
	private static TypeCode typeCode_;

	/**
	 * Encodes val into a scratch stream made by the Any, then has the Any read those bytes back
	 * tagged with type(), so the Any ends up holding both the value and its TypeCode.
	 */
	public static void insert(Any any, SpecificError val) {
		OutputStream out = any.create_output_stream();

		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static SpecificError extract(Any any) {
		// Only an Any whose TypeCode is equivalent to this union's is decoded; anything else
		// raises BAD_OPERATION instead of misreading its bytes.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		// Built on the first call and cached in typeCode_; later calls return the same object.
		if (typeCode_ == null) {
			ORB orb = ORB.init();

			UnionMember[] members = new UnionMember[3];
			members[0] = new UnionMember();
			members[0].name = "m_DBDError";
			members[0].type = DBDErrorHelper.type();
			members[0].label = orb.create_any();
			ErrorTypeHelper.insert(members[0].label, ErrorType.from_int(0));
			members[1] = new UnionMember();
			members[1].name = "m_CSError";
			members[1].type = CSErrorHelper.type();
			members[1].label = orb.create_any();
			ErrorTypeHelper.insert(members[1].label, ErrorType.from_int(1));
			members[2] = new UnionMember();
			members[2].name = "m_RssLog";
			members[2].type = RssLogErrorHelper.type();
			members[2].label = orb.create_any();
			ErrorTypeHelper.insert(members[2].label, ErrorType.from_int(2));

			TypeCode discType = ErrorTypeHelper.type();
			typeCode_ = orb.create_union_tc(id(), "SpecificError", discType, members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SpecificError:1.0";
	}

	public static SpecificError read(InputStream in) {
		SpecificError _ob_v = new SpecificError();
		ErrorType _ob_d = ErrorTypeHelper.read(in);
		// A discriminator other than 0, 1 or 2 matches no case, so no member bytes are consumed
		// and the newly constructed SpecificError is returned as it is.
		switch (_ob_d.value()) { // extra braces needed for scope of _ob_m
		case 0: {
				DBDError _ob_m = DBDErrorHelper.read(in);
				_ob_v.m_DBDError(_ob_m);
				break;
			}
		case 1: {
				CSError _ob_m = CSErrorHelper.read(in);
				_ob_v.m_CSError(_ob_m);
				break;
			}
		case 2: {
				RssLogError _ob_m = RssLogErrorHelper.read(in);
				_ob_v.m_RssLog(_ob_m);
				break;
			}
		}
		return _ob_v;
	}

	public static void write(OutputStream out, SpecificError val) {
		// The discriminator is written first so read can choose the member type before decoding
		// it; val must not be null.
		ErrorType _ob_d = val.discriminator();
		ErrorTypeHelper.write(out, _ob_d);
		switch (_ob_d.value()) {
		case 0: {
				DBDError _ob_m = val.m_DBDError();
				DBDErrorHelper.write(out, _ob_m);
				break;
			}
		case 1: {
				CSError _ob_m = val.m_CSError();
				CSErrorHelper.write(out, _ob_m);
				break;
			}
		case 2: {
				RssLogError _ob_m = val.m_RssLog();
				RssLogErrorHelper.write(out, _ob_m);
				break;
			}
		}
	}

}
