/*
 * Moves Mode values through CORBA streams and Anys. read maps the wire number back through
 * Mode.from_int, so the member order of the enum TypeCode must match the numbers of the Mode
 * constants.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * Mode is encoded as its ordinal in an unsigned 32-bit field.
 */
final public class ModeHelper
{
  private static TypeCode typeCode_ = null;
  public static void insert( Any any, Mode val )
  {
    OutputStream out = any.create_output_stream();
    write( out, val );
    any.read_value( out.create_input_stream(), type() );
  }

  public static Mode extract( Any any )
  {
    if( !any.type().equivalent( type() ) ) throw new BAD_OPERATION();
    return read( any.create_input_stream() );
  }

  public static TypeCode type()
  {
    if( typeCode_ == null ){
      ORB init_orb = ORB.init();
      // Names are listed in the order 0, 1, 2 that Mode assigns, so a name's position in this
      // array equals its value().
      String[] _members_ = new String[3];

      _members_[0] = "InMode";
      _members_[1] = "OutMode";
      _members_[2] = "InOutMode";

      typeCode_ = init_orb.create_enum_tc(
        id(),
        "Mode", _members_
      );
    }
    return typeCode_;
  }

  public static String id()
  {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Mode:1.0";
  }
  public static Mode read( InputStream in )
  {
    // A number outside 0 to 2 makes from_int index past values_ and throw
    // ArrayIndexOutOfBoundsException. A wire value above 2147483647 arrives negative and fails the
    // same way.
    return Mode.from_int( in.read_ulong() );
  }
  public static void write( OutputStream out, Mode val )
  {
    out.write_ulong( val.value() );
  }
}
