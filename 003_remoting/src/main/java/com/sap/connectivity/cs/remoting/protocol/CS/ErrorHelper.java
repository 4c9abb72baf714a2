/*
 * Maps Error structs to and from CORBA streams and Any values, and supplies the matching struct
 * TypeCode. The three members are handled in the same order everywhere: status, message id, then
 * the specific error, each through its own helper. insert and extract reuse write, read and
 * type().
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class ErrorHelper
{
  /**
   * Built lazily and kept for later type() calls.
   */
  private static TypeCode typeCode_ = null;

  public static void insert (Any any, Error val)
  {
    OutputStream out = any.create_output_stream ();
    write (out, val);
    // The Any decodes what write produced, which leaves it holding val under this TypeCode.
    any.read_value (out.create_input_stream (), type ());
  }

  public static Error extract (Any any)
  {
    // Contents whose TypeCode is not equivalent are rejected with BAD_OPERATION.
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
      StructMember[] members = new StructMember[3];
      members[0] = new StructMember ();
      members[0].name = "m_Level";
      members[0].type = StatusHelper.type ();
      members[1] = new StructMember ();
      members[1].name = "m_IDMessage";
      // The message id is described as UInt32 on the wire, while the Java field is a plain int.
      members[1].type = UInt32Helper.type ();
      members[2] = new StructMember ();
      members[2].name = "m_SpecificError";
      members[2].type = SpecificErrorHelper.type ();
      typeCode_ = orb.create_struct_tc (id (), "Error", members);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Error:1.0";
  }

  public static Error read (InputStream in)
  {
    Error _ob_v = new Error ();
    _ob_v.m_Level = StatusHelper.read (in);
    _ob_v.m_IDMessage = UInt32Helper.read (in);
    _ob_v.m_SpecificError = SpecificErrorHelper.read (in);
    return _ob_v;
  }

  public static void write (OutputStream out, Error val)
  {
    StatusHelper.write (out, val.m_Level);
    UInt32Helper.write (out, val.m_IDMessage);
    SpecificErrorHelper.write (out, val.m_SpecificError);
  }

}
