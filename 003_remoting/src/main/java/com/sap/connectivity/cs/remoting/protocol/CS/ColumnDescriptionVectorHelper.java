/*
 * Converts arrays of ColumnDescription to and from the CORBA wire form of an unbounded sequence.
 * That form is a ulong count followed by each element as ColumnDescriptionHelper writes it. The
 * sequence type code is built once and cached, and insert and extract use it to tag, and then
 * check, values stored in an Any.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class ColumnDescriptionVectorHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, ColumnDescription[] val) {
        OutputStream output = any.create_output_stream();
        write(output, val);
        // Reading the just-written bytes back with the type code leaves the Any holding the
        // encoded array, tagged as ColumnDescriptionVector.
        any.read_value(output.create_input_stream(), type());
    }

    public static ColumnDescription[] extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of zero makes the sequence unbounded, and the alias gives it this repository
            // id.
            typeCode_ = orb.create_alias_tc(id(), "ColumnDescriptionVector", orb.create_sequence_tc(0, ColumnDescriptionHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ColumnDescriptionVector:1.0";
    }

    public static ColumnDescription[] read(InputStream input) {
        // A count above Integer.MAX_VALUE arrives here as a negative int, so the array allocation
        // throws NegativeArraySizeException.
        int n = input.read_ulong();
        ColumnDescription[] value = new ColumnDescription[n];
        for (int i = 0; i < n; i++) {
            value[i] = ColumnDescriptionHelper.read(input);
        }
        return value;
    }

    public static void write(OutputStream output, ColumnDescription[] value) {
        int n = value.length;
        output.write_ulong(n);
        for (int i = 0; i < n; i++) {
            ColumnDescriptionHelper.write(output, value[i]);
        }
    }
}
