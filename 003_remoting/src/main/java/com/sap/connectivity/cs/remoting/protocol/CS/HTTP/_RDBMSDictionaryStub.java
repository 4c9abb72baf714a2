/*
 * Proxies an RDBMSDictionary object on the client side. Its single operation, Call, writes the
 * request bytes with BinaryHelper, sends them under the operation name Call, and reads the reply
 * bytes into the caller's BinaryHolder. When the ORB finds the servant in the same process,
 * RDBMSDictionaryOperations.Call is invoked on it directly instead. _ids reports the type together
 * with OpenDictionary and GenericJob.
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

public class _RDBMSDictionaryStub extends ObjectImpl implements com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionary
{

  public void Call (byte[] Request, BinaryHolder Reply)
  {
    ServantObject $so;
    while (true) {
      if (!_is_local ()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request ("Call", true);
          // Request must be written before _invoke, since the output stream is what gets sent; the
          // reply is read back with the same helper.
          BinaryHelper.write ($out, Request);
          $in = _invoke ($out);
          Reply.value = BinaryHelper.read ($in);
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream ();
          String _id = $ex.getId ();
          // No user exceptions are expected here, so the server's exception id is reported inside
          // UNKNOWN rather than rethrown as a typed exception.
          throw new UNKNOWN ("Unexpected User Exception: "+_id);
        } catch (RemarshalException $rm) {
          // the request is sent again on the next pass
        } finally {
          _releaseReply ($in);
        }
        continue;
      }
      $so = _servant_preinvoke ("Call", _ob_opsClass);
      if ($so != null) {
        break;
      }
    }
    RDBMSDictionaryOperations $self = (RDBMSDictionaryOperations) $so.servant;
    try {
      $self.Call (Request, Reply);
    } finally {
      _servant_postinvoke ($so);
    }
  } // Call

  // Type-specific CORBA::Object operations
  private static final String[] __ids = {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/RDBMSDictionary:1.0", 
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/OpenDictionary:1.0", 
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/GenericJob:1.0"};

  public String[] _ids ()
  {
    return __ids;
  }

  public static final Class _ob_opsClass = RDBMSDictionaryOperations.class;
} // class _RDBMSDictionaryStub
