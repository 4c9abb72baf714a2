/*
 * Emulates a CORBA enum with three singleton instances. Each constructor registers itself in
 * __array at its int value, so from_int maps 0, 1 or 2 back to the same object.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class ErrorType implements IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Declared above the constants so that the array exists when their constructors fill it.
   */
  private static ErrorType[] __array = new ErrorType [__size];

  public static final int _DBD = 0;
  public static final ErrorType DBD = new ErrorType(_DBD);
  public static final int _CS = 1;
  public static final ErrorType CS = new ErrorType(_CS);
  public static final int _RSSLOG = 2;
  public static final ErrorType RSSLOG = new ErrorType(_RSSLOG);

  public int value ()
  {
    return __value;
  }

  public static ErrorType from_int (int value)
  {
    // Values outside 0 to 2 throw ArrayIndexOutOfBoundsException.
    return __array[value];
  }

  protected ErrorType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // enum ErrorType
