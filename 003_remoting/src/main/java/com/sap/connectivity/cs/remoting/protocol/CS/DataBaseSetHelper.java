package com.sap.connectivity.cs.remoting.protocol.CS;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DataBaseSetHelper.java .
*/

public final class DataBaseSetHelper
{

  // bring the type into memory
  private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode typeCode_ = null;

  /**
   * The array is encoded as a sequence and decoded back into the Any, so later changes to the
   * array do not affect the Any.
   */
  public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any, DataBaseDescription[] s)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static DataBaseDescription[] extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any)
  {
    if (!any.type().equivalent(type())) {
	    throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
	  }
	  return read(any.create_input_stream());
  }

  public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
  {
    // Lazily cached; a race only builds an equal alias twice.
    if (typeCode_ == null)
      {
        com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
        // Bound 0 makes the sequence unbounded; the alias wraps the element struct type.
        typeCode_ = orb.create_alias_tc(DataBaseSetHelper.id (), "DataBaseSet", orb.create_sequence_tc (0, com.sap.connectivity.cs.remoting.protocol.CS.DataBaseDescriptionHelper.type ()));
      }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/DataBaseSet:1.0";
  }

  public static DataBaseDescription[] read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
  {
    DataBaseDescription value[] = null;
    // A count from the stream above the int range comes out negative and makes the array
    // allocation throw.
    int _len0 = istream.read_ulong ();
    value = new DataBaseDescription[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = DataBaseDescriptionHelper.read (istream);
    return value;
  }

  /**
   * Writes the element count first, then each element; an empty array writes only the count 0.
   */
  public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, DataBaseDescription[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      DataBaseDescriptionHelper.write (ostream, value[_i0]);
  }

}
