/*
 * Encodes a Strategy struct as its nine fields in a fixed order, decodes it back, and builds the
 * matching struct TypeCode. read, write and the members array in type() must list the fields in
 * the same order, because the stream carries no field names; reordering one of them alone shifts
 * every later field. insert and extract wrap the same encoding in an Any, checked against type().
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class StrategyHelper {
	private static TypeCode typeCode_;

	/**
	 * Writes into a scratch stream from the Any, then lets the Any reread those bytes under
	 * type().
	 */
	public static void insert(Any any, Strategy val) {
		OutputStream out = any.create_output_stream();

		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static Strategy extract(Any any) {
		// A mismatched TypeCode raises BAD_OPERATION rather than decoding foreign bytes as a
		// Strategy.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		// Built once and cached; each member reuses its element helper's TypeCode.
		if (typeCode_ == null) {
			ORB orb = ORB.init();

			StructMember[] members = new StructMember[9];
			members[0] = new StructMember();
			members[0].name = "m_Tag";
			// m_Tag is the only member declared with AStringHelper; the five text fields after it
			// use UTF8StringHelper and hold byte arrays.
			members[0].type = AStringHelper.type();
			members[1] = new StructMember();
			members[1].name = "m_Name";
			members[1].type = UTF8StringHelper.type();
			members[2] = new StructMember();
			members[2].name = "m_Type";
			members[2].type = UTF8StringHelper.type();
			members[3] = new StructMember();
			members[3].name = "m_Connection";
			members[3].type = UTF8StringHelper.type();
			members[4] = new StructMember();
			members[4].name = "m_Sql";
			members[4].type = UTF8StringHelper.type();
			members[5] = new StructMember();
			members[5].name = "m_Help";
			members[5].type = UTF8StringHelper.type();
			members[6] = new StructMember();
			members[6].name = "m_List";
			members[6].type = StrategyDescriptionSetHelper.type();
			members[7] = new StructMember();
			members[7].name = "m_SkipMeasures";
			members[7].type = BoolHelper.type();
			members[8] = new StructMember();
			members[8].name = "m_Separator";
			members[8].type = UTF8CharHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "Strategy", members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Strategy:1.0";
	}

	/**
	 * Fields are read strictly in wire order, each helper consuming its own bytes before the next
	 * one starts.
	 */
	public static Strategy read(InputStream in) {
		Strategy _ob_v = new Strategy();
		_ob_v.m_Tag = AStringHelper.read(in);
		_ob_v.m_Name = UTF8StringHelper.read(in);
		_ob_v.m_Type = UTF8StringHelper.read(in);
		_ob_v.m_Connection = UTF8StringHelper.read(in);
		_ob_v.m_Sql = UTF8StringHelper.read(in);
		_ob_v.m_Help = UTF8StringHelper.read(in);
		_ob_v.m_List = StrategyDescriptionSetHelper.read(in);
		_ob_v.m_SkipMeasures = BoolHelper.read(in);
		_ob_v.m_Separator = UTF8CharHelper.read(in);
		return _ob_v;
	}

	/**
	 * val must not be null, since each of its fields is read directly.
	 */
	public static void write(OutputStream out, Strategy val) {
		AStringHelper.write(out, val.m_Tag);
		UTF8StringHelper.write(out, val.m_Name);
		UTF8StringHelper.write(out, val.m_Type);
		UTF8StringHelper.write(out, val.m_Connection);
		UTF8StringHelper.write(out, val.m_Sql);
		UTF8StringHelper.write(out, val.m_Help);
		StrategyDescriptionSetHelper.write(out, val.m_List);
		BoolHelper.write(out, val.m_SkipMeasures);
		UTF8CharHelper.write(out, val.m_Separator);
	}

}
