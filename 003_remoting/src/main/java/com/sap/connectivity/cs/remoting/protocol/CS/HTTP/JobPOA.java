/*
 * Server-side base for Job servants. A subclass supplies Call. _invoke maps the incoming operation
 * name to a handler, and invokeCall unmarshals the request bytes, runs Call and marshals
 * resultHolder.value into the reply.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

public abstract class JobPOA extends com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant
  implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InvokeHandler, JobOperations
{
  public Job _this() {
      return JobHelper.narrow(super._this_object());
  }
  public Job _this(com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb) {
      return JobHelper.narrow(super._this_object(orb));
  }
  /**
   * Repository ids for this servant, most derived first, so _is_a checks for either Job or
   * GenericJob succeed.
   */
  static final String[] ids = {
      "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/Job:1.0",
      "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/GenericJob:1.0"
  };
  /**
   * Returns the shared static array regardless of the POA or object id, so a change to it would
   * affect every servant.
   */
  public String[] _all_interfaces(com.crystaldecisions.thirdparty.org.omg.PortableServer.POA poa, byte[] objectId) {
      return ids;
    }
  public com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _invoke(String opName, 
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in, 
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler handler) {
    String[] names = {"Call"};
    // Binary search over names, which must stay sorted with each index matching its switch case.
    // For example, "Call" gives m=0, comp=0, idx=0, while "Zap" makes comp negative, so
    // left_idx=1, idx stays -1, and BAD_OPERATION is thrown.
    int left_idx=0, right_idx=names.length, idx = -1;
    while (left_idx<right_idx){
      int m=(left_idx+right_idx)/2;
      int comp = names[m].compareTo(opName);
      if (comp==0){
        idx=m;
        break;
      } else if (comp>0){
        right_idx=m;
      } else {
        left_idx=m+1;
      }
    }
    switch (idx) {

      //  call
      case 0:
      {
        return invokeCall(in, handler);
      }

      default:
      {
        throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
      }
    }
  }
  private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream invokeCall(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in, 
      com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;
    
    // The argument is read before Call runs, and the reply is created only after Call returns, so
    // an exception from Call opens no reply here.
    byte[] request = com.sap.connectivity.cs.remoting.protocol.CS.BinaryHelper.read(in);
    com.sap.connectivity.cs.remoting.protocol.CS.BinaryHolder resultHolder = new com.sap.connectivity.cs.remoting.protocol.CS.BinaryHolder();
    Call(request, resultHolder);
    out = handler.createReply();
    com.sap.connectivity.cs.remoting.protocol.CS.BinaryHelper.write(out,resultHolder.value);
    return out;
    
  }
} // class JobPOA
