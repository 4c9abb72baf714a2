package com.sap.connectivity.cs.remoting.protocol.CS;

/**
* com/sap/connectivity/cs/remoting/protocol/CS/DataSourceConfigHelper.java .
*/

public final class DataSourceConfigHelper
{

  // bring the type into memory
  private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any, DataSourceConfig s)
  {
    // Encodes the config and stores the encoded form in the Any.
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static DataSourceConfig extract(com.crystaldecisions.thirdparty.org.omg.CORBA.Any any)
  {
    // A mismatching type code raises BAD_OPERATION instead of misreading the bytes.
    if (!any.type().equivalent(type())) {
	    throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
	  }
	  return read(any.create_input_stream());
  }

  public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type()
  {
    // Lazily built and cached without synchronisation; duplicate builds are harmless.
    if (typeCode_ == null) {
      com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
      com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember[] _members0 = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember [3];
      _members0[0] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
      _members0[0].name = "m_NetworkLayerAliases";
      // Aliases use the alias sequence type; both layer lists share the name sequence type.
      _members0[0].type = com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHelper.type ();
      _members0[1] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
      _members0[1].name = "m_NativeNetworkLayers";
      _members0[1].type = com.sap.connectivity.cs.remoting.protocol.CS.NameSetHelper.type ();
      _members0[2] = new com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember();
      _members0[2].name = "m_JavaNetworkLayers";
      _members0[2].type = com.sap.connectivity.cs.remoting.protocol.CS.NameSetHelper.type ();
      // Member order must stay aligned with read and write.
      typeCode_ = orb.create_struct_tc(DataSourceConfigHelper.id (), "DataSourceConfig", _members0);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/DataSourceConfig:1.0";
  }

  /**
   * Order is aliases, native layers, Java layers; each is a length-prefixed sequence.
   */
  public static DataSourceConfig read(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
  {
    DataSourceConfig value = new DataSourceConfig();
    value.m_NetworkLayerAliases = com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHelper.read (istream);
    value.m_NativeNetworkLayers = com.sap.connectivity.cs.remoting.protocol.CS.NameSetHelper.read (istream);
    value.m_JavaNetworkLayers = com.sap.connectivity.cs.remoting.protocol.CS.NameSetHelper.read (istream);
    return value;
  }

  /**
   * Any null member array makes this fail once it reaches that member.
   */
  public static void write(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, DataSourceConfig value)
  {
    com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHelper.write (ostream, value.m_NetworkLayerAliases);
    com.sap.connectivity.cs.remoting.protocol.CS.NameSetHelper.write (ostream, value.m_NativeNetworkLayers);
    com.sap.connectivity.cs.remoting.protocol.CS.NameSetHelper.write (ostream, value.m_JavaNetworkLayers);
  }

}
