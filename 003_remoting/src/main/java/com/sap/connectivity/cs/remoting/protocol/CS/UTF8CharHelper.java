package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TCKind;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/** Helper class for : UTF8Char
  * IDL Definition     : typedef octet UTF8Char 
  */
public final class UTF8CharHelper
{
  private static TypeCode typeCode=null;
  
  /** Insert UTF8Char into an any
    */
  public static void insert(Any any, byte val) {
    // Writing then reading back under type() makes the any carry the UTF8Char alias instead of a
    // bare octet TypeCode.
    OutputStream out = any.create_output_stream();
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }
  
  /** Extract UTF8Char from an any
    */
  public static byte extract(Any any) {
    // Extraction requires the UTF8Char alias TypeCode; an any holding some other type raises
    // BAD_OPERATION.
    if (any.type().equivalent(type())) {
        return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  /** Return the UTF8Char TypeCode
    */
  public static TypeCode type() {
    // Lazily created and cached without synchronization; racing first calls may build separate but
    // equivalent TypeCodes.
    if (typeCode == null) {
      ORB orb = ORB.init();
      typeCode = orb.create_alias_tc(id(), "UTF8Char", orb.get_primitive_tc(TCKind.tk_octet));
    }
    return typeCode;
  }
  
  /** Return the UTF8Char IDL ID
    */
  public static String id() {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/UTF8Char:1.0";
  }
  
  /** Read UTF8Char from a marshalled stream
    */
  public static byte read(InputStream in) {
    byte _result;
    // A single octet is read as a signed Java byte; it is one byte of the encoding, not a whole
    // character.
    _result = in.read_octet();
    return _result;
  }
  
  /** Write UTF8Char into a marshalled stream
    */
  public static void write(OutputStream out, byte val) {
    out.write_octet(val);
  }
  
}
