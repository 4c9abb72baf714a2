package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

/**
 * Operations of ConnectionManager: a request as bytes in, a byte result returned through the
 * holder.
 */
public interface ConnectionManagerOperations 
{
  void Call(byte[] request, 
            com.sap.connectivity.cs.remoting.protocol.CS.BinaryHolder resultHolder);
} // interface ConnectionManagerOperations
