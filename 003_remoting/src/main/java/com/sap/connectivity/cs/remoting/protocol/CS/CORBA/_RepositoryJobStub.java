/*
 * Acts as the client-side proxy for RepositoryJob. Each public method either marshals its inputs
 * into a CORBA request and unmarshals the reply, or, when the target servant is colocated, calls
 * that servant directly. Every method runs the same loop. While the reference is not local, it
 * sends a two-way request named after the method and reads a Status followed by the out and inout
 * values in a fixed order, retrying on a RemarshalException. When local, it obtains the servant
 * through _servant_preinvoke, casts it to RepositoryJobOperations, and pairs the call with
 * _servant_postinvoke in a finally block. Results other than the returned Status reach the caller
 * only through holder arguments, and user exceptions in a reply become the UNKNOWN system
 * exception.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject;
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
 * Holds no per-instance fields of its own; request creation, invocation, colocation checks and
 * reply release all go through the delegate inherited from ObjectImpl, so every method depends on
 * that delegate having been set on the stub.
 */
public class _RepositoryJobStub extends ObjectImpl implements RepositoryJob
{
  /**
   * Repository IDs this reference reports through _ids; the first entry names RepositoryJob itself
   * and the other four name further interfaces the reference also answers to, so spellings must
   * match the server's IDs exactly.
   */
  private static final String[] objectIds = { "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/RepositoryJob:1.0", "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/RDBMSJob:1.0", "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/OpenJob:1.0", "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Job:1.0", "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0" };
  /**
   * Returns the shared static array itself rather than a new one, so callers must treat the result
   * as read-only or they change it for every instance of this class.
   */
  public String[] _ids()
  {
    return objectIds;  }

  /**
   * Tells _servant_preinvoke which operations type the colocated servant must provide; each local
   * path then casts so.servant to this type before calling it.
   */
  public static final Class _ob_opsClass = RepositoryJobOperations.class;

  /**
   * Sends only rssID and fills rssIDs and errors from the reply; both holders are pure outputs, so
   * their earlier contents are never sent and are overwritten on success.
   */
  public  Status Enumerate (String rssID, RssIDSetHolder rssIDs, ErrorSetHolder errors) 
  { ServantObject so;

    // Loops until one path finishes: the remote branch returns or throws from inside, and only a
    // RemarshalException or a null ServantObject sends control round again, re-checking _is_local
    // on each pass.
    while (true) {
        // _is_local asks the delegate whether the servant lives in this process; when it does not,
        // the call is marshalled and sent over the wire.
        if (!_is_local()) {
          // os and is are fresh on every pass; is stays null until _invoke or the exception branch
          // assigns it, and the finally block hands whatever it holds to _releaseReply.
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  // The true flag requests a two-way call, so _invoke below waits for a reply; the
                  // operation name must match the server's operation name exactly or the server
                  // cannot dispatch it.
                  os = _request("Enumerate", true);
                  // In parameters are written in declaration order; here rssID is the only one.
                  RssIDHelper.write(os, rssID);
                  is = _invoke(os);
                  // Reply fields must be read in the order the server wrote them, return value
                  // first and then out parameters left to right; reading in any other order would
                  // misparse the stream.
                  Status _ret = StatusHelper.read(is);
                  // The holder is filled before returning, so on success the caller sees the new
                  // set in rssIDs.value.
                  rssIDs.value = RssIDSetHelper.read(is);
                  // errors is read last in every reply of this interface that carries it.
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  // A user exception came back in the reply; only its repository ID is kept, and
                  // only for the message, because this operation declares no user exception the
                  // stub could unmarshal.
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  // UNKNOWN is an unchecked CORBA system exception; is was pointed at the
                  // exception's stream just before so the finally block releases it while UNKNOWN
                  // propagates.
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              // Runs on success, after a remarshal and when an exception propagates, so each reply
              // stream obtained is released exactly once per pass.
              _releaseReply(is);
          }
          // Reached only after a RemarshalException, since every other remote outcome returned or
          // threw; the next pass builds a new request from the unchanged arguments.
          continue;
        }
        // Asks the delegate for the colocated servant for this operation; a null result means it
        // cannot be used for this call, and the loop starts over, possibly on the remote path.
        so = _servant_preinvoke ("Enumerate", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       // The cast relies on _ob_opsClass having been passed to preinvoke; from here the call
       // bypasses marshalling and passes the caller's own references to the servant.
       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // The servant writes its results straight into the caller's rssIDs and errors holders.
            return $self.Enumerate(rssID, rssIDs, errors);
        } finally {
            // _servant_postinvoke must follow every non-null _servant_preinvoke, including when
            // the servant throws, which is why it sits in finally.
            _servant_postinvoke(so);
        }
    }

  /**
   * Same request as Enumerate, but the reply carries a description set: Status, then descriptions,
   * then errors.
   */
  public  Status DescribeRssID (String rssID, DescriptionSetHolder descriptions, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  // The operation name differs from Enumerate although the request body is the
                  // same single rssID, so the server tells them apart by name alone.
                  os = _request("DescribeRssID", true);
                  RssIDHelper.write(os, rssID);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  // Here descriptions is an out parameter only; its previous value is not sent,
                  // unlike in the Execute operations that send it first.
                  descriptions.value = DescriptionSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  // A user exception with any ID ends in UNKNOWN, so a caller cannot tell declared
                  // server faults apart except by parsing the message text.
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        // The local path repeats the loop's pre-invoke rule: a null ServantObject does not end the
        // call but retries it.
        so = _servant_preinvoke ("DescribeRssID", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // The local call returns whatever Status the servant produces, with no reply stream
            // involved.
            return $self.DescribeRssID(rssID, descriptions, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Extends DescribeRssID's request with an Argument array; the reply layout is the same Status,
   * descriptions, errors.
   */
  public  Status DescribeRssIDWithArgs (String rssID, Argument[] args, DescriptionSetHolder descriptions, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("DescribeRssIDWithArgs", true);
                  // rssID must be written before args; swapping the two writes would make the
                  // server read a sequence where it expects an ID.
                  RssIDHelper.write(os, rssID);
                  // args is written whole as one sequence; the array reference itself is what the
                  // local path below passes through.
                  ArgumentSetHelper.write(os, args);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  // Thrown from inside the try, so the enclosing finally still releases the
                  // exception's reply stream first.
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("DescribeRssIDWithArgs", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // Colocated calls receive the caller's args array itself, not a marshalled form of it.
            return $self.DescribeRssIDWithArgs(rssID, args, descriptions, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Like DescribeRssIDWithArgs but sends a Parameter array in the position args take there; reply
   * is Status, descriptions, errors.
   */
  public  Status DescribeRssIDWithParams (String rssID, Parameter[] params, DescriptionSetHolder descriptions, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("DescribeRssIDWithParams", true);
                  RssIDHelper.write(os, rssID);
                  // ParameterSetHelper writes the params sequence directly after rssID.
                  ParameterSetHelper.write(os, params);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          // Only a remarshal reaches this point; the request, including params, is rebuilt from
          // the same arguments on the next pass.
          continue;
        }
        so = _servant_preinvoke ("DescribeRssIDWithParams", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // The servant receives params and both holders as passed in by the caller.
            return $self.DescribeRssIDWithParams(rssID, params, descriptions, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Combines both preceding variants: the request body is rssID, args, then params, in that order.
   */
  public  Status DescribeRssIDWithArgsAndParams (String rssID, Argument[] args, Parameter[] params, DescriptionSetHolder descriptions, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("DescribeRssIDWithArgsAndParams", true);
                  RssIDHelper.write(os, rssID);
                  // args precedes params on the wire, matching the order in the method signature;
                  // the server reads them back in the same sequence.
                  ArgumentSetHelper.write(os, args);
                  ParameterSetHelper.write(os, params);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  // Only Status is returned directly; descriptions and errors have been stored in
                  // their holders before this point.
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("DescribeRssIDWithArgsAndParams", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // Both arrays and both holders go to the servant unchanged in the local case.
            return $self.DescribeRssIDWithArgsAndParams(rssID, args, params, descriptions, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Runs the entry named by rssID; descriptions is inout while count, records and errors are out.
   * The reply is Status, descriptions, count, records, errors.
   */
  public  Status ExecuteRssID (String rssID, DescriptionSetHolder descriptions, LongHolder count, RecordSetHolder records, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("ExecuteRssID", true);
                  RssIDHelper.write(os, rssID);
                  // descriptions is sent as well as received, so descriptions.value must be set
                  // before the call; a holder left over from a Describe call sends that call's
                  // result back as input.
                  DescriptionSetHelper.write(os, descriptions.value);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  // The reply's description set replaces the one that was sent.
                  descriptions.value = DescriptionSetHelper.read(is);
                  // The UInt64Helper value is stored in the LongHolder as a Java long.
                  count.value = UInt64Helper.read(is);
                  // The record set follows the count and precedes errors; it is stored in
                  // records.value.
                  records.value = RecordSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("ExecuteRssID", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // In the local case the servant reads descriptions.value itself and may replace it,
            // just as the remote reply does.
            return $self.ExecuteRssID(rssID, descriptions, count, records, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Write order is rssID, args, then the current descriptions value; the reply matches
   * ExecuteRssID field for field.
   */
  public  Status ExecuteRssIDWithArgs (String rssID, Argument[] args, DescriptionSetHolder descriptions, LongHolder count, RecordSetHolder records, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("ExecuteRssIDWithArgs", true);
                  RssIDHelper.write(os, rssID);
                  ArgumentSetHelper.write(os, args);
                  // The inout description set always goes last in the request, after all in
                  // parameters.
                  DescriptionSetHelper.write(os, descriptions.value);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  // count is read after descriptions and before records; the order is fixed by the
                  // operation's parameter list.
                  count.value = UInt64Helper.read(is);
                  records.value = RecordSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("ExecuteRssIDWithArgs", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // Local execution passes the caller's holders, so results land in them without any
            // unmarshalling.
            return $self.ExecuteRssIDWithArgs(rssID, args, descriptions, count, records, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Like ExecuteRssIDWithArgs but sends a Parameter array instead of an Argument array.
   */
  public  Status ExecuteRssIDWithParams (String rssID, Parameter[] params, DescriptionSetHolder descriptions, LongHolder count, RecordSetHolder records, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("ExecuteRssIDWithParams", true);
                  RssIDHelper.write(os, rssID);
                  // params is written between rssID and the inout descriptions.
                  ParameterSetHelper.write(os, params);
                  DescriptionSetHelper.write(os, descriptions.value);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  count.value = UInt64Helper.read(is);
                  records.value = RecordSetHelper.read(is);
                  // errors is filled even on a successful return, so callers inspect both Status
                  // and errors.value.
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("ExecuteRssIDWithParams", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            return $self.ExecuteRssIDWithParams(rssID, params, descriptions, count, records, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Widest variant of the rssID execute operations; the request body is rssID, args, params and
   * descriptions in that order, and each variant has its own operation name and fixed layout.
   */
  public  Status ExecuteRssIDWithArgsAndParams (String rssID, Argument[] args, Parameter[] params, DescriptionSetHolder descriptions, LongHolder count, RecordSetHolder records, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("ExecuteRssIDWithArgsAndParams", true);
                  RssIDHelper.write(os, rssID);
                  ArgumentSetHelper.write(os, args);
                  ParameterSetHelper.write(os, params);
                  // Written after both sequences; descriptions.value must be set as in the other
                  // Execute operations.
                  DescriptionSetHelper.write(os, descriptions.value);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  // count is stored in the LongHolder after the new descriptions.
                  count.value = UInt64Helper.read(is);
                  records.value = RecordSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("ExecuteRssIDWithArgsAndParams", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // All seven arguments pass through to the servant unchanged in the local case.
            return $self.ExecuteRssIDWithArgsAndParams(rssID, args, params, descriptions, count, records, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Identifies the target by a DBObject written with ProcedureHelper rather than by an rssID
   * string; the reply is Status, descriptions, errors.
   */
  public  Status DescribeProc (DBObject procedure, DescriptionSetHolder descriptions, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("DescribeProc", true);
                  // ProcedureHelper is used although the parameter type is DBObject; the write and
                  // read sides must agree on that encoding.
                  ProcedureHelper.write(os, procedure);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  // descriptions is out only here, so its previous value is not sent.
                  descriptions.value = DescriptionSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("DescribeProc", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // The local call hands the DBObject reference itself to the servant.
            return $self.DescribeProc(procedure, descriptions, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Like DescribeProc with a Parameter array written after the procedure.
   */
  public  Status DescribeProcWithParams (DBObject procedure, Parameter[] params, DescriptionSetHolder descriptions, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("DescribeProcWithParams", true);
                  ProcedureHelper.write(os, procedure);
                  // params follows the procedure on the wire.
                  ParameterSetHelper.write(os, params);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("DescribeProcWithParams", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // Local callers share their params array with the servant, since no marshalling
            // occurs.
            return $self.DescribeProcWithParams(procedure, params, descriptions, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Executes the procedure; descriptions is inout and count, records and errors are out, the same
   * reply layout as ExecuteRssID.
   */
  public  Status ExecuteProc (DBObject procedure, DescriptionSetHolder descriptions, LongHolder count, RecordSetHolder records, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("ExecuteProc", true);
                  ProcedureHelper.write(os, procedure);
                  // The current description set goes after the procedure, so descriptions.value
                  // must be set before the call.
                  DescriptionSetHelper.write(os, descriptions.value);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  // count arrives after the updated descriptions and before the records.
                  count.value = UInt64Helper.read(is);
                  records.value = RecordSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("ExecuteProc", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // Holder contents set by the servant become visible to the caller once this returns.
            return $self.ExecuteProc(procedure, descriptions, count, records, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Like ExecuteProc with a Parameter array between the procedure and the inout descriptions.
   */
  public  Status ExecuteProcWithParams (DBObject procedure, Parameter[] params, DescriptionSetHolder descriptions, LongHolder count, RecordSetHolder records, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("ExecuteProcWithParams", true);
                  ProcedureHelper.write(os, procedure);
                  // Written second, ahead of the inout description set.
                  ParameterSetHelper.write(os, params);
                  DescriptionSetHelper.write(os, descriptions.value);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  count.value = UInt64Helper.read(is);
                  // records.value is replaced with the reply's record set.
                  records.value = RecordSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("ExecuteProcWithParams", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // All six arguments go straight to the servant in the local case.
            return $self.ExecuteProcWithParams(procedure, params, descriptions, count, records, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Takes statement text as a byte array written by UTF8StringHelper; the stub itself does no text
   * conversion, so callers pass bytes ready for that helper.
   */
  public  Status Describe (byte[] sql, DescriptionSetHolder descriptions, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("Describe", true);
                  // The only in parameter; the reply is Status, descriptions, errors as in the
                  // other Describe operations.
                  UTF8StringHelper.write(os, sql);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("Describe", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // The same byte array reference reaches the servant when colocated.
            return $self.Describe(sql, descriptions, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Like Describe, with a Parameter array written after the statement bytes.
   */
  public  Status DescribeWithParams (byte[] sql, Parameter[] params, DescriptionSetHolder descriptions, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("DescribeWithParams", true);
                  UTF8StringHelper.write(os, sql);
                  // params follows sql on the wire.
                  ParameterSetHelper.write(os, params);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("DescribeWithParams", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // Local path passes sql and params through unchanged.
            return $self.DescribeWithParams(sql, params, descriptions, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Executes statement bytes directly; descriptions is inout, recordsAffected, records and errors
   * are out, matching ExecuteRssID's reply with the text in place of an rssID.
   */
  public  Status ExecuteDirect (byte[] sql, DescriptionSetHolder descriptions, LongHolder recordsAffected, RecordSetHolder records, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("ExecuteDirect", true);
                  UTF8StringHelper.write(os, sql);
                  // descriptions.value is sent after sql, so it must be set before the call.
                  DescriptionSetHelper.write(os, descriptions.value);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  // recordsAffected is read with the same 64-bit helper used for count in the
                  // other Execute operations.
                  recordsAffected.value = UInt64Helper.read(is);
                  records.value = RecordSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("ExecuteDirect", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // The servant fills recordsAffected, records and errors directly in the local case.
            return $self.ExecuteDirect(sql, descriptions, recordsAffected, records, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Adds a Parameter array to ExecuteDirect's request, between the statement bytes and the inout
   * descriptions.
   */
  public  Status ExecuteWithParams (byte[] sql, Parameter[] params, DescriptionSetHolder descriptions, LongHolder recordsAffected, RecordSetHolder records, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("ExecuteWithParams", true);
                  UTF8StringHelper.write(os, sql);
                  // Second of the three request fields; the description set follows.
                  ParameterSetHelper.write(os, params);
                  DescriptionSetHelper.write(os, descriptions.value);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  // Read after the updated descriptions and before records.
                  recordsAffected.value = UInt64Helper.read(is);
                  records.value = RecordSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("ExecuteWithParams", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // All arguments pass unchanged to the servant when it is colocated.
            return $self.ExecuteWithParams(sql, params, descriptions, recordsAffected, records, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Sends only params and reads Status, recordsAffected, records and errors; unlike the other
   * Execute operations, no statement, rssID or description set is sent or returned.
   */
  public  Status ExecuteWithNewParams (Parameter[] params, LongHolder recordsAffected, RecordSetHolder records, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("ExecuteWithNewParams", true);
                  // The whole request body is the params sequence.
                  ParameterSetHelper.write(os, params);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  // With no description set in the reply, recordsAffected is the first field after
                  // Status.
                  recordsAffected.value = UInt64Helper.read(is);
                  records.value = RecordSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("ExecuteWithNewParams", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // Local callers reach the servant with the same four arguments.
            return $self.ExecuteWithNewParams(params, recordsAffected, records, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Sends only the current description set and gets it back with the results; no statement text or
   * rssID travels in this request.
   */
  public  Status ExecuteDirectAfterDescribe (DescriptionSetHolder descriptions, LongHolder recordsAffected, RecordSetHolder records, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("ExecuteDirectAfterDescribe", true);
                  // descriptions.value is the only request field, so it must be set before the
                  // call.
                  DescriptionSetHelper.write(os, descriptions.value);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  // The affected-row count follows the returned descriptions, as in ExecuteDirect.
                  recordsAffected.value = UInt64Helper.read(is);
                  records.value = RecordSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("ExecuteDirectAfterDescribe", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // The servant sees the caller's descriptions holder and may replace its value
            // directly.
            return $self.ExecuteDirectAfterDescribe(descriptions, recordsAffected, records, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Same wire layout as ExecuteDirectAfterDescribe, distinguished only by operation name:
   * descriptions out and back, then recordsAffected, records, errors.
   */
  public  Status NextResultSet (DescriptionSetHolder descriptions, LongHolder recordsAffected, RecordSetHolder records, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("NextResultSet", true);
                  // The current description set is the whole request body.
                  DescriptionSetHelper.write(os, descriptions.value);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  descriptions.value = DescriptionSetHelper.read(is);
                  recordsAffected.value = UInt64Helper.read(is);
                  // records.value is replaced by this reply's record set.
                  records.value = RecordSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("NextResultSet", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // Holders are passed through unchanged in the local case.
            return $self.NextResultSet(descriptions, recordsAffected, records, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * The request carries no body after the operation name; the reply is Status then errors.
   */
  public  Status Commit (ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  // No in parameters are written, so _invoke is called directly on the new
                  // request.
                  os = _request("Commit", true);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("Commit", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // Only the errors holder reaches the servant.
            return $self.Commit(errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Same layout as Commit: empty request, reply of Status then errors.
   */
  public  Status Rollback (ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("Rollback", true);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  // errors is filled from the reply before the Status is returned.
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("Rollback", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            return $self.Rollback(errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Sends a single CSProperty; the reply is Status then errors.
   */
  public  Status UpdateProperty (CSProperty value, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("UpdateProperty", true);
                  // The property is written with CSPropertyHelper as the only request field.
                  CSPropertyHelper.write(os, value);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("UpdateProperty", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // The local call passes the property object itself.
            return $self.UpdateProperty(value, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Sends a CType array written with SQLBindingHelper; the reply is Status then errors.
   */
  public  Status UpdateBindings (CType[] types, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("UpdateBindings", true);
                  // SQLBindingHelper encodes the types array as the only request field.
                  SQLBindingHelper.write(os, types);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("UpdateBindings", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // The servant receives the caller's types array itself in the local case.
            return $self.UpdateBindings(types, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Returns nothing; the request has no body and the reply carries no fields, yet it is still
   * two-way, so the call waits for the server's answer.
   */
  public  void Release () 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("Release", true);
                  is = _invoke(os);
                  // Nothing is read from the reply before returning; the finally block still
                  // releases it.
                  return;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("Release", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // The local call also returns nothing, so postinvoke is its last step.
            $self.Release();
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Empty request; the reply is Status then errors, the same layout as Commit.
   */
  public  Status Ping (ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  // No arguments are written before invoking.
                  os = _request("Ping", true);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("Ping", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // Only the errors holder reaches the servant.
            return $self.Ping(errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * msg is out only: nothing is written after the operation name, and the reply is Status, msg,
   * errors.
   */
  public  Status PingWithMsg (UTF8StringHolder msg, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("PingWithMsg", true);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  // The reply's text is read with UTF8StringHelper and stored in msg.value.
                  msg.value = UTF8StringHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("PingWithMsg", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // The servant sets msg.value directly when colocated.
            return $self.PingWithMsg(msg, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Empty request; the reply is Status, then a record set stored in newData, then errors.
   */
  public  Status Fetch (RecordSetHolder newData, ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("Fetch", true);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  // newData is out only, so its earlier contents are replaced and never sent.
                  newData.value = RecordSetHelper.read(is);
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("Fetch", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // The servant fills newData and errors directly in the local case.
            return $self.Fetch(newData, errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

  /**
   * Empty request; the reply is Status then errors, the same shape as Commit and Rollback.
   */
  public  Status Abort (ErrorSetHolder errors) 
  { ServantObject so;

    while (true) {
        if (!_is_local()) {
          OutputStream  os = null;
          InputStream   is = null;
          try {
              try {
                  os = _request("Abort", true);
                  is = _invoke(os);
                  Status _ret = StatusHelper.read(is);
                  // errors is filled from the reply before the Status is returned.
                  errors.value = ErrorSetHelper.read(is);
                  return _ret;
              }
              catch (RemarshalException _rx) {
                  // retry the request
              }
              catch (ApplicationException _aex) {
                  String _ex_id = _aex.getId();
                  is = _aex.getInputStream();
                  throw new UNKNOWN("Unexpected User Exception: " + _ex_id);

              }
          }
          finally {
              _releaseReply(is);
          }
          continue;
        }
        so = _servant_preinvoke ("Abort", _ob_opsClass);
        if (so != null) {
            break;
        }
    }

       RepositoryJobOperations $self = (RepositoryJobOperations) so.servant;
       try {
            // Only the errors holder reaches the servant.
            return $self.Abort(errors);
        } finally {
            _servant_postinvoke(so);
        }
    }

} // class _RepositoryJobStub
