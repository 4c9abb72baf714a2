/*
 * Client proxy for NetworkLayer with two operations. Each takes a network layer name and returns a
 * Status, plus a result set and an error set. Every call runs in a retry loop. When the reference
 * is not local, the loop marshals the name and reads the reply; otherwise it calls a collocated
 * servant directly, between _servant_preinvoke and _servant_postinvoke.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject;

/**
 * Stub class
 */
public class _NetworkLayerStub extends ObjectImpl implements com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayer
{
  /**
   * Repository id returned by _ids.
   */
  private static final String[] ids = {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/NetworkLayer:1.0",
  };

  public String[] _ids()
  {
    return ids;
  }

  /**
   * Operations type given to _servant_preinvoke; the servant it returns is cast to this type.
   */
  public static final Class _ob_opsClass = com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerOperations.class;

  public com.sap.connectivity.cs.remoting.protocol.CS.Status LocalDataBases  (String networkLayerName, DataBaseSetHolder dataBases, ErrorSetHolder errors)
  {
    while (true) {
      if (!this._is_local()) {
        OutputStream __out = null;
        InputStream __in = null;
        try {
          __out = _request("LocalDataBases", true);
          // networkLayerName is the only in argument, and it is written before the request is
          // sent.
          AStringHelper.write (__out, networkLayerName);
          __in = _invoke (__out);
          com.sap.connectivity.cs.remoting.protocol.CS.Status __result;
          __result = StatusHelper.read(__in);
          // The read order matches the server's reply: Status, then the database set, then errors.
          // Reading in any other order would misparse the stream.
          dataBases.value = DataBaseSetHelper.read(__in);
          errors.value = ErrorSetHelper.read(__in);
          return __result;
        } catch (RemarshalException __ex) {
          // Thrown by _invoke before any reply is read, so the holders are still untouched and the
          // loop sends the request again.
          continue;
        } catch (ApplicationException __ex) {
          String id = __ex.getId();
          __in = __ex.getInputStream();
          // This operation declares no user exceptions, so any user exception becomes UNKNOWN.
          // Taking the exception's stream into __in lets the finally block release it.
          throw new UNKNOWN ("Unexpected User Exception: " + id);
        } finally {
          this._releaseReply(__in);
        }
      } else {
        ServantObject __so = _servant_preinvoke("LocalDataBases", _ob_opsClass);
        // A null result means no collocated servant could be used; the loop starts over and may
        // then take the remote path.
        if (__so == null) continue;
        com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerOperations self = (com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerOperations) __so.servant;
        com.sap.connectivity.cs.remoting.protocol.CS.Status result = null;
        try {
          result = self.LocalDataBases (networkLayerName, dataBases, errors);
          return result;
        } finally {
          // Runs whether the servant returns or throws, and ends the call that preinvoke began.
          _servant_postinvoke(__so);
        }
      }
    }
  }

  public com.sap.connectivity.cs.remoting.protocol.CS.Status LocalDBAliases  (String networkLayerName, AliasSetHolder aliases, ErrorSetHolder errors)
  {
    while (true) {
      if (!this._is_local()) {
        OutputStream __out = null;
        InputStream __in = null;
        try {
          __out = _request("LocalDBAliases", true);
          // Uses the same wire layout as LocalDataBases, except that the second out value is an
          // alias set.
          AStringHelper.write (__out, networkLayerName);
          __in = _invoke (__out);
          com.sap.connectivity.cs.remoting.protocol.CS.Status __result;
          __result = StatusHelper.read(__in);
          aliases.value = AliasSetHelper.read(__in);
          errors.value = ErrorSetHelper.read(__in);
          return __result;
        } catch (RemarshalException __ex) {
          continue;
        } catch (ApplicationException __ex) {
          String id = __ex.getId();
          __in = __ex.getInputStream();
          throw new UNKNOWN ("Unexpected User Exception: " + id);
        } finally {
          this._releaseReply(__in);
        }
      } else {
        ServantObject __so = _servant_preinvoke("LocalDBAliases", _ob_opsClass);
        if (__so == null) continue;
        com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerOperations self = (com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerOperations) __so.servant;
        com.sap.connectivity.cs.remoting.protocol.CS.Status result = null;
        try {
          // The caller's holders go straight to the servant, which fills them in place.
          result = self.LocalDBAliases (networkLayerName, aliases, errors);
          return result;
        } finally {
          _servant_postinvoke(__so);
        }
      }
    }
  }

}
