/*
 * Moves AString values, which are plain strings under their own CORBA repository id, between Java
 * code, CORBA streams and Any containers. read and write delegate to the stream's string methods.
 * insert and extract route a value through an Any. type builds the alias TypeCode that extract
 * compares against.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Helper class for : AString
 */


// IDL:protocol.remoting.cs.connectivity.sap.com/CS/AString:1.0
final public class AStringHelper
{
  /**
   * Repository id returned by id() and stamped into the alias TypeCode.
   */
  private static String  _id = "IDL:protocol.remoting.cs.connectivity.sap.com/CS/AString:1.0";

  public static void insert (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, String that)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String extract (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
  {
    if ( !a.type ().equivalent (type ()) )
    {
      throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION ();
    }
    return read (a.create_input_stream ());
  }

  private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built from ORB.init() on the first call that finds the cache null, then reused. The alias
   * wraps the primitive string TypeCode, so values travel as ordinary strings.
   */
  public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init ();
      __typeCode = orb.create_alias_tc (com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.id (), "AString", orb.get_primitive_tc (com.crystaldecisions.thirdparty.org.omg.CORBA.TCKind.tk_string));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static String read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
  {
    String value = null;
    value = istream.read_string ();
    return value;
  }

  public static void write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, String value)
  {
    ostream.write_string (value);
  }

}
