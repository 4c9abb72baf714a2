/*
 * Marshals the CSPropertyValue union. On the wire a value is its CSPropertyType discriminator as
 * an unsigned long, followed by the one member that discriminator selects, each encoded by its own
 * type helper. read and write switch on the same six cases, so the two must change together.
 * type() builds the union TypeCode once, with the enum TypeCode as discriminator type and one Any
 * label per member, then caches it. insert and extract round-trip values through an Any tagged
 * with that TypeCode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.UnionMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class CSPropertyValueHelper {
	
	private static TypeCode typeCode_;
	
	/**
	 * The value is encoded into a stream made by the Any and read back with type(), so the Any
	 * holds the union tagged with the union TypeCode.
	 */
	public static void insert(Any any, CSPropertyValue val) {
		OutputStream out = any
				.create_output_stream();
		CSPropertyValueHelper.write(out, val);
		any.read_value(out.create_input_stream(), CSPropertyValueHelper
				.type());
	}
	
	public static CSPropertyValue extract(Any any) {
		if (any.type().equivalent(CSPropertyValueHelper.type())) {
			return CSPropertyValueHelper.read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}
	
	public static TypeCode type() {
		if (CSPropertyValueHelper.typeCode_ == null) {
			ORB orb = ORB.init();
			// Each label is an Any holding the enum constant for its ordinal, and array order
			// differs from ordinal order. For example, members[2] is labelled with ordinal 4,
			// which the enum TypeCode names Type_SInt32, matching its SInt32 member.
			UnionMember[] members = new UnionMember[6];
			members[0] = new UnionMember();
			members[0].name = "m_BoolValue";
			members[0].type = BoolHelper.type();
			members[0].label = orb.create_any();
			CSPropertyTypeHelper.insert(members[0].label, CSPropertyType.from_int(0));
			members[1] = new UnionMember();
			members[1].name = "m_StringValue";
			members[1].type = UTF8StringHelper.type();
			members[1].label = orb.create_any();
			CSPropertyTypeHelper.insert(members[1].label, CSPropertyType.from_int(1));
			members[2] = new UnionMember();
			members[2].name = "m_SInt32Value";
			members[2].type = SInt32Helper.type();
			members[2].label = orb.create_any();
			CSPropertyTypeHelper.insert(members[2].label, CSPropertyType.from_int(4));
			members[3] = new UnionMember();
			members[3].name = "m_UInt16Value";
			members[3].type = UInt16Helper.type();
			members[3].label = orb.create_any();
			CSPropertyTypeHelper.insert(members[3].label, CSPropertyType.from_int(2));
			members[4] = new UnionMember();
			members[4].name = "m_UInt32Value";
			members[4].type = UInt32Helper.type();
			members[4].label = orb.create_any();
			CSPropertyTypeHelper.insert(members[4].label, CSPropertyType.from_int(3));
			members[5] = new UnionMember();
			members[5].name = "m_UInt64Value";
			members[5].type = UInt64Helper.type();
			members[5].label = orb.create_any();
			CSPropertyTypeHelper.insert(members[5].label, CSPropertyType.from_int(5));
			// The labels above were inserted with this same enum TypeCode, so the label type and
			// the discriminator type agree.
			TypeCode discType = CSPropertyTypeHelper.type();
			CSPropertyValueHelper.typeCode_ = orb.create_union_tc(
					CSPropertyValueHelper.id(), "CSPropertyValue", discType,
					members);
		}
		return CSPropertyValueHelper.typeCode_;
	}
	
	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CSPropertyValue:1.0";
	}
	
	public static CSPropertyValue read(InputStream in) {
		// The result starts uninitialized. If the discriminator matches none of the cases, no
		// setter runs, and discriminator() or any getter on the returned value throws
		// BAD_OPERATION.
		CSPropertyValue result = new CSPropertyValue();
		// The discriminator must be read first because it decides which helper decodes the bytes
		// that follow.
		CSPropertyType d = CSPropertyTypeHelper.read(in);
		switch (d.value()) {
		case CSPropertyType._Type_Bool: {
			boolean tmp = BoolHelper.read(in);
			result.m_BoolValue(tmp);
			break;
		}
		case CSPropertyType._Type_String: {
			byte[] tmp = UTF8StringHelper.read(in);
			result.m_StringValue(tmp);
			break;
		}
		case CSPropertyType._Type_UInt16: {
			short tmp = UInt16Helper.read(in);
			result.m_UInt16Value(tmp);
			break;
		}
		case CSPropertyType._Type_UInt32: {
			int tmp = UInt32Helper.read(in);
			result.m_UInt32Value(tmp);
			break;
		}
		case CSPropertyType._Type_SInt32: {
			int tmp = SInt32Helper.read(in);
			result.m_SInt32Value(tmp);
			break;
		}
		case CSPropertyType._Type_UInt64: {
			long tmp = UInt64Helper.read(in);
			result.m_UInt64Value(tmp);
			break;
		}
		}
		return result;
	}
	
	public static void write(OutputStream out, CSPropertyValue val) {
		// discriminator() throws BAD_OPERATION when no setter has run on val, so an unset union is
		// never written.
		CSPropertyType d = val.discriminator();
		CSPropertyTypeHelper.write(out, d);
		// Each getter re-checks the discriminator, so the case chosen here matches the stored
		// member. If no case matches, nothing follows the discriminator.
		switch (d.value()) {
		case CSPropertyType._Type_Bool: {
			boolean tmp = val.m_BoolValue();
			BoolHelper.write(out, tmp);
			break;
		}
		case CSPropertyType._Type_String: {
			byte[] tmp = val.m_StringValue();
			UTF8StringHelper.write(out, tmp);
			break;
		}
		case CSPropertyType._Type_UInt16: {
			short tmp = val.m_UInt16Value();
			UInt16Helper.write(out, tmp);
			break;
		}
		case CSPropertyType._Type_UInt32: {
			int tmp = val.m_UInt32Value();
			UInt32Helper.write(out, tmp);
			break;
		}
		case CSPropertyType._Type_SInt32: {
			int tmp = val.m_SInt32Value();
			SInt32Helper.write(out, tmp);
			break;
		}
		case CSPropertyType._Type_UInt64: {
			long tmp = val.m_UInt64Value();
			UInt64Helper.write(out, tmp);
			break;
		}
		}
	}
}
