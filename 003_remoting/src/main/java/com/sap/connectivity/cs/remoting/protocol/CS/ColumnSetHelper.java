/*
 * Converts arrays of ColumnInfo to and from an unbounded CORBA sequence aliased as ColumnSet. The
 * wire form is a ulong element count, then each element in array order through ColumnInfoHelper.
 * The cached type code lets insert tag an Any with this alias and lets extract reject an Any of
 * any other type.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class ColumnSetHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, ColumnInfo[] val) {
        OutputStream output = any.create_output_stream();
        write(output, val);
        any.read_value(output.create_input_stream(), type());
    }

    public static ColumnInfo[] extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Bound zero means no length limit; the element type code comes from ColumnInfoHelper.
            typeCode_ = orb.create_alias_tc(id(), "ColumnSet", orb.create_sequence_tc(0, ColumnInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ColumnSet:1.0";
    }

    public static ColumnInfo[] read(InputStream input) {
        // Counts past Integer.MAX_VALUE turn negative here and make the allocation below throw.
        int n = input.read_ulong();
        ColumnInfo[] value = new ColumnInfo[n];
        for (int i = 0; i < n; i++) {
            value[i] = ColumnInfoHelper.read(input);
        }
        return value;
    }

    public static void write(OutputStream output, ColumnInfo[] value) {
        // A null array throws NullPointerException here, before anything is written.
        int n = value.length;
        output.write_ulong(n);
        for (int i = 0; i < n; i++) {
            ColumnInfoHelper.write(output, value[i]);
        }
    }
}
