/*
 * Converts Priority values to and from CORBA streams and Any values by writing and reading the int
 * code as an unsigned 32-bit value. type() builds an enum TypeCode once and caches it.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

final public class PriorityHelper
{
  /**
   * Cached enum TypeCode; null until the first type() call.
   */
  private static TypeCode typeCode_ = null;
  public static void insert( Any any, Priority val )
  {
    OutputStream out = any.create_output_stream();
    write( out, val );
    any.read_value( out.create_input_stream(), type() );
  }

  public static Priority extract( Any any )
  {
    // Throws BAD_OPERATION, without reading, when the Any holds a different type.
    if( !any.type().equivalent( type() ) ) throw new BAD_OPERATION();
    return read( any.create_input_stream() );
  }

  public static TypeCode type()
  {
    if( typeCode_ == null ){
      ORB init_orb = ORB.init();
      // Label positions must match the codes in Priority: Low is 0, Normal 1 and High 2.
      String[] _members_ = new String[3];

      _members_[0] = "Low";
      _members_[1] = "Normal";
      _members_[2] = "High";

      typeCode_ = init_orb.create_enum_tc(
        id(),
        "Priority", _members_
      );
    }
    return typeCode_;
  }

  public static String id()
  {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Priority:1.0";
  }
  public static Priority read( InputStream in )
  {
    // A stream value of 1 becomes Priority.Normal; a value above 2 throws from from_int.
    Priority result = Priority.from_int( in.read_ulong() );
    return result;
  }
  public static void write( OutputStream out, Priority val )
  {
    out.write_ulong( val.value() );
  }
}
