/*
 * Marshals SeqDate, an alias for an unbounded sequence of this package's Date type, as a Java Date
 * array. On the wire it is an unsigned long count followed by each element encoded by DateHelper.
 * type() builds the alias over a sequence TypeCode on first use. insert and extract move whole
 * arrays through an Any checked against that TypeCode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class SeqDateHelper
{
    /**
     * Null until type() first builds the alias TypeCode.
     */
    private static TypeCode _type;

    public static void insert (Any any,
                               Date[] that)
    {
      OutputStream out = any.create_output_stream ();
      write (out, that);
      any.read_value (out.create_input_stream (), type ());
    }

    public static Date[] extract (Any any)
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
          // Sequence bound 0 means unbounded in CORBA.
          _type = orb.create_alias_tc (SeqDateHelper.id (), "SeqDate", orb.create_sequence_tc (0, com.sap.connectivity.cs.remoting.protocol.CS.DateHelper.type ()));
        }
      return _type;
    }

    public static String id ()
    {
      return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SeqDate:1.0";
    }

    public static Date[] read (InputStream istream)
    {
      Date value[] = null;
      // The count is read first because it sizes the array; a count of 0 returns an empty array
      // and reads no elements.
      int _len0 = istream.read_ulong ();
      value = new Date[_len0];
      for (int _o1 = 0;_o1 < value.length; ++_o1)
        value[_o1] = com.sap.connectivity.cs.remoting.protocol.CS.DateHelper.read (istream);
      return value;
    }

    public static void write (OutputStream ostream,
                              Date[] value)
    {
      // Example: three dates write the count 3, then three DateHelper encodings in index order. A
      // null array fails on value.length.
      ostream.write_ulong (value.length);
      for (int _i0 = 0;_i0 < value.length; ++_i0)
        com.sap.connectivity.cs.remoting.protocol.CS.DateHelper.write (ostream, value[_i0]);
    }

}
