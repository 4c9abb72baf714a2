package com.sap.connectivity.cs.remoting.protocol.CS;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DateOperationSetHelper.java .
*/

public final class DateOperationSetHelper
{

  // bring the type into memory
  private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any, DateOperation[] s)
  {
    // Encodes the array and stores the encoded copy in the Any.
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static DateOperation[] extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any)
  {
    if (!any.type().equivalent(type())) {
	    throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
	  }
	  return read(any.create_input_stream());
  }

  public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
      {
        com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
        // Unbounded sequence of DateOperation, named through an alias.
        typeCode_ = orb.create_alias_tc(DateOperationSetHelper.id (), "DateOperationSet", orb.create_sequence_tc (0, com.sap.connectivity.cs.remoting.protocol.CS.DateOperationHelper.type ()));
      }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/DateOperationSet:1.0";
  }

  public static DateOperation[] read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
  {
    DateOperation value[] = null;
    // The element count comes first; a value past the int range gives a negative size and the
    // allocation throws.
    int _len0 = istream.read_ulong ();
    value = new DateOperation[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = DateOperationHelper.read (istream);
    return value;
  }

  /**
   * Length-prefixed; a null array fails on its length.
   */
  public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, DateOperation[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      DateOperationHelper.write (ostream, value[_i0]);
  }

}
