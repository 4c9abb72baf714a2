/*
 * Server-side skeleton for Configuration. The ORB passes each incoming request to _invoke, which
 * looks the operation up by name. A private op method per operation reads the in arguments, calls
 * the abstract operation that a subclass implements, and writes the reply. Each reply except the
 * one for GetAPIVersion carries the Status first and then each out argument in declaration order,
 * so callers must read in that same order. _this converts this servant's reference into a typed
 * Configuration.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InvokeHandler;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.POA;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant;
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
 * Class supporting CORBA bindings to IDL interface Configuration
 */
public abstract class  ConfigurationPOA extends Servant implements InvokeHandler, ConfigurationOperations
{
  /**
   * Repository ids this servant supports; _all_interfaces returns them for every POA and object
   * id.
   */
  static final String[] _ob_ids_ = {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Configuration:1.0",
  };

  public Configuration _this() 
  {
    return ConfigurationHelper.narrow(super._this_object());
  }

  public Configuration _this(ORB orb) 
  {
    return ConfigurationHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
  {
    // Names must stay in ascending compareTo order for the binary search below, and their array
    // positions are the case labels of the switch. Adding an operation means inserting its name in
    // order and renumbering the cases.
    final String[] _CORBA_methods =
    {
      "DataSourceConfiguration"
  , "GetAPIVersion"
  , "Locales"
  , "NetworkLayerObjects"
  , "NetworkLayers"
    };
   
    int _CORBA_method_left = 0;
    int _CORBA_method_right = _CORBA_methods.length;
    int _CORBA_method_index = -1;
    // Binary search over the half-open range from left to right. For "GetAPIVersion", middle
    // starts at 2, and "Locales" compares greater, so right becomes 2. Middle then becomes 1,
    // which matches and gives index 1.
    while (_CORBA_method_left < _CORBA_method_right)
    {
      int middle = (_CORBA_method_left + _CORBA_method_right) / 2;
      int res = _CORBA_methods[middle].compareTo(method);

      if (res == 0)
      {
        _CORBA_method_index = middle;
        break;
      }
      else if (res > 0)
        _CORBA_method_right = middle;
      else
        _CORBA_method_left = middle + 1;
    }


    switch (_CORBA_method_index)
    {

    case 0 :
		{
			return opDataSourceConfiguration(in, handler);
		}

    case 1 :
		{
			return opGetAPIVersion(in, handler);
		}

    case 2 :
		{
			return opLocales(in, handler);
		}

    case 3 :
		{
			return opNetworkLayerObjects(in, handler);
		}

    case 4 :
		{
			return opNetworkLayers(in, handler);
		}

   default :
      // An unknown name leaves the index at -1 and is rejected with BAD_OPERATION.
      throw new BAD_OPERATION();

    }
    
  }

  /**
   * This operation has no in arguments, so the request stream is never read, and both out values
   * start out in fresh holders for the implementation to fill.
   */
  private OutputStream opDataSourceConfiguration(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;

    DataSourceConfigHolder dataSourceConfig = new DataSourceConfigHolder();
    ErrorSetHolder errors = new ErrorSetHolder();

    Status result = DataSourceConfiguration(dataSourceConfig,errors);
    // The reply is created only after the operation returns, so an exception from the
    // implementation leaves _invoke before any reply is started.
    out = handler.createReply();
    StatusHelper.write(out, result);

    DataSourceConfigHelper.write(out, dataSourceConfig.value);
    ErrorSetHelper.write(out, errors.value);
    return out;
  }

  private OutputStream opGetAPIVersion(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;

    short result = GetAPIVersion();
    out = handler.createReply();

    // This reply holds only the 16-bit version, with no Status and no error set.
    UInt16Helper.write(out, result);
    return out;
  }

  private OutputStream opLocales(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;

    // The locale string is the only in argument, and it is read before the operation runs.
    String locale = AStringHelper.read(in);
    LocaleSetHolder locales = new LocaleSetHolder();
    ErrorSetHolder errors = new ErrorSetHolder();

    Status result = Locales(locale,locales,errors);
    out = handler.createReply();
    StatusHelper.write(out, result);

    LocaleSetHelper.write(out, locales.value);
    ErrorSetHelper.write(out, errors.value);
    return out;
  }

  private OutputStream opNetworkLayerObjects(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;

    NetworkLayerObjectSetHolder networkLayerObjects = new NetworkLayerObjectSetHolder();
    ErrorSetHolder errors = new ErrorSetHolder();

    Status result = NetworkLayerObjects(networkLayerObjects,errors);
    out = handler.createReply();
    StatusHelper.write(out, result);

    NetworkLayerObjectSetHelper.write(out, networkLayerObjects.value);
    ErrorSetHelper.write(out, errors.value);
    return out;
  }

  private OutputStream opNetworkLayers(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;

    // A LocaleDescriptor is unmarshalled as the single in argument; as in the other op methods,
    // each out holder starts empty.
    LocaleDescriptor locale = LocaleDescriptorHelper.read(in);
    NetworkLayerSetHolder networkLayers = new NetworkLayerSetHolder();
    ErrorSetHolder errors = new ErrorSetHolder();

    Status result = NetworkLayers(locale,networkLayers,errors);
    out = handler.createReply();
    StatusHelper.write(out, result);

    NetworkLayerSetHelper.write(out, networkLayers.value);
    ErrorSetHelper.write(out, errors.value);
    return out;
  }

}
