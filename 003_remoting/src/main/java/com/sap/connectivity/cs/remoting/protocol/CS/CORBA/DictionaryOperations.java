package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

//
//        Dictionary Interface
//
public interface DictionaryOperations  extends GenericJobOperations
{

  // Dictionary Methods
  //
  //  Update a Connection Property
  //
  com.sap.connectivity.cs.remoting.protocol.CS.Status UpdateProperty (com.sap.connectivity.cs.remoting.protocol.CS.CSProperty Property15, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09);

  //
  //  Update the Bindings
  //
  com.sap.connectivity.cs.remoting.protocol.CS.Status UpdateBindings (com.sap.connectivity.cs.remoting.protocol.CS.CType[] NewBindings, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09);
} // interface DictionaryOperations
