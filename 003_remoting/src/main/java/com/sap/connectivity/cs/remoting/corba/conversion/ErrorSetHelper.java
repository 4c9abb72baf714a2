/*
 * Builds arrays of CORBA Error structures for the protocol. It can return an empty array, one
 * element per exception in an ErrorSet, or a single-element array from one exception or throwable.
 * Every element is converted by ErrorHelper, so the level, ID and specific-error rules live there.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.ErrorSet;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

import java.util.Iterator;

/**
 * Util class to marshall a ErrorSet
*/
public class ErrorSetHelper
{
    /**
     * A zero-length array represents "no errors" instead of null.
     */
    public static com.sap.connectivity.cs.remoting.protocol.CS.Error[] newCorbaInstance()
    {
        return new com.sap.connectivity.cs.remoting.protocol.CS.Error[0];
    }

    public static com.sap.connectivity.cs.remoting.protocol.CS.Error[] newCorbaInstance(ErrorSet source)
    {
        // The array is sized from size() and filled in iterator order, so the ErrorSet must yield
        // exactly size() exceptions.
        com.sap.connectivity.cs.remoting.protocol.CS.Error[] errors = new com.sap.connectivity.cs.remoting.protocol.CS.Error[source.size()];

        Iterator<CSException> it = source.iterator();
        int i = 0;
        while(it.hasNext())
        {
            errors[i] = ErrorHelper.newCorbaInstance(it.next());
            i++;
        }
        return errors;
    }

    public static com.sap.connectivity.cs.remoting.protocol.CS.Error[] newCorbaInstance(CSException source)
    {
        com.sap.connectivity.cs.remoting.protocol.CS.Error[] target = new com.sap.connectivity.cs.remoting.protocol.CS.Error[1];
        target[0]  = ErrorHelper.newCorbaInstance(source);
        return target;
    }

    /**
     * This wraps ErrorHelper's Throwable overload, so a CSException source keeps its own level and
     * IDs, and the arguments here apply only to other throwables.
     */
    public static com.sap.connectivity.cs.remoting.protocol.CS.Error[] newCorbaInstance(Throwable source, Status level, ErrorID moduleId, ErrorID errorId)
    {
        com.sap.connectivity.cs.remoting.protocol.CS.Error[] target = new com.sap.connectivity.cs.remoting.protocol.CS.Error[1];
        target[0]  = ErrorHelper.newCorbaInstance(source, level, moduleId, errorId);
        return target;
    }

}
