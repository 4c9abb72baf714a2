package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

/**
 * Operations of GenericJob: a request as bytes in, a byte result returned through the holder.
 */
public interface GenericJobOperations 
{
  void Call(byte[] request, 
            com.sap.connectivity.cs.remoting.protocol.CS.BinaryHolder resultHolder);
} // interface GenericJobOperations
