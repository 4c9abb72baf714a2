package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

public interface ConnectionManagerOperations 
{

  //  Release releases the connection manager.
  void Release ();


  //  ConnectionDescription returns the description
  //  for the active connection.
  void ConnectionDescription (com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor locale19, com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder Description11, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09);


  //  ConnectionDescriptionWithBOStrings returns the description
  //  based on the BOStrings provided as input to the function.
  void ConnectionDescriptionWithBOStrings (byte[] BOString1, byte[] BOString2, com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor locale19, com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder Description11, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09);


  /**
   * Returns its result through the Description11 and errors09 holders; the call itself has no
   * return value.
   */
  void Inquiry (byte[] BOString, com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder Description11, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09);

  /**
   * Same as Inquiry but also takes the driver properties, which are read off the wire after the
   * BOString.
   */
  void InquiryWithProperties (byte[] BOString, com.sap.connectivity.cs.remoting.protocol.CS.ConnectionProperty[] DriverProperties20, com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder Description11, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09);


  //  BuildBOStrings builds the BOString1 and BOString2 given
  //  the related description.
  void BuildBOStrings (byte[] Description, com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder BOString1, com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder BOString2, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09);
} // interface ConnectionManagerOperations
