/*
 * Server-side base for Job servants. It dispatches both the inherited generic job operations and
 * the two update calls. _invoke finds the requested name in a sorted table by binary search and
 * calls a private _OB_op_ method. That method reads any in arguments from the request, fills empty
 * holders by calling the subclass's implementation, then creates the reply. It writes the Status
 * first and the out values after it. The two update operations are the only ones that consume
 * request data. _this narrows through JobHelper, and _all_interfaces lists both the Job and
 * GenericJob repository IDs.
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
import com.sap.connectivity.cs.remoting.protocol.CS.CSProperty;
import com.sap.connectivity.cs.remoting.protocol.CS.CSPropertyHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.SQLBindingHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

public abstract class JobPOA extends Servant implements InvokeHandler, JobOperations {

  /**
   * The derived interface comes first and its base second, so callers asking for either ID find
   * this servant; the same list is returned for any POA and object id.
   */
  static final String[] _ob_ids_ = {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Job:1.0",
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0"  };

  /**
   * Gives a typed Job reference to this servant; narrow casts it or wraps it in a _JobStub.
   */
  public Job _this() {
    return JobHelper.narrow(super._this_object());
  }

  public Job _this(ORB orb) {
    return JobHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objid) {
    return _ob_ids_;
  }

  public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
    // Must stay in ascending compareTo order, since both the search and the switch indexes depend
    // on these positions; a new operation means re-sorting and renumbering the cases.
    String _ob_names[] = {
      "Abort",
      "Fetch",
      "Ping",
      "PingWithMsg",
      "Release",
      "UpdateBindings",
      "UpdateProperty"      };

    int _ob_left = 0;
    int _ob_right = _ob_names.length;
    int _ob_index = -1;
    // Searches the half-open range [left, right). For "Ping", m=3 gives "PingWithMsg", which sorts
    // after it as the longer string, so right=3; m=1 gives "Fetch", so left=2; m=2 matches. For
    // "UpdateProperty", m=3 moves left to 4, m=5 "UpdateBindings" moves left to 6, and m=6
    // matches.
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

    // The index is still -1 when no name matched, which skips every case and ends in
    // BAD_OPERATION.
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

      case 5:
        return _OB_op_UpdateBindings(input, handler);

      case 6:
        return _OB_op_UpdateProperty(input, handler);

    }

    throw new BAD_OPERATION();
  }

  private OutputStream _OB_op_Abort(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    ErrorSetHolder _ob_ah0 = new ErrorSetHolder();
    Status _ob_r = this.Abort(_ob_ah0);
    // The reply is created only after the servant returns, so a servant exception escapes before
    // any reply data is written.
    out = handler.createReply();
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
    // Records are written before errors to follow Fetch's parameter order.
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
    // Nothing is read for msg, so only the servant's text travels back.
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
    // The empty reply only confirms that Release completed.
    out = handler.createReply();
    return out;
  }

  private OutputStream _OB_op_UpdateBindings(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // In arguments are unmarshalled from the request before the servant runs and before a reply
    // exists; this operation's only out value is the error set.
    CType _ob_a0[] = SQLBindingHelper.read(in);
    ErrorSetHolder _ob_ah1 = new ErrorSetHolder();
    Status _ob_r = this.UpdateBindings(_ob_a0, _ob_ah1);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    ErrorSetHelper.write(out, _ob_ah1.value);
    return out;
  }

  private OutputStream _OB_op_UpdateProperty(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // The property is read before the servant runs; as with UpdateBindings, the reply carries only
    // the Status and errors.
    CSProperty _ob_a0 = CSPropertyHelper.read(in);
    ErrorSetHolder _ob_ah1 = new ErrorSetHolder();
    Status _ob_r = this.UpdateProperty(_ob_a0, _ob_ah1);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    ErrorSetHelper.write(out, _ob_ah1.value);
    return out;
  }

}
