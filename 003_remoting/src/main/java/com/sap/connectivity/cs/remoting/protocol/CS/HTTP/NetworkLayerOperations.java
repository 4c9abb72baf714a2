package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

import com.sap.connectivity.cs.remoting.protocol.CS.BinaryHolder;

/**
 * <code>NetworkLayerOperations</code> defines basic capability to send request messages down, that abstracts data transport.
 */
public interface NetworkLayerOperations {

   /**
    * Submits a request message and fills the given holder with the reply message.
    * 
    * @param incoming
    *           request bytes
    * @param outgoing
    *           reply bytes
    */
   public abstract void Call(final byte[] incoming, final BinaryHolder outgoing);
}
