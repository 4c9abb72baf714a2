/*
 * Converts network layer objects between the wire array and a NetworkLayerObjectSet. Incoming
 * objects keep their own host name and process ID, while every outgoing one gets the host name and
 * process ID the caller passes.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.NetworkLayerObjectSet;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerObject;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerObjectSetHolder;

import java.util.Iterator;

public class NetworkLayerObjectSetHelper
{
	public static NetworkLayerObjectSet newInstance (NetworkLayerObjectSetHolder nls)
	{
		NetworkLayerObjectSet nlSet = new NetworkLayerObjectSet();

		for (int i=0; i<nls.value.length; i++)
		{
			com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerObject nl = nls.value[i];
			nlSet.add(new com.sap.connectivity.cs.remoting.NetworkLayerObject(nl.m_Name, nl.m_HostName, nl.m_ProcessID));
		}
		return nlSet;
	}		
    
    public static NetworkLayerObject[] newCorbaInstance ()
    {
        return new NetworkLayerObject[0];
    }
    
    public static NetworkLayerObject[] newCorbaInstance (NetworkLayerObjectSet src, String hostName, int processID)
    {
        // A null or empty set yields a zero-length array.
        int size = (src == null) ? 0 : src.size();
        com.businessobjects.connectionserver.NetworkLayerObject nlo = null;
        NetworkLayerObject[] dst = new NetworkLayerObject[size];
        int idx = 0;

        if (size == 0)
            return dst;

        Iterator<com.businessobjects.connectionserver.NetworkLayerObject> it = src.iterator();
        while (it.hasNext()) 
        {
            nlo = it.next();
            // Only the name comes from the set entry. Host and process are the same for every
            // element, so three layers sent with processID 42 all carry 42.
            dst[idx++] = new NetworkLayerObject(nlo.Name (), hostName, processID);
        }

        return dst;
    }
}
