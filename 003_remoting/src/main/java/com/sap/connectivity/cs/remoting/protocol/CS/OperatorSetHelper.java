/*
 * Converts Operator arrays as the OperatorSet type, an alias for an unbounded sequence of Operator
 * structs. On the stream a sequence is an unsigned 32-bit count followed by that many Operator
 * structs, each handled by OperatorHelper. type() builds the alias TypeCode once and caches it.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

final public class OperatorSetHelper
{
  private static TypeCode typeCode_ = null;
  public static void insert( Any any, Operator[] val )
  {
    OutputStream out = any.create_output_stream();
    write( out, val );
    any.read_value( out.create_input_stream(), type() );
  }

  public static Operator[] extract( Any any )
  {
    if( !any.type().equivalent( type() ) ) throw new BAD_OPERATION();
    return read( any.create_input_stream() );
  }

  public static TypeCode type()
  {
    if( typeCode_ == null ){
      ORB init_orb = ORB.init();

      // A bound of 0 in create_sequence_tc marks the sequence as unbounded.
      typeCode_ = init_orb.create_alias_tc(
        id(),
        "OperatorSet", init_orb.create_sequence_tc(0, OperatorHelper.type())
      );
    }
    return typeCode_;
  }

  public static String id()
  {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/OperatorSet:1.0";
  }
  public static Operator[] read( InputStream in )
  {
    // The count is held in a Java int, so a count above Integer.MAX_VALUE becomes negative and the
    // array allocation throws; a count of 0 gives an empty array.
    int length = in.read_ulong();
    Operator[] result = new Operator[length];
    for( int index = 0; index < length; index++ ){
      result[ index ] = OperatorHelper.read( in );
    }
    return result;
  }
  public static void write( OutputStream out, Operator[] val )
  {
    int length = val.length;
    // The length goes first so read can size its array; an empty array writes only a zero count.
    out.write_ulong( length );
    for( int index = 0; index < length; index++ ){
      OperatorHelper.write( out, val[index] );
    }
  }
}
