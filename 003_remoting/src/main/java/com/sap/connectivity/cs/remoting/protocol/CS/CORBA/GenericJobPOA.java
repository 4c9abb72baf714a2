/*
 * Server-side base for GenericJob servants. _invoke receives each request, finds the operation
 * name by binary search and calls the matching private _OB_op_ method. That method creates empty
 * holders, calls the abstract operation that a subclass implements, and then asks the
 * ResponseHandler for a reply stream. It writes the Status and then the holder values. No request
 * arguments are read for these operations because none of their parameters travel to the server.
 * _this narrows the servant's reference through GenericJobHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InvokeHandler;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.POA;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

public abstract class GenericJobPOA extends Servant implements InvokeHandler, GenericJobOperations {

  /**
   * Returned by _all_interfaces whatever POA or object id is passed; it holds the same string as
   * GenericJobHelper.id().
   */
  static final String[] _ob_ids_ = {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0"};

  /**
   * Gives a typed reference to this servant; narrow either casts the result or wraps it in a
   * _GenericJobStub.
   */
  public GenericJob _this() {
    return GenericJobHelper.narrow(super._this_object());
  }

  public GenericJob _this(ORB orb) {
    return GenericJobHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objid) {
    return _ob_ids_;
  }

  public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
    // Names must stay in ascending String.compareTo order, because the search below depends on it
    // and the switch cases use these positions as indexes.
    String _ob_names[] = {
      "Abort",
      "Fetch",
      "Ping",
      "PingWithMsg",
      "Release"      };

    int _ob_left = 0;
    int _ob_right = _ob_names.length;
    int _ob_index = -1;
    // Binary search over the half-open range [left, right), for example "Fetch": m=2 gives "Ping",
    // which sorts after it, so right=2; then m=1 matches "Fetch" and the index is 1.
    while(_ob_left < _ob_right) {
      int _ob_m = (_ob_left + _ob_right) / 2;
      int _ob_res = _ob_names[_ob_m].compareTo(method);
      if (_ob_res == 0) {
        _ob_index = _ob_m;
        break;
      }
      if (_ob_res > 0)
        _ob_right = _ob_m;
      else
        _ob_left = _ob_m + 1;
    }

    // An unknown or differently cased name leaves the index at -1, so no case matches and
    // BAD_OPERATION is thrown.
    switch(_ob_index) {

      case 0:
        return _OB_op_Abort(input, handler);

      case 1:
        return _OB_op_Fetch(input, handler);

      case 2:
        return _OB_op_Ping(input, handler);

      case 3:
        return _OB_op_PingWithMsg(input, handler);

      case 4:
        return _OB_op_Release(input, handler);

    }

    throw new BAD_OPERATION();
  }

  private OutputStream _OB_op_Abort(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    ErrorSetHolder _ob_ah0 = new ErrorSetHolder();
    Status _ob_r = this.Abort(_ob_ah0);
    // The reply stream is created only after Abort returns, so an exception from the servant
    // propagates before any reply has been started.
    out = handler.createReply();
    // The return value goes first and out parameters follow in declaration order, as CORBA reply
    // marshalling expects.
    StatusHelper.write(out, _ob_r);
    ErrorSetHelper.write(out, _ob_ah0.value);
    return out;
  }

  private OutputStream _OB_op_Fetch(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    RecordSetHolder _ob_ah0 = new RecordSetHolder();
    ErrorSetHolder _ob_ah1 = new ErrorSetHolder();
    Status _ob_r = this.Fetch(_ob_ah0, _ob_ah1);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    // Records precede errors because Fetch declares them in that order.
    RecordSetHelper.write(out, _ob_ah0.value);
    ErrorSetHelper.write(out, _ob_ah1.value);
    return out;
  }

  private OutputStream _OB_op_Ping(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    ErrorSetHolder _ob_ah0 = new ErrorSetHolder();
    Status _ob_r = this.Ping(_ob_ah0);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    ErrorSetHelper.write(out, _ob_ah0.value);
    return out;
  }

  private OutputStream _OB_op_PingWithMsg(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // msg starts empty and nothing is read from in, so the reply carries whatever text the servant
    // placed in the holder.
    UTF8StringHolder _ob_ah0 = new UTF8StringHolder();
    ErrorSetHolder _ob_ah1 = new ErrorSetHolder();
    Status _ob_r = this.PingWithMsg(_ob_ah0, _ob_ah1);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    UTF8StringHelper.write(out, _ob_ah0.value);
    ErrorSetHelper.write(out, _ob_ah1.value);
    return out;
  }

  private OutputStream _OB_op_Release(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    this.Release();
    // Release has neither a return value nor out parameters, so the reply has no body and only
    // signals completion.
    out = handler.createReply();
    return out;
  }

}
