/*
 * Encodes and decodes DomainParameterSet for CORBA streams and Any values, and describes it with a
 * struct TypeCode of five members. read, write and type() all walk the members in the same fixed
 * order: the string first, then the four sequences, each handled by its own helper. insert and
 * extract are thin wrappers over write, read and type().
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class DomainParameterSetHelper
{
  /**
   * Cached struct TypeCode, built lazily by type().
   */
  private static TypeCode typeCode_ = null;

  public static void insert (Any any, DomainParameterSet val)
  {
    OutputStream out = any.create_output_stream ();
    write (out, val);
    // Reads the encoded bytes back into the Any, so the Any stores the value together with this
    // TypeCode.
    any.read_value (out.create_input_stream (), type ());
  }

  public static DomainParameterSet extract (Any any)
  {
    // The TypeCodes are compared for equivalence, not identity; a mismatch throws BAD_OPERATION
    // and nothing is read.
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
      // Five entries, one per field; their order defines the wire layout that read and write must
      // follow.
      StructMember[] members = new StructMember[5];
      members[0] = new StructMember ();
      members[0].name = "m_Domain";
      members[0].type = AStringHelper.type ();
      members[1] = new StructMember ();
      members[1].name = "m_Configuration";
      members[1].type = ConfigurationSetHelper.type ();
      members[2] = new StructMember ();
      members[2].name = "m_DateOperations";
      members[2].type = DateOperationSetHelper.type ();
      members[3] = new StructMember ();
      members[3].name = "m_Operators";
      members[3].type = OperatorSetHelper.type ();
      members[4] = new StructMember ();
      members[4].name = "m_Functions";
      members[4].type = FunctionSetHelper.type ();
      typeCode_ = orb.create_struct_tc (id (), "DomainParameterSet", members);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/DomainParameterSet:1.0";
  }

  public static DomainParameterSet read (InputStream in)
  {
    DomainParameterSet _ob_v = new DomainParameterSet ();
    // Reading the fields out of order would give one field's bytes to another, since only position
    // identifies each member.
    _ob_v.m_Domain = AStringHelper.read (in);
    _ob_v.m_Configuration = ConfigurationSetHelper.read (in);
    _ob_v.m_DateOperations = DateOperationSetHelper.read (in);
    _ob_v.m_Operators = OperatorSetHelper.read (in);
    _ob_v.m_Functions = FunctionSetHelper.read (in);
    return _ob_v;
  }

  public static void write (OutputStream out, DomainParameterSet val)
  {
    AStringHelper.write (out, val.m_Domain);
    ConfigurationSetHelper.write (out, val.m_Configuration);
    DateOperationSetHelper.write (out, val.m_DateOperations);
    OperatorSetHelper.write (out, val.m_Operators);
    FunctionSetHelper.write (out, val.m_Functions);
  }

}
