/*
 * Base for RepositoryJob servants on the server side. Each request from the ORB arrives at
 * _invoke, which recognises only the operation name Call and routes it to opCall. opCall decodes
 * the incoming bytes, lets the subclass's Call fill an output holder and marshals that holder's
 * bytes into the reply. _this narrows the servant's own reference through RepositoryJobHelper, and
 * ids names the repository ids it reports, the most derived one first.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InvokeHandler;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.POA;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant;
import com.sap.connectivity.cs.remoting.protocol.CS.BinaryHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.BinaryHolder;

public abstract class RepositoryJobPOA extends Servant
  implements InvokeHandler, RepositoryJobOperations
{

  /**
   * _all_interfaces returns this array whatever POA and object id it is given; RepositoryJob comes
   * first, then RDBMSJob, OpenJob, Job and GenericJob.
   */
  static final String[] ids = {
							 "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/RepositoryJob:1.0",
							 "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/RDBMSJob:1.0",
							 "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/OpenJob:1.0",
							 "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/Job:1.0",
							 "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/GenericJob:1.0"};
  public RepositoryJob _this()
  {
    // _this_object gives an untyped reference, which RepositoryJobHelper.narrow turns into a
    // RepositoryJob.
    return RepositoryJobHelper.narrow(super._this_object());
  }
  public RepositoryJob _this(ORB orb)
  {
    return RepositoryJobHelper.narrow(super._this_object(orb));
  }
  public String[] _all_interfaces(POA poa, byte[] objectId )
  { return ids; }

  // This is the skeleton for the method invocation dispatcher.
  public OutputStream _invoke(final String method, final InputStream input, final ResponseHandler handler)
  {
    OutputStream out = null;
     
    // Must stay sorted for the binary search below; for method "Call" the first probe at mid 0
    // compares equal and sets m to 0, whereas "Zap" compares greater than "Call", moves first to 1
    // and ends the loop with m = -1.
    String methods[] = { "Call"  };
    int first = 0;
    int last  = methods.length;
    int m = -1;
    while (first < last)
    {
      int mid = (first + last) / 2;
      int c = methods[mid].compareTo(method);
      if (c == 0) { m = mid; break; }
      else if (c > 0) last = mid;
      else first = mid + 1;
    }
    switch (m)
    {
    case 0:
      out = opCall(input, handler);
      break;
    default:
      // Reached when m is still -1, that is for any operation name other than Call.
      throw new BAD_OPERATION();
    }
    return out;
  }

  private OutputStream opCall(InputStream input, ResponseHandler handler)
  {
    OutputStream out = null;
    BinaryHolder content;
    byte[]in;
    in = BinaryHelper.read(input);
    content = new BinaryHolder();
    // The reply is only created after Call returns, so an exception thrown by Call propagates with
    // no reply stream built.
    Call(in,  content);
    out = handler.createReply();
    BinaryHelper.write(out, content.value);
    return out;
  }
}
