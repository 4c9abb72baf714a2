package com.sap.connectivity.cs.remoting.protocol.CS;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DbParameterSetHelper.java .
*/

public final class DbParameterSetHelper
{

  // bring the type into memory
  private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any, DomainParameterSet[] s)
  {
    // Encodes the set array and stores the encoded copy in the Any.
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static DomainParameterSet[] extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any)
  {
    // Only an equivalent type code is accepted.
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
        // Elements are DomainParameterSet; this alias adds one more level of sequence.
        typeCode_ = orb.create_alias_tc(DbParameterSetHelper.id (), "DbParameterSet", orb.create_sequence_tc (0, com.sap.connectivity.cs.remoting.protocol.CS.DomainParameterSetHelper.type ()));
      }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/DbParameterSet:1.0";
  }

  public static DomainParameterSet[] read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
  {
    DomainParameterSet value[] = null;
    // The count precedes the elements; a value above the int range goes negative and the
    // allocation throws.
    int _len0 = istream.read_ulong ();
    value = new DomainParameterSet[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = DomainParameterSetHelper.read (istream);
    return value;
  }

  /**
   * Writes the count, then each element in order.
   */
  public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, DomainParameterSet[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      DomainParameterSetHelper.write (ostream, value[_i0]);
  }

}
