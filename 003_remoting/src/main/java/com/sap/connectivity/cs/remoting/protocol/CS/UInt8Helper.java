package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TCKind;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/** Helper class for : UInt8
  * IDL Definition     : typedef octet UInt8 
  */
public final class UInt8Helper
{
  private static TypeCode typeCode=null;
  
  /** Insert UInt8 into an any
    */
  public static void insert(Any any, byte val) {
    // The value is marshalled into a fresh stream and then read back under this alias TypeCode, so
    // the any reports UInt8 rather than a plain octet.
    OutputStream out = any.create_output_stream();
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }
  
  /** Extract UInt8 from an any
    */
  public static byte extract(Any any) {
    // Only an any whose TypeCode is equivalent to the UInt8 alias is accepted; any other content
    // raises BAD_OPERATION instead of being read as an octet.
    if (any.type().equivalent(type())) {
        return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  /** Return the UInt8 TypeCode
    */
  public static TypeCode type() {
    // The TypeCode is built lazily on first use and cached; the check is unsynchronized, so
    // concurrent first calls may each build one, and any of them is returned.
    if (typeCode == null) {
      ORB orb = ORB.init();
      typeCode = orb.create_alias_tc(id(), "UInt8", orb.get_primitive_tc(TCKind.tk_octet));
    }
    return typeCode;
  }
  
  /** Return the UInt8 IDL ID
    */
  public static String id() {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/UInt8:1.0";
  }
  
  /** Read UInt8 from a marshalled stream
    */
  public static byte read(InputStream in) {
    byte _result;
    // The octet is returned as a Java byte, so values above 127 come back negative; callers
    // wanting 0..255 must mask with 0xFF.
    _result = in.read_octet();
    return _result;
  }
  
  /** Write UInt8 into a marshalled stream
    */
  public static void write(OutputStream out, byte val) {
    out.write_octet(val);
  }
  
}
