/*
 * Marshals AliasSet, an unbounded sequence of Alias structs, as a count followed by each element
 * encoded by AliasHelper. The TypeCode is an alias over a sequence TypeCode. insert and extract
 * pass values through an Any the same way the other helpers do.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Helper class for : AliasSet
 */


// IDL:protocol.remoting.cs.connectivity.sap.com/CS/AliasSet:1.0
final public class AliasSetHelper
{
  private static String  _id = "IDL:protocol.remoting.cs.connectivity.sap.com/CS/AliasSet:1.0";

  public static void insert (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, com.sap.connectivity.cs.remoting.protocol.CS.Alias[] that)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.sap.connectivity.cs.remoting.protocol.CS.Alias[] extract (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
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
      // A bound of 0 in create_sequence_tc marks the sequence as unbounded.
      __typeCode = orb.create_alias_tc (com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHelper.id (), "AliasSet", orb.create_sequence_tc (0, com.sap.connectivity.cs.remoting.protocol.CS.AliasHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.sap.connectivity.cs.remoting.protocol.CS.Alias[] read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
  {
    com.sap.connectivity.cs.remoting.protocol.CS.Alias[] value = null;
    // The unsigned count is held in a Java int and used directly as the array length. For example,
    // a count of 2 allocates two slots, which the loop then fills with two AliasHelper reads.
    int _len0 = istream.read_ulong ();
    value = new com.sap.connectivity.cs.remoting.protocol.CS.Alias[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
    {
      value[_o1] = com.sap.connectivity.cs.remoting.protocol.CS.AliasHelper.read (istream);
    }
    return value;
  }

  public static void write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, com.sap.connectivity.cs.remoting.protocol.CS.Alias[] value)
  {
    // The count is taken from value.length, so value must not be null. Each element is written in
    // index order to match read.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      com.sap.connectivity.cs.remoting.protocol.CS.AliasHelper.write (ostream, value[_i0]);
    }
  }

}
