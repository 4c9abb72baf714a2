/*
 * Client proxy for the CS Configuration interface that sends each call over the wire or hands it
 * straight to a servant in the same process. Both methods share one retry loop. A remote call
 * marshals the in arguments, sends the request, then unmarshals the Status and the out values into
 * the caller's holders. A local call passes the same arguments to the servant returned by
 * _servant_preinvoke.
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
public class _ConfigurationStub extends ObjectImpl implements com.sap.connectivity.cs.remoting.protocol.CS.Configuration
{
  /**
   * Repository id that this stub reports through _ids.
   */
  private static final String[] ids = {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Configuration:1.0",
  };

  public String[] _ids()
  {
    return ids;
  }

  /**
   * Operations type passed to _servant_preinvoke; the servant it returns is cast to this type.
   */
  public static final Class _ob_opsClass = com.sap.connectivity.cs.remoting.protocol.CS.ConfigurationOperations.class;

  public com.sap.connectivity.cs.remoting.protocol.CS.Status LocalNetworkLayers  (String locale, String options, NetworkLayerSetHolder networkLayers, ErrorSetHolder errors)
  {
    while (true) {
      if (!this._is_local()) {
        OutputStream __out = null;
        InputStream __in = null;
        try {
          // The operation name must match the name the server dispatches on, and true asks for a
          // reply.
          __out = _request("LocalNetworkLayers", true);
          AStringHelper.write (__out, locale);
          AStringHelper.write (__out, options);
          __in = _invoke (__out);
          com.sap.connectivity.cs.remoting.protocol.CS.Status __result;
          // Results are read in the order the server writes them: Status, then network layers,
          // then errors.
          __result = StatusHelper.read(__in);
          networkLayers.value = NetworkLayerSetHelper.read(__in);
          errors.value = ErrorSetHelper.read(__in);
          return __result;
        } catch (RemarshalException __ex) {
          // The ORB asks for the request to be sent again, for example after a location forward,
          // so the loop builds a fresh request.
          continue;
        } catch (ApplicationException __ex) {
          String id = __ex.getId();
          __in = __ex.getInputStream();
          // This operation declares no user exceptions, so any user exception is reported as
          // UNKNOWN with its repository id. Assigning __in lets the finally block release that
          // reply.
          throw new UNKNOWN ("Unexpected User Exception: " + id);
        } finally {
          this._releaseReply(__in);
        }
      } else {
        ServantObject __so = _servant_preinvoke("LocalNetworkLayers", _ob_opsClass);
        // No servant is available, so the loop retries and checks _is_local again.
        if (__so == null) continue;
        com.sap.connectivity.cs.remoting.protocol.CS.ConfigurationOperations self = (com.sap.connectivity.cs.remoting.protocol.CS.ConfigurationOperations) __so.servant;
        com.sap.connectivity.cs.remoting.protocol.CS.Status result = null;
        try {
          result = self.LocalNetworkLayers (locale, options, networkLayers, errors);
          return result;
        } finally {
          _servant_postinvoke(__so);
        }
      }
    }
  }

  public com.sap.connectivity.cs.remoting.protocol.CS.Status LocalNetworkLayerObjects  (NetworkLayerObjectSetHolder networkLayerObjects, ErrorSetHolder errors)
  {
    while (true) {
      if (!this._is_local()) {
        OutputStream __out = null;
        InputStream __in = null;
        try {
          // There are no in arguments, so the request goes out with an empty body.
          __out = _request("LocalNetworkLayerObjects", true);
          __in = _invoke (__out);
          com.sap.connectivity.cs.remoting.protocol.CS.Status __result;
          __result = StatusHelper.read(__in);
          networkLayerObjects.value = NetworkLayerObjectSetHelper.read(__in);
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
        ServantObject __so = _servant_preinvoke("LocalNetworkLayerObjects", _ob_opsClass);
        if (__so == null) continue;
        com.sap.connectivity.cs.remoting.protocol.CS.ConfigurationOperations self = (com.sap.connectivity.cs.remoting.protocol.CS.ConfigurationOperations) __so.servant;
        com.sap.connectivity.cs.remoting.protocol.CS.Status result = null;
        try {
          // The caller's holders are passed through unchanged, so the servant fills the caller's
          // own objects.
          result = self.LocalNetworkLayerObjects (networkLayerObjects, errors);
          return result;
        } finally {
          _servant_postinvoke(__so);
        }
      }
    }
  }

}
