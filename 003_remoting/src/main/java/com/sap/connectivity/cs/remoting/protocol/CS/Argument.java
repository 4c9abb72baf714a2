/*
 * Holds one of six tagged alternatives: four byte-array string forms and two 32-bit integer forms.
 * Each setter records its tag number and stores the value, boxing integers in an IntHolder. Each
 * getter throws BAD_OPERATION unless a setter has run and the stored tag matches its own.
 * ArgumentHelper reads and writes the tag first and then the matching alternative.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Union Definition for : Argument
 */


// IDL:protocol.remoting.cs.connectivity.sap.com/CS/Argument:1.0
final public class Argument implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity
{
  /**
   * Shared storage for whichever alternative was set last. Its runtime type is byte[] for tags 0
   * to 3 and IntHolder for tags 4 and 5.
   */
  Object value;

  static boolean check(int d0, int d1) {
    return d0 == d1;
  }

  /**
   * Stays false until some setter runs, so a default-constructed Argument has no valid
   * discriminator.
   */
  boolean initialized = false;

  /**
   * Tag numbers as used here: 0 m_String, 1 m_QuotedString, 2 m_UTF8String, 3 m_QuotedUTF8String,
   * 4 m_SInt32, 5 m_UInt32.
   */
  int discriminatorValue;
  public com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTag discriminator()
  {
    if(!initialized) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    return com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTag.from_int(discriminatorValue);
  }

  public byte[] m_String()
  {
    if(!initialized) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    if(!check(discriminatorValue,0)) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    return (byte[])value;
  }
  /**
   * Calling a different setter later switches the tag and replaces the stored value. For example,
   * m_String followed by m_UInt32(7) leaves tag 5, so m_String() then throws BAD_OPERATION.
   */
  public void m_String(byte[] val)
  {
    initialized = true;
    discriminatorValue = 0;
    this.value = val;
  }

  public byte[] m_QuotedString()
  {
    if(!initialized) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    if(!check(discriminatorValue,1)) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    return (byte[])value;
  }
  public void m_QuotedString(byte[] val)
  {
    initialized = true;
    discriminatorValue = 1;
    this.value = val;
  }

  public byte[] m_UTF8String()
  {
    if(!initialized) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    if(!check(discriminatorValue,2)) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    return (byte[])value;
  }
  public void m_UTF8String(byte[] val)
  {
    initialized = true;
    discriminatorValue = 2;
    this.value = val;
  }

  public byte[] m_QuotedUTF8String()
  {
    if(!initialized) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    if(!check(discriminatorValue,3)) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    return (byte[])value;
  }
  public void m_QuotedUTF8String(byte[] val)
  {
    initialized = true;
    discriminatorValue = 3;
    this.value = val;
  }

  public int m_UInt32()
  {
    if(!initialized) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    if(!check(discriminatorValue,5)) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    return ((com.crystaldecisions.thirdparty.org.omg.CORBA.IntHolder)value).value;
  }
  public void m_UInt32(int val)
  {
    initialized = true;
    discriminatorValue = 5;
    this.value = new com.crystaldecisions.thirdparty.org.omg.CORBA.IntHolder(val);
  }

  public int m_SInt32()
  {
    if(!initialized) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    if(!check(discriminatorValue,4)) throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    return ((com.crystaldecisions.thirdparty.org.omg.CORBA.IntHolder)value).value;
  }
  public void m_SInt32(int val)
  {
    initialized = true;
    discriminatorValue = 4;
    this.value = new com.crystaldecisions.thirdparty.org.omg.CORBA.IntHolder(val);
  }

  public Argument()
  {
  } // ctor

} // class Argument
