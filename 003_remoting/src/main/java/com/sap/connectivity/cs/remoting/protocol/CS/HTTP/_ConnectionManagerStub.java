/*
 * Client-side proxy for a ConnectionManager object with one operation, Call, which sends a byte
 * sequence and stores the reply bytes in a BinaryHolder. Call repeats until a remote request
 * completes, resending after any RemarshalException, or until _servant_preinvoke yields a servant
 * in the same process, which is then invoked directly and released with _servant_postinvoke.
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

public class _ConnectionManagerStub extends ObjectImpl implements ConnectionManager
{
  private static final String[] ids =
  {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/ConnectionManager:1.0"
  };
  public String[] _ids() { return ids; }
  /**
   * Given to _servant_preinvoke as the operations interface a co-located servant is used through.
   */
  public static final Class _ob_opsClass = com.sap.connectivity.cs.remoting.protocol.CS.HTTP.ConnectionManagerOperations.class;
  public void Call(byte[]in,  BinaryHolder content)
  {
    ServantObject so;
    // The loop re-tests _is_local on every pass, restarting after a RemarshalException remotely or
    // a null ServantObject locally.
    while (true)
    {
      if (!_is_local())
      {
        OutputStream out = null;
        InputStream input = null;
        try
        {
          // The second argument requests a response; the bytes it returns go into content.value,
          // and the reply is released by the finally block even on this return.
          out = _request("Call", true);
          BinaryHelper.write(out, in);
          input = _invoke(out);
          content.value = BinaryHelper.read(input);
          return;
        }
        catch (RemarshalException ex) 
        {
        }
        catch (ApplicationException e)
        {
          // Since Call has no declared user exceptions, any user exception becomes UNKNOWN with
          // its id; setting input ensures its reply stream is released in finally.
          String id = e.getId();
          input = e.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
          _releaseReply(input);
        }
      }
      else
      {
        so = _servant_preinvoke("Call", _ob_opsClass);
        if (so != null)
          break;
      }
    }
    ConnectionManagerOperations self = (ConnectionManagerOperations)so.servant;
    try
    {
      self.Call(in,  content);
    }
    finally
    {
      // Placed in finally so the servant is released after preinvoke even when its Call throws.
      _servant_postinvoke(so);
    }
  }
} // class _ConnectionManagerStub
