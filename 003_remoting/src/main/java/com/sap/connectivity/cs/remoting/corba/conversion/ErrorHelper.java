/*
 * Marshals connection-server exceptions into the CORBA Error structure. Every error carries a
 * level converted by StatusHelper and the numeric ID value. A SpecificError union branch is chosen
 * by the exception's type: DBD errors carry state, message and RDBMS code, CS errors carry module
 * and argument, and RSS log errors carry a message. The Throwable overload passes CSExceptions
 * straight through and wraps any other throwable in a core CSError first.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.CSError;
import com.businessobjects.connectionserver.DBDError;
import com.businessobjects.connectionserver.RssLog;
import com.sap.connectivity.cs.remoting.protocol.CS.RssLogError;
import com.sap.connectivity.cs.remoting.protocol.CS.SpecificError;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

/**
 * Util class to marshall a CS exception
 *
 */
public class ErrorHelper
{
    public static com.sap.connectivity.cs.remoting.protocol.CS.Error newCorbaInstance(CSException ex)
    {
        SpecificError specificError = new SpecificError();

        // For a type with no case here, specificError is sent with no branch set.
        switch(ex.Type())
        {
        case DBD:
            DBDError err = (DBDError)ex;
            // A null SQL state is sent as an empty string, because a CORBA string field cannot
            // carry null.
            String state = err.State();
            specificError.m_DBDError(
                new com.sap.connectivity.cs.remoting.protocol.CS.DBDError(
                    state == null ? "" : state,
                    UTF8String.getBytes(err.getMessage()),
                    err.RDBMSError()));
            break;
        case CS:
            CSError cerr = (CSError)ex;
            specificError.m_CSError(new com.sap.connectivity.cs.remoting.protocol.CS.CSError(
                (short)((com.sap.connectivity.foundation.impl.ConnectionError)cerr).Module().value(),
                UTF8String.getBytes(cerr.Argument())));
            break;
        case RSSLOG:
            RssLog rss = (RssLog)ex;
            specificError.m_RssLog(new RssLogError(UTF8String.getBytes(rss.getMessage())));
            break;
        }
       return new com.sap.connectivity.cs.remoting.protocol.CS.Error(
            StatusHelper.convertToCorba(ex.Level()),
            ex.ID().value(),
            specificError);
    }

    /**
     * A non-CS throwable keeps its message and is passed as the last constructor argument, with
     * the caller's level, module ID and error ID.
     */
    public static com.sap.connectivity.cs.remoting.protocol.CS.Error newCorbaInstance(Throwable source, Status level, ErrorID moduleId, ErrorID errorId)
    {
        if (source instanceof CSException)
        {
            return newCorbaInstance((CSException)source);
        }
        return newCorbaInstance(new com.sap.connectivity.cs.core.CSError(level, moduleId, errorId, source.getMessage(), source));
    }
}
