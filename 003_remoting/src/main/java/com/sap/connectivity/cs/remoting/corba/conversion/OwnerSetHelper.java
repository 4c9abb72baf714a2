/*
 * Moves owner names between a wire array of UTF-8 byte strings and an OwnerSet, and sends owners
 * to the wire in batches taken from an iterator.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.OwnerType;
import com.sap.connectivity.cs.remoting.OwnerSet;
import com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHolder;

import java.util.Iterator;

public class OwnerSetHelper
{
    public static OwnerSet newInstance (OwnerSetHolder ownersHolder)
    {
        OwnerSet owners = new OwnerSet();
        fill(ownersHolder, owners);
        return owners;
    }
    
    /**
     * Replaces the contents of an existing set: the set is erased first, so nothing from earlier
     * fetches remains.
     */
    public static void fetch(OwnerSetHolder ownersHolder, OwnerSet owners)
    {
        owners.eraseAll();
        fill(ownersHolder, owners);
    }
    
    static void fill(OwnerSetHolder ownersHolder, OwnerSet owners)
    {
        byte[][] ownerSet = ownersHolder.value;
        for(int i = 0; i < ownerSet.length; i++)
            owners.addItem(OwnerTypeHelper.newInstance(ownerSet[i]));
    }
       
    
    public static byte[][] newCorbaInstance ()
    {
        return new byte[0][0];
    }
      
    
    public static byte[][] newCorbaInstance (Iterator<OwnerType> src, int fetchsize)
    {
        // Each call takes at most fetchsize owners, and the iterator keeps its place, so repeated
        // calls page through it. With fetchsize 100 and 30 owners left, the array is trimmed to
        // length 30.
        byte[][] dst = new byte[fetchsize][];
        int n = 0;
    
        while (n < fetchsize && src.hasNext())
        {
            dst[n++] = OwnerTypeHelper.newCorbaInstance(src.next());
        }
        
        if (n < dst.length)
        {
            byte[][] trimmed = new byte[n][];
            System.arraycopy(dst, 0, trimmed, 0, n);
            return trimmed;
        }
    
        return dst;
    }
}
