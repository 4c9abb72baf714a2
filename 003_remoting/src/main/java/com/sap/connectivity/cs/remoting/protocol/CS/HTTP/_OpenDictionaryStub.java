/*
 * Stands in on the client for an OpenDictionary object, offering one operation, Call, that takes
 * request bytes and fills a BinaryHolder with the reply bytes. The loop in Call picks the
 * transport on each pass: a marshalled CORBA request for remote targets, or a direct call on the
 * OpenDictionaryOperations servant for colocated ones. The loop repeats when the ORB asks for
 * remarshalling or refuses local dispatch.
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

public class _OpenDictionaryStub extends ObjectImpl implements com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenDictionary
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
          _releaseReply ($in);
        }
        // This is reached only after a RemarshalException, since success returns and other
        // failures throw; the next pass builds a fresh request.
        continue;
      }
      $so = _servant_preinvoke ("Call", _ob_opsClass);
      if ($so != null) {
        break;
      }
    }
    OpenDictionaryOperations $self = (OpenDictionaryOperations) $so.servant;
    try {
      $self.Call (Request, Reply);
    } finally {
      // This is paired with the successful preinvoke above and runs even if the servant throws, so
      // the ORB can undo whatever preinvoke set up.
      _servant_postinvoke ($so);
    }
  } // Call

  // Type-specific CORBA::Object operations
  private static final String[] __ids = {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/OpenDictionary:1.0", 
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/GenericJob:1.0"};

  public String[] _ids ()
  {
    return __ids;
  }

  public static final Class _ob_opsClass = OpenDictionaryOperations.class;
} // class _OpenDictionaryStub
