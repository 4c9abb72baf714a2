/*
 * Converts DescriptionSet values to and from CORBA streams and Any containers, and supplies the
 * struct's TypeCode and repository id. read and write handle the two fields in the order that
 * type() lists them, and pass each field to its element helper. insert and extract are built on
 * write, read and type().
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class DescriptionSetHelper
{
  /**
   * Built on the first type() call and reused afterwards.
   */
  private static TypeCode typeCode_ = null;

  public static void insert (Any any, DescriptionSet val)
  {
    OutputStream out = any.create_output_stream ();
    write (out, val);
    // The Any decodes the bytes that write just produced, so it ends up holding val tagged with
    // this struct's TypeCode.
    any.read_value (out.create_input_stream (), type ());
  }

  public static DescriptionSet extract (Any any)
  {
    // Only an Any whose TypeCode is equivalent to type() is decoded; other contents raise
    // BAD_OPERATION.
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
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember ();
      members[0].name = "m_descList";
      members[0].type = ColumnDescriptionVectorHelper.type ();
      members[1] = new StructMember ();
      members[1].name = "m_CostEstimate";
      members[1].type = SInt32Helper.type ();
      typeCode_ = orb.create_struct_tc (id (), "DescriptionSet", members);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/DescriptionSet:1.0";
  }

  public static DescriptionSet read (InputStream in)
  {
    DescriptionSet _ob_v = new DescriptionSet ();
    // The field order here must match write and the member order in type(), because the stream
    // carries no field names.
    _ob_v.m_descList = ColumnDescriptionVectorHelper.read (in);
    _ob_v.m_CostEstimate = SInt32Helper.read (in);
    return _ob_v;
  }

  public static void write (OutputStream out, DescriptionSet val)
  {
    ColumnDescriptionVectorHelper.write (out, val.m_descList);
    SInt32Helper.write (out, val.m_CostEstimate);
  }

}
