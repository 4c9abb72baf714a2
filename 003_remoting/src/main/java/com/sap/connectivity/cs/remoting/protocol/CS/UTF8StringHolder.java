/*
 * Wraps a UTF8String, held as a raw byte array, in a mutable container so it can travel as an out
 * or inout argument; reading, writing and the type code all go through UTF8StringHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/** Holder class for : UTF8String
  */
public final class UTF8StringHolder implements Streamable
{
  public byte[] value;
  
  public UTF8StringHolder() {}
  
  public UTF8StringHolder(byte[] initial) {
    value = initial;
  }
  
  public void _read(InputStream in) {
    value = UTF8StringHelper.read(in);
  }
  
  public void _write(OutputStream out) {
    UTF8StringHelper.write(out, value);
  }
  
  public TypeCode _type() {
    return UTF8StringHelper.type();
  }
  
}
