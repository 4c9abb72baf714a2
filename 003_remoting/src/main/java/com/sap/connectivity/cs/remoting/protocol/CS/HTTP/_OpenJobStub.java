/*
 * Client proxy for an OpenJob object, whose only operation, Call, sends a byte array and returns
 * another through a BinaryHolder. Remote targets get a CORBA request built with BinaryHelper and
 * an unmarshalled reply. Colocated targets are served by calling OpenJobOperations on the servant
 * directly. The _ids list names OpenJob first, then Job and GenericJob.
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

public class _OpenJobStub extends ObjectImpl implements com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJob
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
          // On the remote path Reply.value changes only here, so a failed send or read leaves the
          // holder as the caller passed it.
          Reply.value = BinaryHelper.read ($in);
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream ();
          String _id = $ex.getId ();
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
    // The cast relies on _servant_preinvoke having been given _ob_opsClass, the type a usable
    // local servant must implement.
    OpenJobOperations $self = (OpenJobOperations) $so.servant;
    try {
      $self.Call (Request, Reply);
    } finally {
      _servant_postinvoke ($so);
    }
  } // Call

  // Type-specific CORBA::Object operations
  private static final String[] __ids = {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/OpenJob:1.0", 
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/Job:1.0", 
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/GenericJob:1.0"};

  public String[] _ids ()
  {
    return __ids;
  }

  public static final Class _ob_opsClass = OpenJobOperations.class;
} // class _OpenJobStub
