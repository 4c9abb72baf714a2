/*
 * Client-side proxy for a RepositoryJob object exposing one operation, Call, which sends an opaque
 * request byte array and returns the reply through a BinaryHolder. Remote targets receive a
 * marshalled CORBA request whose reply is read into Reply.value. Colocated targets are served by
 * RepositoryJobOperations on the servant, bracketed by preinvoke and postinvoke. The reference
 * claims five repository ids, from RepositoryJob through RDBMSJob, OpenJob and Job to GenericJob.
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

public class _RepositoryJobStub extends ObjectImpl implements com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RepositoryJob
{

  public void Call (byte[] Request, BinaryHolder Reply)
  {
    ServantObject $so;
    while (true) {
      // Non-local targets take the marshalled path; a local one falls through to
      // _servant_preinvoke below.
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
          // The server's user exception is not decoded and only its id is kept, because Call
          // declares none.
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
    RepositoryJobOperations $self = (RepositoryJobOperations) $so.servant;
    try {
      // The servant fills Reply itself on this path; nothing is marshalled.
      $self.Call (Request, Reply);
    } finally {
      _servant_postinvoke ($so);
    }
  } // Call

  // Type-specific CORBA::Object operations
  private static final String[] __ids = {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/RepositoryJob:1.0", 
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/RDBMSJob:1.0", 
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/OpenJob:1.0", 
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/Job:1.0", 
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/GenericJob:1.0"};

  public String[] _ids ()
  {
    // Returns the five ids in the order listed, most specific first.
    return __ids;
  }

  public static final Class _ob_opsClass = RepositoryJobOperations.class;
} // class _RepositoryJobStub
