/*
 * Marshals SQLBinding, an alias for an unbounded sequence of CType, as a Java CType array. On the
 * wire the sequence is an unsigned long element count followed by each element encoded by
 * CTypeHelper. type() builds the alias over a sequence TypeCode on first use. insert and extract
 * move whole arrays through an Any checked against that TypeCode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class SQLBindingHelper
{
    /**
     * Null until type() first builds the alias TypeCode.
     */
    private static TypeCode _type;

    public static void insert (Any any,
                               CType[] that)
    {
      OutputStream out = any.create_output_stream ();
      write (out, that);
      any.read_value (out.create_input_stream (), type ());
    }

    public static CType[] extract (Any any)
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
          // A bound of 0 in create_sequence_tc marks the sequence as unbounded in CORBA, so no
          // length limit is declared.
          _type = orb.create_alias_tc (SQLBindingHelper.id (), "SQLBinding", orb.create_sequence_tc (0, com.sap.connectivity.cs.remoting.protocol.CS.CTypeHelper.type ()));
        }
      return _type;
    }

    public static String id ()
    {
      return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SQLBinding:1.0";
    }

    public static CType[] read (InputStream istream)
    {
      CType value[] = null;
      // The count must come first, because the array is sized from it before any element is read;
      // a count of 0 yields an empty array.
      int _len0 = istream.read_ulong ();
      value = new CType[_len0];
      for (int _o1 = 0;_o1 < value.length; ++_o1)
        value[_o1] = com.sap.connectivity.cs.remoting.protocol.CS.CTypeHelper.read (istream);
      return value;
    }

    public static void write (OutputStream ostream,
                              CType[] value)
    {
      // Example: a two-element array writes the count 2, then two CType encodings in index order.
      // A null array fails here on value.length.
      ostream.write_ulong (value.length);
      for (int _i0 = 0;_i0 < value.length; ++_i0)
        com.sap.connectivity.cs.remoting.protocol.CS.CTypeHelper.write (ostream, value[_i0]);
    }

}
