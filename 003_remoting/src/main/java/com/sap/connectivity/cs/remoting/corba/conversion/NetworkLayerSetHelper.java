/*
 * Converts network layer descriptions between the wire array and a NetworkLayerSet. Name and
 * comment cross as UTF-8 bytes and are encoded or decoded here, while the internal name crosses
 * unchanged as a string.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.NetworkLayerSet;
import com.sap.connectivity.cs.remoting.NetworkLayer;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerDescription;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerSetHolder;

import java.util.Iterator;

public class NetworkLayerSetHelper
{
	public static NetworkLayerSet newInstance (NetworkLayerSetHolder nls)
	{
		NetworkLayerSet nlSet = new NetworkLayerSet();

		// Each wire entry becomes a remoting NetworkLayer, added in array order.
		for (int i=0; i<nls.value.length; i++)
		{
			com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerDescription nl = nls.value[i];
			nlSet.add(new NetworkLayer(
                UTF8String.newInstance(nl.m_Name), 
                nl.m_InternalName, 
                UTF8String.newInstance(nl.m_Comment)));
		}
		return nlSet;
	}		
    
    public static NetworkLayerDescription[] newCorbaInstance ()
    {
        return new NetworkLayerDescription[0];
    }
    
    public static NetworkLayerDescription[] newCorbaInstance (NetworkLayerSet src)
    {
        // A null or empty set gives a zero-length array; otherwise the array is sized from size()
        // and filled in iterator order.
        int size            = (src == null) ? 0 : src.size();
        com.businessobjects.connectionserver.NetworkLayer nl = null;
        NetworkLayerDescription[] dst = new NetworkLayerDescription[size];
        int idx             = 0;

        if (size == 0)
            return dst;

        Iterator<com.businessobjects.connectionserver.NetworkLayer> it = src.iterator();
        while (it.hasNext()) 
        {
            nl = it.next();
            // These are the same three fields newInstance reads, encoded the opposite way.
            dst[idx++] = new NetworkLayerDescription (UTF8String.getBytes(nl.Name ()),
                                                      nl.InternalName (),
                                                      UTF8String.getBytes(nl.Comment ()));
        }
        return dst;
    }
}
