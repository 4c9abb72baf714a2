/*
 * Three-level CORBA-style enumeration: Low, Normal and High map to codes 0, 1 and 2, and each code
 * has one shared instance.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

final public class Priority
  implements IDLEntity
{

  private int value_;
  /**
   * Declared before the constants so their constructors can register in it.
   */
  private static Priority[] values_ = new Priority[3];

  public static final int _Low = 0;
  public static final Priority Low = new Priority(_Low);
  public static final int _Normal = 1;
  public static final Priority Normal = new Priority(_Normal);
  public static final int _High = 2;
  public static final Priority High = new Priority(_High);

  public int value()
  {
    return value_;
  }
  public static Priority from_int( int value )
  {
    // from_int(2) returns High; a code outside 0 to 2 throws ArrayIndexOutOfBoundsException.
    return values_[ value ];
  }
  protected Priority( int value )
  {
    values_[ value ] = this;
    value_ = value;
  }

}
