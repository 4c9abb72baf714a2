/*
 * Server-side CORBA skeleton for the RDBMSJob interface: a concrete subclass implements the
 * RDBMSJobOperations methods, and the ORB passes each incoming request to _invoke with the
 * operation name and a stream of marshalled arguments. _invoke finds the name by binary search in
 * a sorted table and forwards to one private dispatch method per operation. Each dispatch method
 * unmarshals the in and inout arguments in declaration order and creates empty holders for out
 * arguments. It then calls the abstract operation, asks the ResponseHandler for a reply stream,
 * and writes the returned Status followed by the out and inout values. Reads and writes must
 * follow exactly the order the caller marshals and expects, because the stream carries values
 * positionally with no names.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder;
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
import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Parameter;
import com.sap.connectivity.cs.remoting.protocol.CS.ParameterSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.SQLBindingHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UInt64Helper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

/**
 * The RDBMSJob is implemented by objects that want to expose facilities to
 * use RDBMS resources.
 */
public abstract class RDBMSJobPOA
  extends Servant
  implements InvokeHandler, RDBMSJobOperations
{
  /**
   * Repository IDs this servant reports as supported: RDBMSJob first, then the three further
   * interfaces it also answers to. _all_interfaces returns this array itself rather than a copy.
   */
  static final String _objectIds[] =
  {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/RDBMSJob:1.0",
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/OpenJob:1.0",
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Job:1.0",
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0",
  };

  /**
   * Gets the object reference for this servant from the Servant base class and narrows it to
   * RDBMSJob through the helper, so callers get a typed reference instead of a plain CORBA Object.
   */
  public RDBMSJob _this()
  {
    return RDBMSJobHelper.narrow(super._this_object());
  }

  /**
   * Same as the no-argument form, except the reference is obtained through the given ORB.
   */
  public RDBMSJob _this(ORB orb)
  {
    return RDBMSJobHelper.narrow(super._this_object(orb));
  }

  /**
   * Both arguments are ignored, so every POA and object id gets the same ID list.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _objectIds;
  }

  /**
   * Maps an operation name to its dispatch method and returns that method's reply stream to the
   * ORB.
   */
  public OutputStream _invoke(String opName, InputStream in, ResponseHandler handler)
  {
    // Must stay sorted in String.compareTo order for the binary search below, and each name's
    // position must equal its case number in the switch; inserting a name shifts every later index
    // and every later case.
    String[] opNames =
    {
      "Abort",
      "Commit",
      "Describe",
      "DescribeProc",
      "DescribeProcWithParams",
      "DescribeWithParams",
      "ExecuteDirect",
      "ExecuteDirectAfterDescribe",
      "ExecuteProc",
      "ExecuteProcWithParams",
      "ExecuteWithNewParams",
      "ExecuteWithParams",
      "Fetch",
      "NextResultSet",
      "Ping",
      "PingWithMsg",
      "Release",
      "Rollback",
      "UpdateBindings",
      "UpdateProperty"
    };

    // Stays -1 when no name matches, which falls through to the default case.
    int _opsIndex = -1;
    // Binary search over the half-open range [i, j). Example with "Fetch": k=10 is
    // "ExecuteWithNewParams", which sorts before it, so i=11; k=15 is "PingWithMsg", after it, so
    // j=15; k=13 is "NextResultSet", after it, so j=13; k=12 is "Fetch", a match, giving index 12.
    for (int i = 0, j = opNames.length, k;;)
    {
      if (i >= j) break ;
      k = (i + j) / 2;
      int result = opNames[k].compareTo(opName);
      if (result == 0)
      {
        _opsIndex = k;
        break;
      }
      // A positive result means the table entry sorts after opName, so a match can only lie in the
      // lower part of the range.
      if (result > 0)
      {
        j = k;
        continue;
      }
      else
      {
        i = k + 1;
        continue;
      }
    }

    // Each case number is the index of the operation's name in opNames.
    switch (_opsIndex)
    {
      case 0:
      {
        return dispatchAbort(in, handler);
      }
      case 1:
      {
        return dispatchCommit(in, handler);
      }
      case 2:
      {
        return dispatchDescribe(in, handler);
      }
      case 3:
      {
        return dispatchDescribeProc(in, handler);
      }
      case 4:
      {
        return dispatchDescribeProcWithParams(in, handler);
      }
      case 5:
      {
        return dispatchDescribeWithParams(in, handler);
      }
      case 6:
      {
        return dispatchExecuteDirect(in, handler);
      }
      case 7:
      {
        return dispatchExecuteDirectAfterDescribe(in, handler);
      }
      case 8:
      {
        return dispatchExecuteProc(in, handler);
      }
      case 9:
      {
        return dispatchExecuteProcWithParams(in, handler);
      }
      case 10:
      {
        return dispatchExecuteWithNewParams(in, handler);
      }
      case 11:
      {
        return dispatchExecuteWithParams(in, handler);
      }
      case 12:
      {
        return dispatchFetch(in, handler);
      }
      case 13:
      {
        return dispatchNextResultSet(in, handler);
      }
      case 14:
      {
        return dispatchPing(in, handler);
      }
      case 15:
      {
        return dispatchPingWithMsg(in, handler);
      }
      case 16:
      {
        return dispatchRelease(in, handler);
      }
      case 17:
      {
        return dispatchRollback(in, handler);
      }
      case 18:
      {
        return dispatchUpdateBindings(in, handler);
      }
      case 19:
      {
        return dispatchUpdateProperty(in, handler);
      }
      default:
      {
        // compareTo is case-sensitive, so an unknown name or a name spelled with different case
        // ends here, and the CORBA system exception goes back to the ORB.
        throw new BAD_OPERATION();
      }
    }
  }

  /**
   * Abort has no in arguments, so nothing is read from the request; its only out value is the
   * error set.
   */
  private OutputStream dispatchAbort(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    ErrorSetHolder _arg0 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = Abort(_arg0);

    // The reply is created only after the operation returns normally; if the operation throws, no
    // reply is built here and the exception propagates to the ORB.
    out = handler.createReply();

    // Status comes first and the out values follow in IDL parameter order, which is the order the
    // receiving side reads them.
    StatusHelper.write(out, result);
    ErrorSetHelper.write(out, _arg0.value);

    return out;
  }

  /**
   * Same shape as Abort: no input is read, and the reply holds the Status and the error set.
   */
  private OutputStream dispatchCommit(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    ErrorSetHolder _arg0 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = Commit(_arg0);

    out = handler.createReply();

    StatusHelper.write(out, result);
    ErrorSetHelper.write(out, _arg0.value);

    return out;
  }

  /**
   * The statement text arrives as raw UTF-8 bytes rather than a Java String and is passed on
   * undecoded; the description set and error set are out-only.
   */
  private OutputStream dispatchDescribe(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    byte[] _arg0;

    
    _arg0 = 
      UTF8StringHelper.read(in);
    DescriptionSetHolder _arg1 = new DescriptionSetHolder();
    ErrorSetHolder _arg2 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = Describe(_arg0 , _arg1, _arg2);

    out = handler.createReply();

    StatusHelper.write(out, result);
    DescriptionSetHelper.write(out, _arg1.value);
    ErrorSetHelper.write(out, _arg2.value);

    return out;
  }

  /**
   * The procedure is unmarshalled into a DBObject by ProcedureHelper; the description set and
   * error set are out-only.
   */
  private OutputStream dispatchDescribeProc(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    DBObject _arg0;

    
    _arg0 = 
      ProcedureHelper.read(in);
    DescriptionSetHolder _arg1 = new DescriptionSetHolder();
    ErrorSetHolder _arg2 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = DescribeProc(_arg0 , _arg1, _arg2);

    out = handler.createReply();

    StatusHelper.write(out, result);
    DescriptionSetHelper.write(out, _arg1.value);
    ErrorSetHelper.write(out, _arg2.value);

    return out;
  }

  /**
   * The procedure must be read before the parameter array, since the stream holds them in that
   * order.
   */
  private OutputStream dispatchDescribeProcWithParams(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    DBObject _arg0;

    
    _arg0 = 
      ProcedureHelper.read(in);
    Parameter _arg1[];

    
    _arg1 = 
      ParameterSetHelper.read(in);
    DescriptionSetHolder _arg2 = new DescriptionSetHolder();
    ErrorSetHolder _arg3 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = DescribeProcWithParams(_arg0 , _arg1 , _arg2, _arg3);

    out = handler.createReply();

    StatusHelper.write(out, result);
    DescriptionSetHelper.write(out, _arg2.value);
    ErrorSetHelper.write(out, _arg3.value);

    return out;
  }

  /**
   * The statement bytes are read first and the parameter array second; the description set and
   * error set are out-only.
   */
  private OutputStream dispatchDescribeWithParams(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    byte[] _arg0;

    
    _arg0 = 
      UTF8StringHelper.read(in);
    Parameter _arg1[];

    
    _arg1 = 
      ParameterSetHelper.read(in);
    DescriptionSetHolder _arg2 = new DescriptionSetHolder();
    ErrorSetHolder _arg3 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = DescribeWithParams(_arg0 , _arg1 , _arg2, _arg3);

    out = handler.createReply();

    StatusHelper.write(out, result);
    DescriptionSetHelper.write(out, _arg2.value);
    ErrorSetHelper.write(out, _arg3.value);

    return out;
  }

  /**
   * Reads the statement bytes and then an inout description set; the 64-bit value, record set and
   * error set are out-only.
   */
  private OutputStream dispatchExecuteDirect(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    byte[] _arg0;

    
    _arg0 = 
      UTF8StringHelper.read(in);
    DescriptionSetHolder _arg1 = new DescriptionSetHolder();
    // The description set is inout: it is read from the request before the call and written back
    // after it, so the reply carries whatever the operation leaves in the holder.
    _arg1.value = DescriptionSetHelper.read(in);
    // The 64-bit out value is kept in a Java long and written with UInt64Helper.
    LongHolder _arg2 = new LongHolder();
    RecordSetHolder _arg3 = new RecordSetHolder();
    ErrorSetHolder _arg4 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = ExecuteDirect(_arg0 , _arg1, _arg2, _arg3, _arg4);

    out = handler.createReply();

    StatusHelper.write(out, result);
    DescriptionSetHelper.write(out, _arg1.value);
    UInt64Helper.write(out, _arg2.value);
    RecordSetHelper.write(out, _arg3.value);
    ErrorSetHelper.write(out, _arg4.value);

    return out;
  }

  /**
   * Like ExecuteDirect but without statement text: the request holds only the inout description
   * set.
   */
  private OutputStream dispatchExecuteDirectAfterDescribe(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    DescriptionSetHolder _arg0 = new DescriptionSetHolder();
    _arg0.value = DescriptionSetHelper.read(in);
    LongHolder _arg1 = new LongHolder();
    RecordSetHolder _arg2 = new RecordSetHolder();
    ErrorSetHolder _arg3 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = ExecuteDirectAfterDescribe(_arg0, _arg1, _arg2, _arg3);

    out = handler.createReply();

    StatusHelper.write(out, result);
    DescriptionSetHelper.write(out, _arg0.value);
    UInt64Helper.write(out, _arg1.value);
    RecordSetHelper.write(out, _arg2.value);
    ErrorSetHelper.write(out, _arg3.value);

    return out;
  }

  /**
   * Reads the procedure and then the inout description set; the reply carries the updated
   * description set, the 64-bit value, the record set and the errors.
   */
  private OutputStream dispatchExecuteProc(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    DBObject _arg0;

    
    _arg0 = 
      ProcedureHelper.read(in);
    DescriptionSetHolder _arg1 = new DescriptionSetHolder();
    _arg1.value = DescriptionSetHelper.read(in);
    LongHolder _arg2 = new LongHolder();
    RecordSetHolder _arg3 = new RecordSetHolder();
    ErrorSetHolder _arg4 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = ExecuteProc(_arg0 , _arg1, _arg2, _arg3, _arg4);

    out = handler.createReply();

    StatusHelper.write(out, result);
    DescriptionSetHelper.write(out, _arg1.value);
    UInt64Helper.write(out, _arg2.value);
    RecordSetHelper.write(out, _arg3.value);
    ErrorSetHelper.write(out, _arg4.value);

    return out;
  }

  /**
   * Input order is procedure, parameter array, then inout description set; the reply writes the
   * description set back before the out values.
   */
  private OutputStream dispatchExecuteProcWithParams(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    DBObject _arg0;

    
    _arg0 = 
      ProcedureHelper.read(in);
    Parameter _arg1[];

    
    _arg1 = 
      ParameterSetHelper.read(in);
    DescriptionSetHolder _arg2 = new DescriptionSetHolder();
    _arg2.value = DescriptionSetHelper.read(in);
    LongHolder _arg3 = new LongHolder();
    RecordSetHolder _arg4 = new RecordSetHolder();
    ErrorSetHolder _arg5 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = ExecuteProcWithParams(_arg0 , _arg1 , _arg2, _arg3, _arg4, _arg5);

    out = handler.createReply();

    StatusHelper.write(out, result);
    DescriptionSetHelper.write(out, _arg2.value);
    UInt64Helper.write(out, _arg3.value);
    RecordSetHelper.write(out, _arg4.value);
    ErrorSetHelper.write(out, _arg5.value);

    return out;
  }

  /**
   * Only a parameter array is read; no description set travels in either direction, so the reply
   * holds just the Status, the 64-bit value, the record set and the errors.
   */
  private OutputStream dispatchExecuteWithNewParams(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    Parameter _arg0[];

    
    _arg0 = 
      ParameterSetHelper.read(in);
    LongHolder _arg1 = new LongHolder();
    RecordSetHolder _arg2 = new RecordSetHolder();
    ErrorSetHolder _arg3 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = ExecuteWithNewParams(_arg0 , _arg1, _arg2, _arg3);

    out = handler.createReply();

    StatusHelper.write(out, result);
    UInt64Helper.write(out, _arg1.value);
    RecordSetHelper.write(out, _arg2.value);
    ErrorSetHelper.write(out, _arg3.value);

    return out;
  }

  /**
   * Input order is statement bytes, parameter array, then inout description set; the reply mirrors
   * ExecuteProcWithParams.
   */
  private OutputStream dispatchExecuteWithParams(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    byte[] _arg0;

    
    _arg0 = 
      UTF8StringHelper.read(in);
    Parameter _arg1[];

    
    _arg1 = 
      ParameterSetHelper.read(in);
    DescriptionSetHolder _arg2 = new DescriptionSetHolder();
    _arg2.value = DescriptionSetHelper.read(in);
    LongHolder _arg3 = new LongHolder();
    RecordSetHolder _arg4 = new RecordSetHolder();
    ErrorSetHolder _arg5 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = ExecuteWithParams(_arg0 , _arg1 , _arg2, _arg3, _arg4, _arg5);

    out = handler.createReply();

    StatusHelper.write(out, result);
    DescriptionSetHelper.write(out, _arg2.value);
    UInt64Helper.write(out, _arg3.value);
    RecordSetHelper.write(out, _arg4.value);
    ErrorSetHelper.write(out, _arg5.value);

    return out;
  }

  /**
   * Fetch reads no input; the record set and error set are filled by the operation.
   */
  private OutputStream dispatchFetch(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    RecordSetHolder _arg0 = new RecordSetHolder();
    ErrorSetHolder _arg1 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = Fetch(_arg0, _arg1);

    out = handler.createReply();

    StatusHelper.write(out, result);
    RecordSetHelper.write(out, _arg0.value);
    ErrorSetHelper.write(out, _arg1.value);

    return out;
  }

  /**
   * The description set is inout, read from the request and written back; the 64-bit value, record
   * set and errors are out-only.
   */
  private OutputStream dispatchNextResultSet(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    DescriptionSetHolder _arg0 = new DescriptionSetHolder();
    _arg0.value = DescriptionSetHelper.read(in);
    LongHolder _arg1 = new LongHolder();
    RecordSetHolder _arg2 = new RecordSetHolder();
    ErrorSetHolder _arg3 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = NextResultSet(_arg0, _arg1, _arg2, _arg3);

    out = handler.createReply();

    StatusHelper.write(out, result);
    DescriptionSetHelper.write(out, _arg0.value);
    UInt64Helper.write(out, _arg1.value);
    RecordSetHelper.write(out, _arg2.value);
    ErrorSetHelper.write(out, _arg3.value);

    return out;
  }

  /**
   * No input is read; the reply carries only the Status and the error set.
   */
  private OutputStream dispatchPing(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    ErrorSetHolder _arg0 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = Ping(_arg0);

    out = handler.createReply();

    StatusHelper.write(out, result);
    ErrorSetHelper.write(out, _arg0.value);

    return out;
  }

  /**
   * The message holder is out-only: nothing is read from the request, and the operation's string
   * is written back as UTF-8 bytes after the Status.
   */
  private OutputStream dispatchPingWithMsg(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    UTF8StringHolder _arg0 = new UTF8StringHolder();
    ErrorSetHolder _arg1 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = PingWithMsg(_arg0, _arg1);

    out = handler.createReply();

    StatusHelper.write(out, result);
    UTF8StringHelper.write(out, _arg0.value);
    ErrorSetHelper.write(out, _arg1.value);

    return out;
  }

  /**
   * Release has no arguments and no return value, so the reply stream is created but nothing is
   * written to it; the caller only learns that the call completed.
   */
  private OutputStream dispatchRelease(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // method invokation and result
    //
    Release();

    out = handler.createReply();

    return out;
  }

  /**
   * Same shape as Commit: no input, reply holds the Status and the error set.
   */
  private OutputStream dispatchRollback(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    ErrorSetHolder _arg0 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = Rollback(_arg0);

    out = handler.createReply();

    StatusHelper.write(out, result);
    ErrorSetHelper.write(out, _arg0.value);

    return out;
  }

  /**
   * The bindings arrive as a CType array read by SQLBindingHelper; only the error set comes back
   * besides the Status.
   */
  private OutputStream dispatchUpdateBindings(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    CType _arg0[];

    
    _arg0 = 
      SQLBindingHelper.read(in);
    ErrorSetHolder _arg1 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = UpdateBindings(_arg0 , _arg1);

    out = handler.createReply();

    StatusHelper.write(out, result);
    ErrorSetHelper.write(out, _arg1.value);

    return out;
  }

  /**
   * Reads one CSProperty from the request; the reply holds the Status and the error set.
   */
  private OutputStream dispatchUpdateProperty(InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    //
    // code for arguments
    //
    CSProperty _arg0;

    
    _arg0 = 
      CSPropertyHelper.read(in);
    ErrorSetHolder _arg1 = new ErrorSetHolder();
    //
    // method invokation and result
    //
    Status result = UpdateProperty(_arg0 , _arg1);

    out = handler.createReply();

    StatusHelper.write(out, result);
    ErrorSetHelper.write(out, _arg1.value);

    return out;
  }
}
