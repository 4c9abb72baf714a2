package com.sap.connectivity.cs.remoting.protocol.CS;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DateHelper.java .
*/

public final class DateHelper
{

  // bring the type into memory
  private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any, Date s)
  {
    // Stores an encoded copy of the date in the Any.
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static Date extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any)
  {
    // Rejects any Any whose type code is not equivalent to Date.
    if (!any.type().equivalent(type())) {
	    throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
	  }
	  return read(any.create_input_stream());
  }

  public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
  {
    // Lazily cached; racing threads produce equivalent codes.
    if (typeCode_ == null) {
      com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
      com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember[] _members0 = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember [3];
      _members0[0] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
      _members0[0].name = "year";
      // The year is signed 16-bit while month and day are unsigned 16-bit; the type code and the
      // helpers must agree.
      _members0[0].type = SInt16Helper.type ();
      _members0[1] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
      _members0[1].name = "month";
      _members0[1].type = UInt16Helper.type ();
      _members0[2] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
      _members0[2].name = "day";
      _members0[2].type = UInt16Helper.type ();
      typeCode_ = orb.create_struct_tc(DateHelper.id (), "Date", _members0);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Date:1.0";
  }

  /**
   * Reads year, month, day in that order; no range checks are done on the values.
   */
  public static Date read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
  {
    Date value = new Date();
    value.year = SInt16Helper.read (istream);
    value.month = UInt16Helper.read (istream);
    value.day = UInt16Helper.read (istream);
    return value;
  }

  /**
   * Writes fields in the same order read expects.
   */
  public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, Date value)
  {
    SInt16Helper.write (ostream, value.year);
    UInt16Helper.write (ostream, value.month);
    UInt16Helper.write (ostream, value.day);
  }

}
