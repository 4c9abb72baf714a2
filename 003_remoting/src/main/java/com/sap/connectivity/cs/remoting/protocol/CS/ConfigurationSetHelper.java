/*
 * Converts ConfigurationSet values, arrays of ConfigItem, to and from CORBA streams and Any
 * containers. read and write carry a ulong element count followed by each item through
 * ConfigItemHelper, and insert and extract wrap that encoding in an Any, tagging or checking it
 * with the TypeCode from type().
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class ConfigurationSetHelper {
	/**
	 * Cached alias TypeCode, built on the first type() call and reused afterwards.
	 */
	private static TypeCode typeCode_ = null;

	public ConfigurationSetHelper() { }

	public static void insert(Any a, ConfigItem[] val) {
		OutputStream out = a.create_output_stream();
		write(out, val);
		// The Any takes the encoded bytes back together with the alias TypeCode, which is what a
		// later extract compares against.
		a.read_value(out.create_input_stream(), type());
	}

	public static ConfigItem[] extract(Any a) {
		// An Any holding any other type raises BAD_OPERATION instead of being decoded.
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// A sequence bound of 0 means unbounded in CORBA; the alias gives it the
			// ConfigurationSet repository id.
			typeCode_ = orb.create_alias_tc(id(), "ConfigurationSet", orb.create_sequence_tc(0, ConfigItemHelper
					.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ConfigurationSet:1.0";
	}

	public static ConfigItem[] read(InputStream in) {
		int len = in.read_ulong();
		ConfigItem[] result = new ConfigItem[len];
		for (int l = 0; l < len; l++)
			result[l] = ConfigItemHelper.read(in);

		return result;
	}

	public static void write(OutputStream out, ConfigItem[] val) {
		int len = val.length;
		out.write_ulong(len);
		for (int l = 0; l < len; l++)
			ConfigItemHelper.write(out, val[l]);

	}
}
