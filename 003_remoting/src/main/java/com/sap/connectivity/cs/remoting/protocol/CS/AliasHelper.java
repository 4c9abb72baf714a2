/*
 * Marshals the Alias struct, a key string plus an array of alias strings, to and from CORBA
 * streams and Any values. write emits m_Key through AStringHelper and then m_Aliases through
 * AliasesHelper, and read consumes them in that same order. The two must therefore stay in step
 * with each other and with the member order declared in type(). insert and extract wrap the same
 * routines around an Any, and extract rejects an Any whose TypeCode is not equivalent.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Helper class for : Alias
 */


// IDL:protocol.remoting.cs.connectivity.sap.com/CS/Alias:1.0
final public class AliasHelper
{
  private static String  _id = "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Alias:1.0";

  public static void insert (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, com.sap.connectivity.cs.remoting.protocol.CS.Alias that)
  {
    // insert fills the Any by writing into a stream obtained from it and reading that stream back
    // under this TypeCode.
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.sap.connectivity.cs.remoting.protocol.CS.Alias extract (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
  {
    if ( !a.type ().equivalent (type ()) )
    {
      throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION ();
    }
    return read (a.create_input_stream ());
  }

  private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode __typeCode = null;
  public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init ();
      // The member TypeCodes come from the AString and Aliases helpers, so building this struct
      // TypeCode also asks those helpers for theirs.
      com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember _members0[] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember [2];
      com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.type ();
      _members0[0] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember (
        "m_Key",
        _tcOf_members0,
        null);
      _tcOf_members0 = com.sap.connectivity.cs.remoting.protocol.CS.AliasesHelper.type ();
      _members0[1] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember (
        "m_Aliases",
        _tcOf_members0,
        null);
      __typeCode = orb.create_struct_tc (com.sap.connectivity.cs.remoting.protocol.CS.AliasHelper.id (), "Alias", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.sap.connectivity.cs.remoting.protocol.CS.Alias read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
  {
    // A fresh Alias is filled field by field and returned only at the end, so an exception from
    // either nested read gives the caller no partial object.
    com.sap.connectivity.cs.remoting.protocol.CS.Alias value = new com.sap.connectivity.cs.remoting.protocol.CS.Alias ();
    value.m_Key = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read (istream);
    value.m_Aliases = com.sap.connectivity.cs.remoting.protocol.CS.AliasesHelper.read (istream);
    return value;
  }

  public static void write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, com.sap.connectivity.cs.remoting.protocol.CS.Alias value)
  {
    com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.write (ostream, value.m_Key);
    com.sap.connectivity.cs.remoting.protocol.CS.AliasesHelper.write (ostream, value.m_Aliases);
  }

}
