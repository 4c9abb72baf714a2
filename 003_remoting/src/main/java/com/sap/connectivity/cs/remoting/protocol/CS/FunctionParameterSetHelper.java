/*
 * Marshals FunctionParameterSet, an alias for an unbounded sequence of FunctionParameter structs.
 * write sends the element count as an unsigned long and then each element; read consumes the count
 * and then exactly that many elements, returning them as an array. type caches an alias TypeCode
 * wrapping the sequence code, and insert and extract go through an Any with these methods.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.MARSHAL;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

import java.util.ArrayList;
import java.util.List;

/**
 * IDL Definitions:
 *
 * typedef sequence<FunctionParameter> FunctionParameterSet;
 */
public final class FunctionParameterSetHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, FunctionParameter[] val)
    {
        OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static FunctionParameter[] extract(Any any)
    {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        // Any whose TypeCode is not equivalent to this alias raises BAD_OPERATION.
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if (typeCode_ == null) {
            {
                ORB orb = ORB.init();
                // A bound of 0 makes the sequence unbounded; the alias gives it the name and
                // repository id of the typedef.
                typeCode_ = orb.create_alias_tc(id(), "FunctionParameterSet", orb.create_sequence_tc(0, FunctionParameterHelper.type()));
            }
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/FunctionParameterSet:1.0";
    }

    public static FunctionParameter[] read(InputStream in)
    {
        // The unsigned count arrives as a Java int, so a count above 2^31-1 reads as negative and
        // is rejected with MARSHAL.
        int len = in.read_ulong();
        if (len < 0) {
            throw new MARSHAL();
        }
        // With a count of 3, the loop reads three name and type pairs in stream order; a count of
        // 0 gives a zero-length array.
        List<FunctionParameter> data = new ArrayList<FunctionParameter>();
        for (int i = 0; i < len; i++) {
            data.add(FunctionParameterHelper.read(in));
        }
        return data.toArray(new FunctionParameter[data.size()]);
    }

    /**
     * val must be non-null, since its length is written first; each element then goes through
     * FunctionParameterHelper in index order.
     */
    public static void write(OutputStream out, FunctionParameter[] val)
    {
        int len = val.length;
        out.write_ulong(len);
        for (int i = 0; i < len; i++) {
            FunctionParameterHelper.write(out, val[i]);
        }
    }
}
