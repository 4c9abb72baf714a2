/*
 * Gives the client a proxy for an RDBMSJob object with one operation, Call, that trades request
 * bytes for reply bytes held in a BinaryHolder. The same Call serves remote and colocated targets:
 * a loop picks either a CORBA round trip or a direct call on the RDBMSJobOperations servant. The
 * loop repeats when the ORB asks for remarshalling or declines local dispatch. _ids lists four
 * repository ids, from RDBMSJob down to GenericJob.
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

public class _RDBMSJobStub extends ObjectImpl implements com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSJob
{

  public void Call (byte[] Request, BinaryHolder Reply)
  {
    ServantObject $so;
    // Each pass re-checks locality, so a retry may switch between the remote and colocated paths.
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
          // The reply stream is released whether the call returned, threw UNKNOWN or is about to
          // be remarshalled.
          _releaseReply ($in);
        }
        continue;
      }
      $so = _servant_preinvoke ("Call", _ob_opsClass);
      if ($so != null) {
        break;
      }
    }
    RDBMSJobOperations $self = (RDBMSJobOperations) $so.servant;
    try {
      $self.Call (Request, Reply);
    } finally {
      _servant_postinvoke ($so);
    }
  } // Call

  // Type-specific CORBA::Object operations
  private static final String[] __ids = {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/RDBMSJob:1.0", 
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/OpenJob:1.0", 
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/Job:1.0", 
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/GenericJob:1.0"};

  public String[] _ids ()
  {
    return __ids;
  }

  /**
   * This is passed to _servant_preinvoke as the type a local servant must implement before the
   * servant is cast in Call.
   */
  public static final Class _ob_opsClass = RDBMSJobOperations.class;
} // class _RDBMSJobStub
