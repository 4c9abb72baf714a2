/*
 * Converts Operator structs to and from CORBA streams and Any values. write and read move the four
 * fields in a fixed order: tag, SQL text, operation type and arity. Each field goes through its
 * own helper, so sender and receiver must keep the same order. type() builds the struct TypeCode
 * on its first call and caches it in a static field. insert and extract use that TypeCode to label
 * and check what an Any holds.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

final public class OperatorHelper
{
  /**
   * Cached struct TypeCode; null until the first type() call builds it, then reused by every later
   * call.
   */
  private static TypeCode typeCode_ = null;
  public static void insert( Any any, Operator val )
  {
    OutputStream out = any.create_output_stream();
    write( out, val );
    // Reads the bytes just written back into the Any under this struct's TypeCode, so the Any ends
    // up holding both the value and its type.
    any.read_value( out.create_input_stream(), type() );
  }

  public static Operator extract( Any any )
  {
    // An Any that holds a different type is rejected with BAD_OPERATION before any bytes are read.
    if( !any.type().equivalent( type() ) ) throw new BAD_OPERATION();
    return read( any.create_input_stream() );
  }

  public static TypeCode type()
  {
    if( typeCode_ == null ){
      ORB init_orb = ORB.init();

      // Member order here must match the field order in read and write, or the TypeCode would
      // describe a different layout from the bytes on the wire.
      StructMember[] _members_ = new StructMember[4];

      _members_[0] = new StructMember();
      _members_[0].name = "m_Tag";
      _members_[0].type = AStringHelper.type();

      _members_[1] = new StructMember();
      _members_[1].name = "m_Sql";
      _members_[1].type = UTF8StringHelper.type();

      _members_[2] = new StructMember();
      _members_[2].name = "m_Type";
      _members_[2].type = OperationTypeHelper.type();

      _members_[3] = new StructMember();
      _members_[3].name = "m_Arity";
      _members_[3].type = UInt16Helper.type();

      typeCode_ = init_orb.create_struct_tc(
        id(),
        "Operator", _members_
      );
    }
    return typeCode_;
  }

  public static String id()
  {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Operator:1.0";
  }
  public static Operator read( InputStream in )
  {
    Operator result = new Operator();
    result.m_Tag = AStringHelper.read( in );
    result.m_Sql = UTF8StringHelper.read( in );
    result.m_Type = OperationTypeHelper.read( in );
    result.m_Arity = UInt16Helper.read( in );
    return result;
  }
  public static void write( OutputStream out, Operator val )
  {
    AStringHelper.write( out, val.m_Tag );
    UTF8StringHelper.write( out, val.m_Sql );
    OperationTypeHelper.write( out, val.m_Type );
    UInt16Helper.write( out, val.m_Arity );
  }
}
