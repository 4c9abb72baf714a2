/*
 * Marshals the SInt64 alias as a Java long. The alias TypeCode wraps the unsigned long long
 * primitive, and read and write use read_ulonglong and write_ulonglong. All 64 bits therefore pass
 * unchanged and a negative long keeps its bit pattern: -1 goes out as all one bits and comes back
 * as -1. insert and extract route the value through an Any checked against the TypeCode built in
 * type().
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TCKind;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class SInt64Helper
{
    /**
     * Null until type() first builds the alias TypeCode.
     */
    private static TypeCode _type;

    public static void insert (Any any,
                               long that)
    {
      OutputStream out = any.create_output_stream ();
      write (out, that);
      any.read_value (out.create_input_stream (), type ());
    }

    public static long extract (Any any)
    {
      // A TypeCode that is not equivalent to this alias raises BAD_OPERATION before anything is
      // read.
      if (!any.type ().equivalent (type ()))
        throw new BAD_OPERATION ();
      return read (any.create_input_stream ());
    }

    public static TypeCode type ()
    {
      if (_type == null)
        {
          ORB orb = ORB.init ();
          _type = orb.create_alias_tc (SInt64Helper.id (), "SInt64", orb.get_primitive_tc (TCKind.tk_ulonglong));
        }
      return _type;
    }

    public static String id ()
    {
      return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SInt64:1.0";
    }

    public static long read (InputStream istream)
    {
      // Replaced at once by the eight bytes read from the stream.
      long value = (long)0;
      value = istream.read_ulonglong ();
      return value;
    }

    public static void write (OutputStream ostream,
                              long value)
    {
      ostream.write_ulonglong (value);
    }

}
