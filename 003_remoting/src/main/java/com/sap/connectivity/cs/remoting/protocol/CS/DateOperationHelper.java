package com.sap.connectivity.cs.remoting.protocol.CS;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DateOperationHelper.java .
*/

public final class DateOperationHelper
{

  // bring the type into memory
  private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any, DateOperation s)
  {
    // Encodes the operation and keeps the encoded form in the Any.
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static DateOperation extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any)
  {
    // Throws BAD_OPERATION on a mismatched type code before reading.
    if (!any.type().equivalent(type())) {
	    throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
	  }
	  return read(any.create_input_stream());
  }

  public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
  {
    // Lazily cached without locking; duplicates are equivalent.
    if (typeCode_ == null) {
      com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
      com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember[] _members0 = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember [2];
      _members0[0] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
      _members0[0].name = "m_Operation";
      _members0[0].type = AStringHelper.type ();
      _members0[1] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
      _members0[1].name = "m_Value";
      _members0[1].type = AStringHelper.type ();
      typeCode_ = orb.create_struct_tc(DateOperationHelper.id (), "DateOperation", _members0);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/DateOperation:1.0";
  }

  /**
   * Reads the operation string, then the value string.
   */
  public static DateOperation read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
  {
    DateOperation value = new DateOperation();
    value.m_Operation = AStringHelper.read (istream);
    value.m_Value = AStringHelper.read (istream);
    return value;
  }

  /**
   * Null fields may fail in the string helper.
   */
  public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, DateOperation value)
  {
    AStringHelper.write (ostream, value.m_Operation);
    AStringHelper.write (ostream, value.m_Value);
  }

}
