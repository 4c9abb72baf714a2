/*
 * Enumeration of 17 parameter value kinds, in the CORBA enum style. Each constant pairs an int
 * code from 0 to 16 with one instance, and from_int maps a code back to that instance. The class
 * is final and its constructor protected, so only the static constants below are ever created.
 * Values can therefore be compared with ==.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

final public class ParameterTag
  implements IDLEntity
{

  private int value_;
  /**
   * Lookup table indexed by code. It is declared before the constants, so it already exists when
   * their constructors store themselves in it. With it, from_int(5) returns P_UInt16.
   */
  private static ParameterTag[] values_ = new ParameterTag[17];

  public static final int _P_String = 0;
  public static final ParameterTag P_String = new ParameterTag(_P_String);
  public static final int _P_UTF8String = 1;
  public static final ParameterTag P_UTF8String = new ParameterTag(_P_UTF8String);
  public static final int _P_Binary = 2;
  public static final ParameterTag P_Binary = new ParameterTag(_P_Binary);
  public static final int _P_SInt8 = 3;
  public static final ParameterTag P_SInt8 = new ParameterTag(_P_SInt8);
  public static final int _P_UInt8 = 4;
  public static final ParameterTag P_UInt8 = new ParameterTag(_P_UInt8);
  public static final int _P_UInt16 = 5;
  public static final ParameterTag P_UInt16 = new ParameterTag(_P_UInt16);
  public static final int _P_SInt16 = 6;
  public static final ParameterTag P_SInt16 = new ParameterTag(_P_SInt16);
  public static final int _P_SInt32 = 7;
  public static final ParameterTag P_SInt32 = new ParameterTag(_P_SInt32);
  public static final int _P_UInt32 = 8;
  public static final ParameterTag P_UInt32 = new ParameterTag(_P_UInt32);
  public static final int _P_SInt64 = 9;
  public static final ParameterTag P_SInt64 = new ParameterTag(_P_SInt64);
  public static final int _P_UInt64 = 10;
  public static final ParameterTag P_UInt64 = new ParameterTag(_P_UInt64);
  public static final int _P_Float32 = 11;
  public static final ParameterTag P_Float32 = new ParameterTag(_P_Float32);
  public static final int _P_Float64 = 12;
  public static final ParameterTag P_Float64 = new ParameterTag(_P_Float64);
  public static final int _P_Time = 13;
  public static final ParameterTag P_Time = new ParameterTag(_P_Time);
  public static final int _P_Date = 14;
  public static final ParameterTag P_Date = new ParameterTag(_P_Date);
  public static final int _P_TimeStamp = 15;
  public static final ParameterTag P_TimeStamp = new ParameterTag(_P_TimeStamp);
  public static final int _P_RefCursor = 16;
  public static final ParameterTag P_RefCursor = new ParameterTag(_P_RefCursor);

  /**
   * The int code that ParameterTagHelper writes to the stream.
   */
  public int value()
  {
    return value_;
  }
  /**
   * A code outside 0 to 16 throws ArrayIndexOutOfBoundsException instead of returning null.
   */
  public static ParameterTag from_int( int value )
  {
    return values_[ value ];
  }
  protected ParameterTag( int value )
  {
    // Stores this instance at its code's slot. The table size of 17 must grow if a constant is
    // added.
    values_[ value ] = this;
    value_ = value;
  }

}
