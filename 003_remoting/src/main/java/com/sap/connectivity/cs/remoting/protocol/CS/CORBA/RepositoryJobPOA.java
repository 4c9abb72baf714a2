/*
 * Turns each incoming CORBA request for a RepositoryJob servant into a call on the abstract
 * RepositoryJobOperations methods that a concrete subclass implements. _invoke finds the operation
 * name by binary search in a sorted name table, then hands the request stream and response handler
 * to one private dispatch method per operation. Each dispatch method unmarshals the in and inout
 * values from the request in declared order, wraps out values in holders, calls the operation, and
 * marshals the returned Status followed by the holder contents into a reply created from the
 * handler. The read and write order must match what the client side marshals.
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
import com.sap.connectivity.cs.remoting.protocol.CS.Argument;
import com.sap.connectivity.cs.remoting.protocol.CS.ArgumentSetHelper;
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
import com.sap.connectivity.cs.remoting.protocol.CS.RssIDHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.RssIDSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.RssIDSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.SQLBindingHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UInt64Helper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

/**
 * Subclasses supply the operation bodies and this class supplies the request-to-method mapping, so
 * any operation name absent from the name table in _invoke is rejected, whatever the subclass
 * implements.
 */
public abstract class RepositoryJobPOA extends Servant implements InvokeHandler, RepositoryJobOperations {
   
    /**
     * Repository IDs returned by _all_interfaces; under the CORBA portable server rules the first
     * entry is the most-derived interface, here RepositoryJob, followed by the other interface IDs
     * this servant also answers to.
     */
    static final String[] ids = {"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/RepositoryJob:1.0", "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/RDBMSJob:1.0", "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/OpenJob:1.0", "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Job:1.0", "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0"};
    
    
    /**
     * Obtains an object reference for this servant from the Servant base class and narrows it to
     * RepositoryJob through the helper, so callers get a typed reference.
     */
    public RepositoryJob _this() {
        return RepositoryJobHelper.narrow(super._this_object());
    }
    /**
     * Same as _this(), but the reference is obtained in the context of the given ORB.
     */
    public RepositoryJob _this(ORB orb) {
        return RepositoryJobHelper.narrow(super._this_object(orb));
    }
    /**
     * Ignores both the POA and the object id, so every object this servant incarnates reports the
     * same interface list.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return ids;
    }
    
    
    /**
     * Called by the ORB for each request: opName selects the operation, in holds the marshalled
     * arguments and handler creates the reply stream. The lookup is exact and case-sensitive
     * because it relies on String.compareTo; for example "Foo" visits mids 14, 22, 18, 20, 21
     * (ExecuteProcWithParams, NextResultSet, ExecuteRssIDWithParams, ExecuteWithParams, Fetch),
     * ends with low == high == 22 and num still -1, and so falls to BAD_OPERATION.
     */
    @Override
    public OutputStream _invoke(String opName, InputStream in, ResponseHandler handler) {
          int low = 0;
          // Exclusive upper bound of the search; it must equal opList.length (29 names, indices 0
          // to 28), otherwise names at the end become unreachable or an index past the end is
          // read.
          int high = 29;
          int mid = (low + high) / 2;
          // Stays -1 unless an exact match is found, which routes unknown names to the default
          // branch of the switch.
          int num = -1;
          String str = null;
          // Must stay in ascending String.compareTo order (uppercase before lowercase, a prefix
          // before its extensions, as Describe before DescribeProc) for the binary search to work,
          // and each name's index must equal its case number in the switch below; inserting a name
          // means renumbering every later case and raising high.
          String [] opList = new String []{"Abort", "Commit", "Describe", "DescribeProc", "DescribeProcWithParams", "DescribeRssID", "DescribeRssIDWithArgs", "DescribeRssIDWithArgsAndParams", "DescribeRssIDWithParams", "DescribeWithParams", "Enumerate", "ExecuteDirect", "ExecuteDirectAfterDescribe", "ExecuteProc", "ExecuteProcWithParams", "ExecuteRssID", "ExecuteRssIDWithArgs", "ExecuteRssIDWithArgsAndParams", "ExecuteRssIDWithParams", "ExecuteWithNewParams", "ExecuteWithParams", "Fetch", "NextResultSet", "Ping", "PingWithMsg", "Release", "Rollback", "UpdateBindings", "UpdateProperty"};
          // binary search over the sorted operation names
          while (low < high)
          {
              mid = (low + high) / 2;
              str = opList[mid];
              int res = str.compareTo(opName);
              // On a match low and high are collapsed and the loop is left at once; num then
              // carries the table index into the switch.
              if (res == 0) { low = high = mid; num = mid; break;}
              // A table name greater than opName moves high down to mid, keeping the range
              // half-open; a smaller one moves low past mid. For "UpdateProperty" the mids are 14,
              // 22, 26 and 28, and the match at 28 selects dispatchUpdateProperty.
              if (res > 0)  high = mid;
              else          low = mid + 1;
          }
          // Case labels are the opList indices, so the branch for index i must dispatch the name
          // stored at opList[i].
          switch (num)
          {
              case 0:  return dispatchAbort(in, handler);
              case 1:  return dispatchCommit(in, handler);
              case 2:  return dispatchDescribe(in, handler);
              case 3:  return dispatchDescribeProc(in, handler);
              case 4:  return dispatchDescribeProcWithParams(in, handler);
              case 5:  return dispatchDescribeRssID(in, handler);
              case 6:  return dispatchDescribeRssIDWithArgs(in, handler);
              case 7:  return dispatchDescribeRssIDWithArgsAndParams(in, handler);
              case 8:  return dispatchDescribeRssIDWithParams(in, handler);
              case 9:  return dispatchDescribeWithParams(in, handler);
              case 10:  return dispatchEnumerate(in, handler);
              case 11:  return dispatchExecuteDirect(in, handler);
              case 12:  return dispatchExecuteDirectAfterDescribe(in, handler);
              case 13:  return dispatchExecuteProc(in, handler);
              case 14:  return dispatchExecuteProcWithParams(in, handler);
              case 15:  return dispatchExecuteRssID(in, handler);
              case 16:  return dispatchExecuteRssIDWithArgs(in, handler);
              case 17:  return dispatchExecuteRssIDWithArgsAndParams(in, handler);
              case 18:  return dispatchExecuteRssIDWithParams(in, handler);
              case 19:  return dispatchExecuteWithNewParams(in, handler);
              case 20:  return dispatchExecuteWithParams(in, handler);
              case 21:  return dispatchFetch(in, handler);
              case 22:  return dispatchNextResultSet(in, handler);
              case 23:  return dispatchPing(in, handler);
              case 24:  return dispatchPingWithMsg(in, handler);
              case 25:  return dispatchRelease(in, handler);
              case 26:  return dispatchRollback(in, handler);
              case 27:  return dispatchUpdateBindings(in, handler);
              case 28:  return dispatchUpdateProperty(in, handler);
              // Reached for any name not in opList; a CORBA system exception is raised instead of
              // writing a reply.
              default:   throw new BAD_OPERATION();
          }
    }
                            
    /**
     * Abort takes no in values, so nothing is read from in; the reply carries the Status and then
     * the error set filled in by the implementation.
     */
    private OutputStream dispatchAbort(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        ErrorSetHolder __errors1_save = new ErrorSetHolder();
        Status __result = Abort(__errors1_save);
        // The reply is created only after the operation returns, so if the operation throws, no
        // reply stream exists here and the exception leaves _invoke instead.
        out = handler.createReply();
        // Status goes first and the out value after it, matching the order the client reads them;
        // swapping these writes would make the client decode the wrong types.
        StatusHelper.write(out, __result);
        ErrorSetHelper.write(out, __errors1_save.value);
        return out;
    }
                            
    /**
     * Same shape as dispatchAbort: no arguments are read, and only the Status and the filled error
     * set are written back.
     */
    private OutputStream dispatchCommit(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        ErrorSetHolder __errors1_save = new ErrorSetHolder();
        Status __result = Commit(__errors1_save);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        ErrorSetHelper.write(out, __errors1_save.value);
        return out;
    }
                            
    /**
     * cmd arrives as the raw bytes read by UTF8StringHelper and is passed to Describe undecoded;
     * desc and errors are out-only, so their holders are created here and nothing for them is read
     * from the request.
     */
    private OutputStream dispatchDescribe(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        byte[] cmd = UTF8StringHelper.read(in);
        DescriptionSetHolder desc = new DescriptionSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = Describe(cmd, desc, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, desc.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Like dispatchDescribe, but the target is a procedure read with ProcedureHelper as a
     * DBObject.
     */
    private OutputStream dispatchDescribeProc(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        DBObject proc = ProcedureHelper.read(in);
        DescriptionSetHolder desc = new DescriptionSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = DescribeProc(proc, desc, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, desc.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Reads the procedure before the parameter set; this read order is the wire order and must
     * match the client's.
     */
    private OutputStream dispatchDescribeProcWithParams(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        DBObject proc = ProcedureHelper.read(in);
        Parameter[] parms = ParameterSetHelper.read(in);
        DescriptionSetHolder desc = new DescriptionSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = DescribeProcWithParams(proc, parms, desc, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, desc.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * The identifier is read as a String through RssIDHelper; the reply layout is the same Status,
     * descriptions, errors triple as the other Describe operations.
     */
    private OutputStream dispatchDescribeRssID(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        String rssId = RssIDHelper.read(in);
        DescriptionSetHolder desc = new DescriptionSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = DescribeRssID(rssId, desc, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, desc.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Reads the identifier, then the argument set, and replies with Status, descriptions and
     * errors.
     */
    private OutputStream dispatchDescribeRssIDWithArgs(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        String rssId = RssIDHelper.read(in);
        Argument[] args = ArgumentSetHelper.read(in);
        DescriptionSetHolder desc = new DescriptionSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = DescribeRssIDWithArgs(rssId, args, desc, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, desc.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Wire order is identifier, argument set, parameter set, the same order in which the values
     * are passed to DescribeRssIDWithArgsAndParams.
     */
    private OutputStream dispatchDescribeRssIDWithArgsAndParams(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        String rssId = RssIDHelper.read(in);
        Argument[] args = ArgumentSetHelper.read(in);
        Parameter[] parms = ParameterSetHelper.read(in);
        DescriptionSetHolder desc = new DescriptionSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = DescribeRssIDWithArgsAndParams(rssId, args, parms, desc, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, desc.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Identifier then parameter set, with no argument set; the reply layout is unchanged.
     */
    private OutputStream dispatchDescribeRssIDWithParams(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        String rssId = RssIDHelper.read(in);
        Parameter[] parms = ParameterSetHelper.read(in);
        DescriptionSetHolder desc = new DescriptionSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = DescribeRssIDWithParams(rssId, parms, desc, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, desc.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Combines the raw command bytes of dispatchDescribe with a parameter set read right after
     * them.
     */
    private OutputStream dispatchDescribeWithParams(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        byte[] cmd = UTF8StringHelper.read(in);
        Parameter[] parms = ParameterSetHelper.read(in);
        DescriptionSetHolder desc = new DescriptionSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = DescribeWithParams(cmd, parms, desc, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, desc.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * The path is read with the same RssIDHelper used for identifiers, and the reply carries the
     * resulting set of identifiers from paths between the Status and the errors.
     */
    private OutputStream dispatchEnumerate(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        String path = RssIDHelper.read(in);
        RssIDSetHolder paths = new RssIDSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = Enumerate(path, paths, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        RssIDSetHelper.write(out, paths.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * The description set is inout: its incoming value is read from the request after cmd and
     * handed to ExecuteDirect in the holder, and whatever the holder holds after the call is
     * written back. rcount and records are out-only.
     */
    private OutputStream dispatchExecuteDirect(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        byte[] cmd = UTF8StringHelper.read(in);
        DescriptionSetHolder __desc2_save = new DescriptionSetHolder();
        // Reading the description here, after cmd, follows the request layout; an implementation
        // that leaves __desc2_save untouched echoes the client's descriptions back.
        __desc2_save.value = DescriptionSetHelper.read(in);
        // LongHolder's no-argument constructor leaves value at 0, so the reply reports a count of
        // 0 unless the implementation sets it.
        LongHolder __rcount3_save = new LongHolder();
        RecordSetHolder __records4_save = new RecordSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = ExecuteDirect(cmd, __desc2_save, __rcount3_save, __records4_save, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, __desc2_save.value);
        // The count sits between descriptions and records; the reply order Status, descriptions,
        // count, records, errors is shared by every Execute dispatcher that carries descriptions
        // and by dispatchNextResultSet.
        UInt64Helper.write(out, __rcount3_save.value);
        RecordSetHelper.write(out, __records4_save.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * The request holds no command; its first and only value is the inout description set, read
     * straight from in.
     */
    private OutputStream dispatchExecuteDirectAfterDescribe(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        DescriptionSetHolder __desc2_save = new DescriptionSetHolder();
        __desc2_save.value = DescriptionSetHelper.read(in);
        LongHolder __rcount3_save = new LongHolder();
        RecordSetHolder __records4_save = new RecordSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = ExecuteDirectAfterDescribe(__desc2_save, __rcount3_save, __records4_save, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, __desc2_save.value);
        UInt64Helper.write(out, __rcount3_save.value);
        RecordSetHelper.write(out, __records4_save.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Procedure first, then the inout description set; the reply has the same five-part layout as
     * dispatchExecuteDirect.
     */
    private OutputStream dispatchExecuteProc(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        DBObject proc = ProcedureHelper.read(in);
        DescriptionSetHolder __desc2_save = new DescriptionSetHolder();
        __desc2_save.value = DescriptionSetHelper.read(in);
        LongHolder __rcount3_save = new LongHolder();
        RecordSetHolder __records4_save = new RecordSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = ExecuteProc(proc, __desc2_save, __rcount3_save, __records4_save, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, __desc2_save.value);
        UInt64Helper.write(out, __rcount3_save.value);
        RecordSetHelper.write(out, __records4_save.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Request order is procedure, parameter set, description set; any change here must be mirrored
     * on the client side.
     */
    private OutputStream dispatchExecuteProcWithParams(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        DBObject proc = ProcedureHelper.read(in);
        Parameter[] parms = ParameterSetHelper.read(in);
        DescriptionSetHolder __desc2_save = new DescriptionSetHolder();
        __desc2_save.value = DescriptionSetHelper.read(in);
        LongHolder __rcount3_save = new LongHolder();
        RecordSetHolder __records4_save = new RecordSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = ExecuteProcWithParams(proc, parms, __desc2_save, __rcount3_save, __records4_save, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, __desc2_save.value);
        UInt64Helper.write(out, __rcount3_save.value);
        RecordSetHelper.write(out, __records4_save.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Reads the identifier, then the inout description set; the reply is laid out as in
     * dispatchExecuteDirect.
     */
    private OutputStream dispatchExecuteRssID(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        String rssId = RssIDHelper.read(in);
        DescriptionSetHolder __desc2_save = new DescriptionSetHolder();
        __desc2_save.value = DescriptionSetHelper.read(in);
        LongHolder __rcount3_save = new LongHolder();
        RecordSetHolder __records4_save = new RecordSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = ExecuteRssID(rssId, __desc2_save, __rcount3_save, __records4_save, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, __desc2_save.value);
        UInt64Helper.write(out, __rcount3_save.value);
        RecordSetHelper.write(out, __records4_save.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Identifier, argument set and inout description set are read in that order before the call.
     */
    private OutputStream dispatchExecuteRssIDWithArgs(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        String rssId = RssIDHelper.read(in);
        Argument[] args = ArgumentSetHelper.read(in);
        DescriptionSetHolder __desc2_save = new DescriptionSetHolder();
        __desc2_save.value = DescriptionSetHelper.read(in);
        LongHolder __rcount3_save = new LongHolder();
        RecordSetHolder __records4_save = new RecordSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = ExecuteRssIDWithArgs(rssId, args, __desc2_save, __rcount3_save, __records4_save, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, __desc2_save.value);
        UInt64Helper.write(out, __rcount3_save.value);
        RecordSetHelper.write(out, __records4_save.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Reads four values in order: identifier, arguments, parameters and the inout description set,
     * the longest request in this class.
     */
    private OutputStream dispatchExecuteRssIDWithArgsAndParams(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        String rssId = RssIDHelper.read(in);
        Argument[] args = ArgumentSetHelper.read(in);
        Parameter[] parms = ParameterSetHelper.read(in);
        DescriptionSetHolder __desc2_save = new DescriptionSetHolder();
        __desc2_save.value = DescriptionSetHelper.read(in);
        LongHolder __rcount3_save = new LongHolder();
        RecordSetHolder __records4_save = new RecordSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = ExecuteRssIDWithArgsAndParams(rssId, args, parms, __desc2_save, __rcount3_save, __records4_save, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, __desc2_save.value);
        UInt64Helper.write(out, __rcount3_save.value);
        RecordSetHelper.write(out, __records4_save.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Identifier, parameter set, then the inout description set.
     */
    private OutputStream dispatchExecuteRssIDWithParams(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        String rssId = RssIDHelper.read(in);
        Parameter[] parms = ParameterSetHelper.read(in);
        DescriptionSetHolder __desc2_save = new DescriptionSetHolder();
        __desc2_save.value = DescriptionSetHelper.read(in);
        LongHolder __rcount3_save = new LongHolder();
        RecordSetHolder __records4_save = new RecordSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = ExecuteRssIDWithParams(rssId, parms, __desc2_save, __rcount3_save, __records4_save, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, __desc2_save.value);
        UInt64Helper.write(out, __rcount3_save.value);
        RecordSetHelper.write(out, __records4_save.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Only a parameter set is read and no description set travels either way, so the reply is
     * Status, count, records and errors, one field shorter than the other Execute replies.
     */
    private OutputStream dispatchExecuteWithNewParams(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        Parameter[] parms = ParameterSetHelper.read(in);
        LongHolder __rcount2_save = new LongHolder();
        RecordSetHolder __records3_save = new RecordSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = ExecuteWithNewParams(parms, __rcount2_save, __records3_save, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        UInt64Helper.write(out, __rcount2_save.value);
        RecordSetHelper.write(out, __records3_save.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Command bytes, parameter set and the inout description set are read in that order; the reply
     * uses the five-part Execute layout.
     */
    private OutputStream dispatchExecuteWithParams(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        byte[] cmd = UTF8StringHelper.read(in);
        Parameter[] parms = ParameterSetHelper.read(in);
        DescriptionSetHolder __desc2_save = new DescriptionSetHolder();
        __desc2_save.value = DescriptionSetHelper.read(in);
        LongHolder __rcount3_save = new LongHolder();
        RecordSetHolder __records4_save = new RecordSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = ExecuteWithParams(cmd, parms, __desc2_save, __rcount3_save, __records4_save, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, __desc2_save.value);
        UInt64Helper.write(out, __rcount3_save.value);
        RecordSetHelper.write(out, __records4_save.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Reads nothing from the request; the reply holds the Status, the record set placed in records
     * by Fetch, and the errors.
     */
    private OutputStream dispatchFetch(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        RecordSetHolder records = new RecordSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = Fetch(records, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        RecordSetHelper.write(out, records.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * The only in value is the inout description set; the reply mirrors the Execute layout with
     * descriptions, count and records.
     */
    private OutputStream dispatchNextResultSet(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        DescriptionSetHolder __desc2_save = new DescriptionSetHolder();
        __desc2_save.value = DescriptionSetHelper.read(in);
        LongHolder __rcount3_save = new LongHolder();
        RecordSetHolder __records4_save = new RecordSetHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = NextResultSet(__desc2_save, __rcount3_save, __records4_save, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        DescriptionSetHelper.write(out, __desc2_save.value);
        UInt64Helper.write(out, __rcount3_save.value);
        RecordSetHelper.write(out, __records4_save.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * No input is read and only Status plus errors go back, the same two-value reply as Abort and
     * Commit.
     */
    private OutputStream dispatchPing(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        ErrorSetHolder __errors1_save = new ErrorSetHolder();
        Status __result = Ping(__errors1_save);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        ErrorSetHelper.write(out, __errors1_save.value);
        return out;
    }
                            
    /**
     * msg is out-only: the request carries no message, so a fresh holder is passed in and its
     * value is written back as UTF-8 bytes after the Status.
     */
    private OutputStream dispatchPingWithMsg(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        UTF8StringHolder msg = new UTF8StringHolder();
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = PingWithMsg(msg, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        UTF8StringHelper.write(out, msg.value);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Release returns nothing, so no Status or error set is written; the reply created from the
     * handler has an empty body, which still completes the call for the client.
     */
    private OutputStream dispatchRelease(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        Release();
        out = handler.createReply();
        return out;
    }
                            
    /**
     * Same layout as dispatchAbort and dispatchCommit: no input, then Status and errors.
     */
    private OutputStream dispatchRollback(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        ErrorSetHolder __errors1_save = new ErrorSetHolder();
        Status __result = Rollback(__errors1_save);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        ErrorSetHelper.write(out, __errors1_save.value);
        return out;
    }
                            
    /**
     * The binding array is read with SQLBindingHelper as CType values, and only Status and errors
     * are returned.
     */
    private OutputStream dispatchUpdateBindings(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        CType[] bindings = SQLBindingHelper.read(in);
        ErrorSetHolder errors = new ErrorSetHolder();
        Status __result = UpdateBindings(bindings, errors);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        ErrorSetHelper.write(out, errors.value);
        return out;
    }
                            
    /**
     * Reads one CSProperty and returns Status and errors; the property itself is not sent back.
     */
    private OutputStream dispatchUpdateProperty(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        CSProperty newProperty = CSPropertyHelper.read(in);
        ErrorSetHolder __errors2_save = new ErrorSetHolder();
        Status __result = UpdateProperty(newProperty, __errors2_save);
        out = handler.createReply();
        StatusHelper.write(out, __result);
        ErrorSetHelper.write(out, __errors2_save.value);
        return out;
    }
}
