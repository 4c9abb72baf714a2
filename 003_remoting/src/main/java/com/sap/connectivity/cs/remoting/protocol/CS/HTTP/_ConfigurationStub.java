/*
 * Client-side proxy for a Configuration object, whose single Call operation sends a byte sequence
 * and fills a BinaryHolder with the bytes that come back. Call loops until it either completes a
 * remote request, retrying after a RemarshalException, or gets a co-located servant from
 * _servant_preinvoke, which it then calls directly between preinvoke and postinvoke.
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

public class _ConfigurationStub extends ObjectImpl implements Configuration
{
  private static final String[] ids =
  {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/Configuration:1.0"
  };
  public String[] _ids() { return ids; }
  /**
   * Handed to _servant_preinvoke to name the operations interface when the target is in the same
   * process.
   */
  public static final Class _ob_opsClass = com.sap.connectivity.cs.remoting.protocol.CS.HTTP.ConfigurationOperations.class;
  public void Call(byte[]in,  BinaryHolder content)
  {
    ServantObject so;
    // Each pass re-checks locality: a RemarshalException on the remote path or a null
    // ServantObject on the local path starts another pass.
    while (true)
    {
      if (!_is_local())
      {
        OutputStream out = null;
        InputStream input = null;
        try
        {
          // true asks for a reply; its bytes are decoded into content.value, and the finally block
          // still releases the reply after the return.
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
          // Call declares no user exceptions, so any that arrives becomes UNKNOWN carrying its
          // repository id; assigning input lets the finally block release that reply.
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
    ConfigurationOperations self = (ConfigurationOperations)so.servant;
    try
    {
      self.Call(in,  content);
    }
    finally
    {
      // Runs even if the servant's Call throws, so each successful preinvoke is matched by a
      // postinvoke.
      _servant_postinvoke(so);
    }
  }
} // class _ConfigurationStub
