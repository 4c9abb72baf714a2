/*
 * Proxies a NetworkLayer object whose sole operation, Call, exchanges opaque byte arrays. Each
 * pass of the loop first asks the ORB whether the target is colocated. If it is not, Request is
 * marshalled and sent, and the reply is unmarshalled into Reply.value. If it is, the call is
 * handed directly to the servant's NetworkLayerOperations implementation between a preinvoke and
 * postinvoke pair. Remarshal requests from the ORB simply restart the loop.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

import com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject;
import com.sap.connectivity.cs.remoting.protocol.CS.BinaryHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.BinaryHolder;

public class _NetworkLayerStub extends ObjectImpl implements com.sap.connectivity.cs.remoting.protocol.CS.HTTP.NetworkLayer
{

  public void Call (byte[] Request, BinaryHolder Reply)
  {
    ServantObject $so;
    while (true) {
      if (!_is_local ()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request ("Call", true);
          BinaryHelper.write ($out, Request);
          $in = _invoke ($out);
          Reply.value = BinaryHelper.read ($in);
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream ();
          String _id = $ex.getId ();
          throw new UNKNOWN ("Unexpected User Exception: "+_id);
        } catch (RemarshalException $rm) {
          // the request is sent again on the next pass
        } finally {
          // This runs on success and failure alike so the reply stream goes back to the ORB; $in
          // is still null if the request failed before _invoke returned.
          _releaseReply ($in);
        }
        continue;
      }
      // A null result means the servant cannot be used in-process after all, so the loop starts
      // over and re-checks _is_local.
      $so = _servant_preinvoke ("Call", _ob_opsClass);
      if ($so != null) {
        break;
      }
    }
    NetworkLayerOperations $self = (NetworkLayerOperations) $so.servant;
    try {
      $self.Call (Request, Reply);
    } finally {
      _servant_postinvoke ($so);
    }
  } // Call

  // Type-specific CORBA::Object operations
  private static final String[] __ids = {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/NetworkLayer:1.0"};

  public String[] _ids ()
  {
    return __ids;
  }

  public static final Class _ob_opsClass = NetworkLayerOperations.class;
} // class _NetworkLayerStub
