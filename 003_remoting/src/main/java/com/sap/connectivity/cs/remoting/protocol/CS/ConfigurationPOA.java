/*
 * Server-side base for Configuration servants: a subclass supplies the two operations, and this
 * class routes each incoming request to them. _invoke finds the operation name by binary search. A
 * private handler then reads the in arguments, calls the subclass, and writes the Status result
 * followed by the out holders into the reply. _this returns a typed reference to the servant by
 * narrowing the object the servant base class returns.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InvokeHandler;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.POA;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant;

public abstract class ConfigurationPOA extends Servant implements InvokeHandler, ConfigurationOperations {
    /**
     * Repository ids this servant answers to; _all_interfaces returns this array whatever POA or
     * object id it is given.
     */
    static final String[] ids = new String[] {"IDL:protocol.remoting.cs.connectivity.sap.com/CS/Configuration:1.0"};

    public Configuration _this() {
        return ConfigurationHelper.narrow(super._this_object());
    }

    public Configuration _this(ORB orb) {
        return ConfigurationHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return ids;
    }

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        int mid;
        int result;
        // Binary search needs these names in String.compareTo order, and each index must match its
        // case below. LocalNetworkLayerObjects sorts first because 'O' comes before 's'. Example:
        // for LocalNetworkLayerObjects, mid starts at 1 and the compare is positive, so hi becomes
        // 1; then mid 0 matches and s is 0.
        String[] names = new String[] {"LocalNetworkLayerObjects", "LocalNetworkLayers"};
        int s = -1;
        int lo = 0;
        int hi = names.length;
        while (lo < hi) {
            // Addition binds tighter than the shift, so this is (lo + hi) / 2.
            mid = lo + hi >> 1;
            result = names[mid].compareTo(method);
            if (result == 0) {
                s = mid;
                break;
            }
            if (result > 0) {
                hi = mid;
                continue;
            }
            lo = mid + 1;
        }
        switch (s) {
            case 0: {
                OutputStream $output;
                return $output = opLocalNetworkLayerObjects(input, handler);
            }
            case 1: {
                OutputStream $output;
                return $output = opLocalNetworkLayers(input, handler);
            }
        }
        // An unknown operation name leaves s at -1 and ends here.
        throw new BAD_OPERATION();
    }

    private OutputStream opLocalNetworkLayerObjects(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        NetworkLayerObjectSetHolder _layerObjects = new NetworkLayerObjectSetHolder();
        ErrorSetHolder _errors = new ErrorSetHolder();
        Status $result = LocalNetworkLayerObjects(_layerObjects, _errors);
        output = handler.createReply();
        StatusHelper.write(output, $result);
        // The reply puts the result first, then the out arguments in declaration order, and the
        // receiver decodes them by position.
        NetworkLayerObjectSetHelper.write(output, _layerObjects.value);
        ErrorSetHelper.write(output, _errors.value);
        return output;
    }

    private OutputStream opLocalNetworkLayers(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // In arguments are read in declaration order, n before endpoint, which must match the
        // order in which the request was written.
        String n = AStringHelper.read(input);
        String endpoint = AStringHelper.read(input);
        NetworkLayerSetHolder _layers = new NetworkLayerSetHolder();
        ErrorSetHolder _errors = new ErrorSetHolder();
        Status $result = LocalNetworkLayers(n, endpoint, _layers, _errors);
        output = handler.createReply();
        StatusHelper.write(output, $result);
        NetworkLayerSetHelper.write(output, _layers.value);
        ErrorSetHelper.write(output, _errors.value);
        return output;
    }
}
