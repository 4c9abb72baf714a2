/*
 * Marshals SeqFloat32, an alias for an unbounded sequence of CORBA float, as a Java float array.
 * On the wire it is an unsigned long count followed by the floats. Unlike the sequence helpers
 * that loop over elements, read and write move the whole array in one bulk stream call. insert and
 * extract carry the array through an Any checked against the TypeCode built in type().
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TCKind;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class SeqFloat32Helper
{
    /**
     * Null until type() first builds the alias TypeCode.
     */
    private static TypeCode _type;

    public static void insert (Any any,
                               float[] that)
    {
      OutputStream out = any.create_output_stream ();
      write (out, that);
      any.read_value (out.create_input_stream (), type ());
    }

    public static float[] extract (Any any)
    {
      // An Any whose TypeCode is not equivalent to this alias raises BAD_OPERATION.
      if (!any.type ().equivalent (type ()))
        throw new BAD_OPERATION ();
      return read (any.create_input_stream ());
    }

    public static TypeCode type ()
    {
      if (_type == null)
        {
          ORB orb = ORB.init ();
          _type = orb.create_alias_tc (SeqFloat32Helper.id (), "SeqFloat32", orb.create_sequence_tc (0, orb.get_primitive_tc (TCKind.tk_float)));
        }
      return _type;
    }

    public static String id ()
    {
      return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SeqFloat32:1.0";
    }

    public static float[] read (InputStream istream)
    {
      float value[] = null;
      // The array must be allocated from this count before the bulk read, which fills exactly
      // value.length elements starting at offset 0.
      int _len0 = istream.read_ulong ();
      value = new float[_len0];
      istream.read_float_array (value, 0, value.length);
      return value;
    }

    public static void write (OutputStream ostream,
                              float[] value)
    {
      // Example: {1.5f, 2.0f} writes the count 2, then both floats in one array call; an empty
      // array writes only the count 0.
      ostream.write_ulong (value.length);
      ostream.write_float_array (value, 0, value.length);
    }

}
