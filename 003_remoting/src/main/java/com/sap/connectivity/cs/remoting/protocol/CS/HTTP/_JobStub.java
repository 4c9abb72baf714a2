/*
 * Acts as the client-side proxy for an object with one operation, Call, which sends an opaque byte
 * array and hands the answer back through a BinaryHolder. For a remote target, the bytes are
 * marshalled into a CORBA request and the reply is read into the holder. For a colocated target,
 * the call goes straight to the servant's JobOperations implementation. _ids lists the repository
 * ids the reference answers to, and _ob_opsClass names the type a local servant must implement.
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

public class _JobStub extends ObjectImpl implements com.sap.connectivity.cs.remoting.protocol.CS.HTTP.Job
{

  public void Call (byte[] Request, BinaryHolder Reply)
  {
    ServantObject $so;
    while (true) {
      if (!_is_local ()) {
        InputStream $in = null;
        try {
          // The true flag asks for a reply, so _invoke returns a stream that the next lines read
          // Reply from.
          OutputStream $out = _request ("Call", true);
          BinaryHelper.write ($out, Request);
          $in = _invoke ($out);
          Reply.value = BinaryHelper.read ($in);
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream ();
          String _id = $ex.getId ();
          // Call declares no user exceptions, so any one the server raises becomes the system
          // exception UNKNOWN naming its repository id.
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
    JobOperations $self = (JobOperations) $so.servant;
    try {
      $self.Call (Request, Reply);
    } finally {
      _servant_postinvoke ($so);
    }
  } // Call

  // Type-specific CORBA::Object operations
  private static final String[] __ids = {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/Job:1.0", 
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/GenericJob:1.0"};

  public String[] _ids ()
  {
    return __ids;
  }

  public static final Class _ob_opsClass = JobOperations.class;
} // class _JobStub
