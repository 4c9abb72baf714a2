/*
 * Converts ParameterTag values to and from CORBA streams and Any values. On the stream a tag is
 * just its int code written as an unsigned 32-bit value. type() builds an enum TypeCode once and
 * caches it.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

final public class ParameterTagHelper
{
  /**
   * Cached enum TypeCode; null until the first type() call builds it.
   */
  private static TypeCode typeCode_ = null;
  public static void insert( Any any, ParameterTag val )
  {
    OutputStream out = any.create_output_stream();
    write( out, val );
    any.read_value( out.create_input_stream(), type() );
  }

  public static ParameterTag extract( Any any )
  {
    // Throws BAD_OPERATION, without reading, when the Any holds a different type.
    if( !any.type().equivalent( type() ) ) throw new BAD_OPERATION();
    return read( any.create_input_stream() );
  }

  public static TypeCode type()
  {
    if( typeCode_ == null ){
      ORB init_orb = ORB.init();
      // Each label's index must equal the matching constant's code in ParameterTag, because enum
      // TypeCodes identify members by position.
      String[] _members_ = new String[17];

      _members_[0] = "P_String";
      _members_[1] = "P_UTF8String";
      _members_[2] = "P_Binary";
      _members_[3] = "P_SInt8";
      _members_[4] = "P_UInt8";
      _members_[5] = "P_UInt16";
      _members_[6] = "P_SInt16";
      _members_[7] = "P_SInt32";
      _members_[8] = "P_UInt32";
      _members_[9] = "P_SInt64";
      _members_[10] = "P_UInt64";
      _members_[11] = "P_Float32";
      _members_[12] = "P_Float64";
      _members_[13] = "P_Time";
      _members_[14] = "P_Date";
      _members_[15] = "P_TimeStamp";
      _members_[16] = "P_RefCursor";

      typeCode_ = init_orb.create_enum_tc(
        id(),
        "ParameterTag", _members_
      );
    }
    return typeCode_;
  }

  public static String id()
  {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ParameterTag:1.0";
  }
  public static ParameterTag read( InputStream in )
  {
    // A stream value of 15 becomes ParameterTag.P_TimeStamp. A value of 17 or more, or one that
    // turns negative in an int, throws from from_int.
    ParameterTag result = ParameterTag.from_int( in.read_ulong() );
    return result;
  }
  public static void write( OutputStream out, ParameterTag val )
  {
    // Writes only the code, so a null val throws NullPointerException.
    out.write_ulong( val.value() );
  }
}
