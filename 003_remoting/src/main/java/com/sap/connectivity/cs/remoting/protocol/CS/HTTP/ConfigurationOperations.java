/*
 * Configuration's operation set: Call takes request bytes and hands the reply back through
 * resultHolder.value.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

public interface ConfigurationOperations 
{
  void Call(byte[] request, 
            com.sap.connectivity.cs.remoting.protocol.CS.BinaryHolder resultHolder);
} // interface ConfigurationOperations
