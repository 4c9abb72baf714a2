/*
 * Converts ErrorType values for CORBA streams and Any containers. An enum travels as a ulong
 * holding value(), and read maps it back through ErrorType.from_int. type() lazily builds an enum
 * TypeCode whose labels follow the order of the constants.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class ErrorTypeHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert (Any any, ErrorType val)
  {
    OutputStream out = any.create_output_stream ();
    write (out, val);
    any.read_value (out.create_input_stream (), type ());
  }

  public static ErrorType extract (Any any)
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
      // The label order must match the ints 0, 1 and 2 of the ErrorType constants, because the
      // wire carries only the position.
      String[] members = new String[3];
      members[0] = "DBD";
      members[1] = "CS";
      members[2] = "RSSLOG";
      typeCode_ = orb.create_enum_tc (id (), "ErrorType", members);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ErrorType:1.0";
  }

  public static ErrorType read (InputStream in)
  {
    // Returns the shared constant, so decoded values can be compared with ==.
    return ErrorType.from_int (in.read_ulong ());
  }

  public static void write (OutputStream out, ErrorType val)
  {
    out.write_ulong (val.value ());
  }

}
