package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * Enum-style class for a parameter's direction: InMode=0, OutMode=1, InOutMode=2, in the order
 * of connectionserver.Mode (In, Out, InOut).
 */
final public class Mode
  implements IDLEntity
{

  private int value_;
  /**
   * This array must be declared before the constants, because each constructor stores into it.
   * Placed after them, it would still be null and the static initialisation would fail.
   */
  private static Mode[] values_ = new Mode[3];

  /**
   * These ints are the wire values, so changing one breaks peers.
   */
  public static final int _InMode = 0;
  public static final Mode InMode = new Mode(_InMode);
  public static final int _OutMode = 1;
  public static final Mode OutMode = new Mode(_OutMode);
  public static final int _InOutMode = 2;
  public static final Mode InOutMode = new Mode(_InOutMode);

  public int value()
  {
    return value_;
  }
  public static Mode from_int( int value )
  {
    // Only 0..2 are valid; any other value throws ArrayIndexOutOfBoundsException.
    return values_[ value ];
  }
  /**
   * The constructor registers itself at its own index. A second instance with the same value would
   * replace the entry from_int returns.
   */
  protected Mode( int value )
  {
    values_[ value ] = this;
    value_ = value;
  }

}
