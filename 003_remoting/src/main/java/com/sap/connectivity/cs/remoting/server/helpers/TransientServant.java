package com.sap.connectivity.cs.remoting.server.helpers;

import com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant;

/**
 * Implement this interface so that the TransientObjectMonitor 
 * can clean-up the transient objects.
 */
public interface TransientServant
{
    /** 
     * Returns the root Servant used by the Transient object. 
     */
    public Servant getServant();

    /** 
     * Removes enitities created by this Transient object.
     */
    public void dispose();
}
