/*
 * Treats Procedure as an alias of DBObject. The Java value is a DBObject, and reading and writing
 * pass straight to DBObjectHelper, so the stream bytes match those of a plain DBObject. Only the
 * TypeCode differs. type() wraps DBObject's TypeCode in an alias that carries the Procedure name
 * and id, and insert and extract use this alias TypeCode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

final public class ProcedureHelper
{
  /**
   * Cached alias TypeCode; null until the first type() call.
   */
  private static TypeCode typeCode_ = null;
  public static void insert( Any any, DBObject val )
  {
    OutputStream out = any.create_output_stream();
    write( out, val );
    any.read_value( out.create_input_stream(), type() );
  }

  public static DBObject extract( Any any )
  {
    // Throws BAD_OPERATION, without reading, when the Any's type is not equivalent to the
    // Procedure alias.
    if( !any.type().equivalent( type() ) ) throw new BAD_OPERATION();
    return read( any.create_input_stream() );
  }

  public static TypeCode type()
  {
    if( typeCode_ == null ){
      ORB init_orb = ORB.init();

      // The alias is built on top of DBObjectHelper's TypeCode, so the first call here also
      // triggers that helper's TypeCode.
      typeCode_ = init_orb.create_alias_tc(
        id(),
        "Procedure", DBObjectHelper.type()
      );
    }
    return typeCode_;
  }

  public static String id()
  {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Procedure:1.0";
  }
  public static DBObject read( InputStream in )
  {
    DBObject result = DBObjectHelper.read( in );
    return result;
  }
  public static void write( OutputStream out, DBObject val )
  {
    DBObjectHelper.write( out, val );
  }
}
