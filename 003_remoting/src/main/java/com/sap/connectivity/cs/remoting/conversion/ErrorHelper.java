/*
 * Turns one protocol error into a CSException by switching on the tag of its specific-error union:
 * database, connection server and RSS log errors each get their own exception type, with text
 * decoded from UTF-8 and the level converted by StatusHelper.
 */
package com.sap.connectivity.cs.remoting.conversion;

import com.businessobjects.connectionserver.RssLog;
import com.sap.connectivity.cs.remoting.corba.conversion.StatusHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.UTF8String;
import com.sap.connectivity.cs.remoting.protocol.CS.CSError;
import com.sap.connectivity.cs.remoting.protocol.CS.DBDError;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorType;
import com.sap.connectivity.cs.remoting.protocol.CS.RssLogError;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

public class ErrorHelper {
  public static CSException newInstance(com.sap.connectivity.cs.remoting.protocol.CS.Error source) {
    // Stays null for any other tag, and that null is returned.
    CSException error = null;
    
    switch(source.m_SpecificError.discriminator().value()) {
    case ErrorType._DBD: // DBD error
      {
	DBDError dbdError = source.m_SpecificError.m_DBDError();
	error = new com.sap.connectivity.cs.remoting.DBDError(StatusHelper.convert(source.m_Level), dbdError.m_State, UTF8String.newInstance(dbdError.m_RDBMSMessage), dbdError.m_RDBMSError);  
      }
      break;
    case ErrorType._CS: // CS error
      {
	CSError csError = source.m_SpecificError.m_CSError();
	try {
	  // The module ID comes from the CS-specific part, while the message ID comes from the outer
	  // error.
	  error = new com.sap.connectivity.cs.core.CSError(StatusHelper.convert(source.m_Level), ErrorID.valueOf(csError.m_IDModule), ErrorID.valueOf(source.m_IDMessage), UTF8String.newInstance(csError.m_Argument));
	} catch(Throwable t) {
	  // Anything thrown while resolving the IDs or building the error falls back to a generic
	  // module and unknown-error ID, keeping the same argument text.
	  error = new com.sap.connectivity.cs.core.CSError(StatusHelper.convert(source.m_Level), ErrorID.MODULE_GENERIC, ErrorID.E_UNKNOWN_ERROR, UTF8String.newInstance(csError.m_Argument));
	}
      }
      break;
    case ErrorType._RSSLOG: // RSS log
      {
	RssLogError rssLog = source.m_SpecificError.m_RssLog();
	error = new RssLog(UTF8String.newInstance(rssLog.m_Sql));
      }
      break;
    }

    return error;
  }
}
