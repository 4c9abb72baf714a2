package com.sap.connectivity.cs.remoting.protocol.CS;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DataBaseDescriptionHelper.java .
*/

public final class DataBaseDescriptionHelper
{

  // bring the type into memory
  private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any, DataBaseDescription s)
  {
    // The value is marshalled to a scratch stream, then read back into the Any together with this
    // type code, so the Any holds an encoded copy of the fields at this moment.
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static DataBaseDescription extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any)
  {
    // Only an exactly equivalent type code is accepted; anything else raises BAD_OPERATION before
    // any bytes are read.
    if (!any.type().equivalent(type())) {
	    throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
	  }
	  return read(any.create_input_stream());
  }

  public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
  {
    // Built lazily on first use and cached; with no locking, two threads may each build one, and
    // either result describes the same struct.
    if (typeCode_ == null) {
      com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
      com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember[] _members0 = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember [3];
      _members0[0] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
      _members0[0].name = "m_Name";
      _members0[0].type = AStringHelper.type ();
      _members0[1] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
      _members0[1].name = "m_Family";
      _members0[1].type = AStringHelper.type ();
      _members0[2] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
      _members0[2].name = "m_SupportLevel";
      _members0[2].type = SInt32Helper.type ();
      // The member order here must match the order read and write use on the wire.
      typeCode_ = orb.create_struct_tc(DataBaseDescriptionHelper.id (), "DataBaseDescription", _members0);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/DataBaseDescription:1.0";
  }

  /**
   * Fields are read in declaration order: name, family, then support level; reordering breaks
   * compatibility with the peer.
   */
  public static DataBaseDescription read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
  {
    DataBaseDescription value = new DataBaseDescription();
    value.m_Name = AStringHelper.read (istream);
    value.m_Family = AStringHelper.read (istream);
    value.m_SupportLevel = SInt32Helper.read (istream);
    return value;
  }

  /**
   * A null value, or a null string field if the string helper rejects null, fails here rather than
   * writing a partial struct.
   */
  public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, DataBaseDescription value)
  {
    AStringHelper.write (ostream, value.m_Name);
    AStringHelper.write (ostream, value.m_Family);
    SInt32Helper.write (ostream, value.m_SupportLevel);
  }

}
