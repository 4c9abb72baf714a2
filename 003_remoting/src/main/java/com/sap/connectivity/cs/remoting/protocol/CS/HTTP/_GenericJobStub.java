/*
 * Client-side proxy for a GenericJob object, whose only operation Call sends a byte sequence and
 * puts the returned bytes into a BinaryHolder. Call keeps looping until a remote request succeeds,
 * resending it after a RemarshalException, or until _servant_preinvoke supplies a local servant,
 * which is called directly and then released by _servant_postinvoke.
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

public class _GenericJobStub extends ObjectImpl implements GenericJob
{
  private static final String[] ids =
  {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/GenericJob:1.0"
  };
  public String[] _ids() { return ids; }
  /**
   * Tells _servant_preinvoke which operations interface a same-process servant is reached through.
   */
  public static final Class _ob_opsClass = com.sap.connectivity.cs.remoting.protocol.CS.HTTP.GenericJobOperations.class;
  public void Call(byte[]in,  BinaryHolder content)
  {
    ServantObject so;
    // Locality is checked again on each pass; a RemarshalException or a null ServantObject sends
    // control back here.
    while (true)
    {
      if (!_is_local())
      {
        OutputStream out = null;
        InputStream input = null;
        try
        {
          // A reply is expected; its bytes fill content.value, and the finally block releases the
          // reply stream even on this return.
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
          // No user exceptions are declared for Call, so one arriving anyway is reported as
          // UNKNOWN with its id, and assigning input lets finally release that reply.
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
    GenericJobOperations self = (GenericJobOperations)so.servant;
    try
    {
      self.Call(in,  content);
    }
    finally
    {
      // Always runs after the servant's Call, including when it throws, pairing each preinvoke
      // with a postinvoke.
      _servant_postinvoke(so);
    }
  }
} // class _GenericJobStub
