/*
 * Client-side proxy for the CORBA Configuration object. Each method either sends its arguments in
 * a request and reads the status and out values into the caller's holders, or, when the target
 * object lives in this process, calls the servant's ConfigurationOperations method directly. Every
 * method runs the same loop, which starts over when the ORB asks for the request to be marshalled
 * again or when the local servant cannot be obtained. An undeclared user exception from the server
 * reaches the caller as a CORBA UNKNOWN exception that carries only the exception's repository ID.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject;
import com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.DataSourceConfigHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.DataSourceConfigHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptorHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerObjectSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerObjectSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UInt16Helper;

/**
 * Interface definition:
 * IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Configuration:1.0
 */
public class _ConfigurationStub
    extends ObjectImpl
    implements Configuration
{
    /**
     * Repository IDs that this proxy reports from _ids(); the ORB compares them when it checks
     * which interface the object supports.
     */
    private static final String _ob_ids_[] = {
        "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Configuration:1.0",
    };

    public String[] _ids() { return _ob_ids_; }

    // Operations class passed to _servant_preinvoke for local calls.
    public static final Class _ob_opsClass = ConfigurationOperations.class;

    /**
     * Sends the locale as the only in argument. The reply is read as the status, then the network
     * layer set, then the error set, which is the order the reply carries them in, so reordering
     * these reads would mis-decode the stream.
     */
    public Status NetworkLayers(LocaleDescriptor locale, NetworkLayerSetHolder networkLayers, ErrorSetHolder errors)
    {
      for(;;) {
      // The remote path is taken whenever _is_local() reports that no servant in this process
      // serves the object.
      if (!_is_local()) {
          OutputStream _os = null;
          InputStream _is = null;
          try {
            // The second argument, true, asks for a reply, which _invoke needs in order to return
            // a stream to read the status from.
            _os = _request("NetworkLayers", true);
            LocaleDescriptorHelper.write(_os,locale);
            _is = _invoke(_os);
            Status _result;
            _result = StatusHelper.read(_is);
            // If a later read throws, the holders already assigned keep their new values even
            // though no status is returned.
            networkLayers.value = NetworkLayerSetHelper.read(_is);
            errors.value = ErrorSetHelper.read(_is);
            return _result;
          } catch (RemarshalException _rm) {
            // A RemarshalException means the ORB wants the request built and sent again, so the
            // loop returns to the top, where it may now take the local branch.
            continue;
          } catch (ApplicationException _ax) {
            String _id = _ax.getId();
            // The exception's stream is kept in _is so that the finally block releases it just
            // like a normal reply.
            _is = _ax.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          } finally {
            // Runs on return and on every exception path, handing the reply stream back to the ORB
            // after the values have been copied out.
            _releaseReply(_is);
          }
      } else {
        // The local path asks the ORB for the servant, passing _ob_opsClass as the expected type.
        // The call then skips marshalling, and the holders go straight to the servant, which fills
        // them itself.
        ServantObject _so = _servant_preinvoke("NetworkLayers",_ob_opsClass);
        // A null result means the servant cannot be used locally right now, so the loop retries
        // and the next pass can go remote.
        if (_so == null)
          continue;
        ConfigurationOperations _self = (ConfigurationOperations) _so.servant;
        try {
          return _self.NetworkLayers(locale, networkLayers, errors);
        } finally {
          // Always paired with _servant_preinvoke, on normal return and on exception alike.
          _servant_postinvoke(_so);
        }
      }
      }
    }

    /**
     * Sends no in arguments; the reply holds the status, the network layer object set and the
     * error set, read in that order.
     */
    public Status NetworkLayerObjects(NetworkLayerObjectSetHolder networkLayerObjects, ErrorSetHolder errors)
    {
      for(;;) {
      if (!_is_local()) {
          OutputStream _os = null;
          InputStream _is = null;
          try {
            _os = _request("NetworkLayerObjects", true);
            _is = _invoke(_os);
            Status _result;
            _result = StatusHelper.read(_is);
            networkLayerObjects.value = NetworkLayerObjectSetHelper.read(_is);
            errors.value = ErrorSetHelper.read(_is);
            return _result;
          } catch (RemarshalException _rm) {
            continue;
          } catch (ApplicationException _ax) {
            String _id = _ax.getId();
            _is = _ax.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          } finally {
            _releaseReply(_is);
          }
      } else {
        ServantObject _so = _servant_preinvoke("NetworkLayerObjects",_ob_opsClass);
        if (_so == null)
          continue;
        ConfigurationOperations _self = (ConfigurationOperations) _so.servant;
        try {
          return _self.NetworkLayerObjects(networkLayerObjects, errors);
        } finally {
          _servant_postinvoke(_so);
        }
      }
      }
    }

    /**
     * Sends the same empty request as NetworkLayerObjects, but the second reply value is decoded
     * as a data source configuration.
     */
    public Status DataSourceConfiguration(DataSourceConfigHolder dataSourceConfig, ErrorSetHolder errors)
    {
      for(;;) {
      if (!_is_local()) {
          OutputStream _os = null;
          InputStream _is = null;
          try {
            _os = _request("DataSourceConfiguration", true);
            _is = _invoke(_os);
            Status _result;
            _result = StatusHelper.read(_is);
            dataSourceConfig.value = DataSourceConfigHelper.read(_is);
            errors.value = ErrorSetHelper.read(_is);
            return _result;
          } catch (RemarshalException _rm) {
            continue;
          } catch (ApplicationException _ax) {
            String _id = _ax.getId();
            _is = _ax.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          } finally {
            _releaseReply(_is);
          }
      } else {
        ServantObject _so = _servant_preinvoke("DataSourceConfiguration",_ob_opsClass);
        if (_so == null)
          continue;
        ConfigurationOperations _self = (ConfigurationOperations) _so.servant;
        try {
          return _self.DataSourceConfiguration(dataSourceConfig, errors);
        } finally {
          _servant_postinvoke(_so);
        }
      }
      }
    }

    /**
     * Writes displayLocale as an AString, then reads the status, the locale set and the errors.
     */
    public Status Locales(String displayLocale, LocaleSetHolder locales, ErrorSetHolder errors)
    {
      for(;;) {
      if (!_is_local()) {
          OutputStream _os = null;
          InputStream _is = null;
          try {
            _os = _request("Locales", true);
            AStringHelper.write(_os,displayLocale);
            _is = _invoke(_os);
            Status _result;
            _result = StatusHelper.read(_is);
            locales.value = LocaleSetHelper.read(_is);
            errors.value = ErrorSetHelper.read(_is);
            return _result;
          } catch (RemarshalException _rm) {
            continue;
          } catch (ApplicationException _ax) {
            String _id = _ax.getId();
            _is = _ax.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          } finally {
            _releaseReply(_is);
          }
      } else {
        ServantObject _so = _servant_preinvoke("Locales",_ob_opsClass);
        if (_so == null)
          continue;
        ConfigurationOperations _self = (ConfigurationOperations) _so.servant;
        try {
          return _self.Locales(displayLocale, locales, errors);
        } finally {
          _servant_postinvoke(_so);
        }
      }
      }
    }

    /**
     * Unlike the other operations, this one has no holders and no Status: the reply carries only
     * the version number, read with UInt16Helper into a short.
     */
    public short GetAPIVersion()
    {
      for(;;) {
      if (!_is_local()) {
          OutputStream _os = null;
          InputStream _is = null;
          try {
            _os = _request("GetAPIVersion", true);
            _is = _invoke(_os);
            short _result;
            _result = UInt16Helper.read(_is);
            return _result;
          } catch (RemarshalException _rm) {
            continue;
          } catch (ApplicationException _ax) {
            String _id = _ax.getId();
            _is = _ax.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          } finally {
            _releaseReply(_is);
          }
      } else {
        ServantObject _so = _servant_preinvoke("GetAPIVersion",_ob_opsClass);
        if (_so == null)
          continue;
        ConfigurationOperations _self = (ConfigurationOperations) _so.servant;
        try {
          return _self.GetAPIVersion();
        } finally {
          _servant_postinvoke(_so);
        }
      }
      }
    }

} // class _ConfigurationStub
