/*
 * Server-side base for RDBMSJob servants. The ORB hands each incoming request to _invoke, which
 * accepts only the operation name Call and passes it to opCall. opCall unmarshals the request
 * bytes, runs the subclass's Call and writes the filled output holder into the reply. _this
 * narrows the servant's reference through RDBMSJobHelper, and ids lists the repository ids the
 * servant reports, most derived first.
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

public abstract class RDBMSJobPOA extends Servant
  implements InvokeHandler, RDBMSJobOperations
{

  /**
   * Returned unchanged by _all_interfaces for any POA and object id; the inherited OpenJob, Job
   * and GenericJob ids follow the RDBMSJob one.
   */
  static final String[] ids = {
							 "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/RDBMSJob:1.0",
							 "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/OpenJob:1.0",
							 "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/Job:1.0",
							 "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/GenericJob:1.0"};
  public RDBMSJob _this()
  {
    // The untyped reference from _this_object is turned into an RDBMSJob by RDBMSJobHelper.narrow.
    return RDBMSJobHelper.narrow(super._this_object());
  }
  public RDBMSJob _this(ORB orb)
  {
    return RDBMSJobHelper.narrow(super._this_object(orb));
  }
  public String[] _all_interfaces(POA poa, byte[] objectId )
  { return ids; }

  // This is the skeleton for the method invocation dispatcher.
  public OutputStream _invoke(final String method, final InputStream input, final ResponseHandler handler)
  {
    OutputStream out = null;
     
    // The binary search needs this array sorted; with only Call in it, method "Call" gives mid 0,
    // compareTo 0 and m = 0, while "Abort" makes compareTo positive, sets last to 0 and leaves m
    // at -1.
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
    // Any name that was not found, so m is -1, is rejected with BAD_OPERATION.
    default:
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
    // If Call throws, the exception leaves before createReply, so no reply stream is created.
    Call(in,  content);
    out = handler.createReply();
    BinaryHelper.write(out, content.value);
    return out;
  }
}
