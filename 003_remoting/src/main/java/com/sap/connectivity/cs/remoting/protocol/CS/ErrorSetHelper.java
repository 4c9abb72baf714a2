/*
 * Encodes an Error array as a CORBA sequence: a ulong count, followed by each element written by
 * ErrorHelper. Its TypeCode is an alias named ErrorSet over an unbounded sequence of the Error
 * struct.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class ErrorSetHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert (Any any, Error[] val)
  {
    OutputStream out = any.create_output_stream ();
    write (out, val);
    any.read_value (out.create_input_stream (), type ());
  }

  public static Error[] extract (Any any)
  {
    if (any.type().equivalent (type()))
      return read (any.create_input_stream ());
    else
      throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init ();
      // A bound of 0 makes the sequence unbounded.
      typeCode_ = orb.create_alias_tc (id (), "ErrorSet", orb.create_sequence_tc (0, ErrorHelper.type ()));
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ErrorSet:1.0";
  }

  public static Error[] read (InputStream in)
  {
    Error _ob_v[] = null;
    // This is the count prefix that write puts first; for example, 2 means two Error structs
    // follow back to back.
    int _ob_l20 = in.read_ulong ();
    // A count with the top bit set arrives as a negative int, and creating the array then throws
    // NegativeArraySizeException.
    _ob_v = new Error[_ob_l20];
    for (int i = 0; i < _ob_v.length; ++i)
      _ob_v[i] = ErrorHelper.read (in);
    return _ob_v;
  }

  public static void write (OutputStream out, Error[] val)
  {
    out.write_ulong (val.length);
    for (int i = 0; i < val.length; ++i)
      ErrorHelper.write (out, val[i]);
  }

}
