/*
 * Converts Parameter structs to and from CORBA streams and Any values. write and read handle SQL
 * type, mode, element size, null flags and value in that fixed order. Each field goes through its
 * own helper, so both ends must agree on the sequence. type() builds a five-member struct TypeCode
 * once and caches it in a static field. insert stores a Parameter in an Any under that TypeCode,
 * and extract checks the TypeCode before decoding.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

final public class ParameterHelper
{
  /**
   * Cached struct TypeCode; null until the first type() call builds it.
   */
  private static TypeCode typeCode_ = null;
  public static void insert( Any any, Parameter val )
  {
    OutputStream out = any.create_output_stream();
    write( out, val );
    // The encoded bytes are read back into the Any together with this TypeCode, so a later extract
    // can check the type.
    any.read_value( out.create_input_stream(), type() );
  }

  public static Parameter extract( Any any )
  {
    // Throws BAD_OPERATION without reading when the Any holds any other type.
    if( !any.type().equivalent( type() ) ) throw new BAD_OPERATION();
    return read( any.create_input_stream() );
  }

  public static TypeCode type()
  {
    if( typeCode_ == null ){
      ORB init_orb = ORB.init();

      // The five members must stay in the same order as the reads and writes below, since the
      // TypeCode describes the byte layout.
      StructMember[] _members_ = new StructMember[5];

      _members_[0] = new StructMember();
      _members_[0].name = "m_SQLType";
      _members_[0].type = SQLTypeHelper.type();

      _members_[1] = new StructMember();
      _members_[1].name = "m_Mode";
      _members_[1].type = ModeHelper.type();

      _members_[2] = new StructMember();
      _members_[2].name = "m_ElementSize";
      _members_[2].type = UInt64Helper.type();

      _members_[3] = new StructMember();
      _members_[3].name = "m_IsNull";
      _members_[3].type = SeqIsNullHelper.type();

      _members_[4] = new StructMember();
      _members_[4].name = "m_Value";
      _members_[4].type = ValueHelper.type();

      typeCode_ = init_orb.create_struct_tc(
        id(),
        "Parameter", _members_
      );
    }
    return typeCode_;
  }

  public static String id()
  {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Parameter:1.0";
  }
  public static Parameter read( InputStream in )
  {
    Parameter result = new Parameter();
    result.m_SQLType = SQLTypeHelper.read( in );
    result.m_Mode = ModeHelper.read( in );
    result.m_ElementSize = UInt64Helper.read( in );
    // Null flags come before the value, so the value is the last item this struct takes from the
    // stream.
    result.m_IsNull = SeqIsNullHelper.read( in );
    result.m_Value = ValueHelper.read( in );
    return result;
  }
  public static void write( OutputStream out, Parameter val )
  {
    SQLTypeHelper.write( out, val.m_SQLType );
    ModeHelper.write( out, val.m_Mode );
    UInt64Helper.write( out, val.m_ElementSize );
    SeqIsNullHelper.write( out, val.m_IsNull );
    ValueHelper.write( out, val.m_Value );
  }
}
