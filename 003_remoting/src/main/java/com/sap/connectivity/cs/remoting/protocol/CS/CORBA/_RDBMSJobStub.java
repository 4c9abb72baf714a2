/*
 * Client-side proxy for a remote job object that takes SQL text, parameters, bindings, properties
 * and procedure descriptors, and hands back a Status together with column descriptions, row
 * counts, record sets and error sets. Each method runs the same loop. While the reference is not
 * co-located, it marshals the in and inout arguments into a request, invokes it, and unmarshals
 * the Status followed by the out values into the caller's holders. When the reference is
 * co-located, it gets the servant through _servant_preinvoke and calls it directly. A
 * RemarshalException restarts the loop, and any user exception in the reply is turned into a CORBA
 * UNKNOWN system exception.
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
 * Extends ObjectImpl, whose delegate serves every call this class makes: _request, _invoke,
 * _releaseReply, _is_local and the servant pre and post calls. The four repository ids below are
 * what _ids() reports. _ob_opsClass is the type passed to _servant_preinvoke, and the servant that
 * call returns is cast to RDBMSJobOperations in every method.
 */
public class _RDBMSJobStub extends ObjectImpl implements RDBMSJob {
  // repository id's supported by this CORBA object
  private static final String[] _type_ids = {
		"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/RDBMSJob:1.0",
		"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/OpenJob:1.0",
		"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Job:1.0",
		"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0"
  };

  // Accessor for _ids field
  public String[] _ids() {
    // Returns the shared static array, not a copy, so every instance of this stub reports the same
    // four ids.
    return _type_ids;
  }

  // Operations class for this interface
  public static final Class _ob_opsClass = RDBMSJobOperations.class;

  /**
   * Sends no arguments and fills records and errors from the reply. Both holders must be non-null,
   * because the remote path assigns their value fields directly. The local path hands the same
   * holder objects to the servant for it to fill.
   */
  public Status Fetch(RecordSetHolder records, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      // _is_local() is asked again on every pass of the loop, so after a RemarshalException or a
      // null servant the call can move between the remote and the co-located path.
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          // The true flag asks for a reply, and every operation here waits for one, even the void
          // Release.
          _out = this._request("Fetch", true);
          // _invoke sends the request and returns the reply stream. It throws RemarshalException
          // when the request has to be sent again, and ApplicationException when the reply carries
          // a user exception.
          _in = this._invoke(_out);
          // Reply values must be read in wire order: the Status return first, then the out
          // parameters in declaration order, here records and then errors. Any other order would
          // misparse the stream.
          Status __result = StatusHelper.read(_in);
          records.value = RecordSetHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          // These method signatures declare no user exceptions, so the id of whatever exception
          // arrives is only reported inside the message of an UNKNOWN system exception.
          String _id = _ex.getId();
          // Keeping the exception's input stream in _in lets the finally block release that reply
          // before the UNKNOWN propagates.
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          // Runs after success, retry and failure alike, so each reply stream is handed back. On
          // the retry path _in is still null, because _invoke threw before it could return a
          // stream.
          this._releaseReply(_in);
        }
        // Reached only after a RemarshalException, since every other remote outcome either returns
        // or throws. The loop starts over and marshals the request again from the caller's
        // arguments.
        continue;
      }
      // Asks the delegate for the co-located servant of type _ob_opsClass. A null result sends
      // control back to the top of the loop, where _is_local() is checked again.
      _so = _servant_preinvoke("Fetch", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    // Reached only with a non-null ServantObject, because the loop exits only through the break
    // above.
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      // The holders reach the servant by reference, so whatever it stores in records and errors is
      // exactly what the caller sees, with no marshalling in between.
      return _self.Fetch(records, errors);
    } finally {
      // Sits in a finally block, so each successful _servant_preinvoke is matched by one
      // postinvoke even when the servant throws.
      _servant_postinvoke(_so);
    }
  }

  /**
   * Has the same loop shape as Fetch and sends no arguments. The reply holds only the Status and
   * an error set, so errors is the only holder filled.
   */
  public Status Abort(ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("Abort", true);
          _in = this._invoke(_out);
          // The Status comes first and the error set second. Reading errors first would misread
          // both.
          Status __result = StatusHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      // A co-located Abort reaches the servant only after preinvoke succeeds. Until then the loop
      // keeps rechecking locality.
      _so = _servant_preinvoke("Abort", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.Abort(errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends no arguments even though message is a holder, because the message is an out value only.
   * It is read from the reply after the Status and before the errors. Whatever the caller put in
   * message.value is not sent on the remote path, but a co-located servant receives the holder as
   * it is.
   */
  public Status PingWithMsg(UTF8StringHolder message, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("PingWithMsg", true);
          _in = this._invoke(_out);
          Status __result = StatusHelper.read(_in);
          // Overwrites message.value with the reply's value, replacing any earlier content.
          message.value = UTF8StringHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("PingWithMsg", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.PingWithMsg(message, errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * The reply carries only a Status and an error set. Unlike PingWithMsg, nothing is read between
   * the two.
   */
  public Status Ping(ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("Ping", true);
          _in = this._invoke(_out);
          // The Status is read before the error set, matching the order used by every other
          // Status-returning operation here.
          Status __result = StatusHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("Ping", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.Ping(errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * The only void operation. The reply is still awaited, because the request expects a response,
   * but nothing is read from it. The local path likewise returns nothing from the servant.
   */
  public void Release() {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("Release", true);
          _in = this._invoke(_out);
          // Returning here still runs the finally block, which releases the reply stream that was
          // never read.
          return;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          // A user exception raised by Release surfaces as UNKNOWN, exactly as it does for the
          // Status-returning methods.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("Release", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      _self.Release();
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * The first operation here that sends data. The bindings array is written with SQLBindingHelper
   * before _invoke, so the request body is complete when it is sent. After a RemarshalException
   * the whole request, bindings included, is written again on the next pass.
   */
  public Status UpdateBindings(CType[] bindings, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("UpdateBindings", true);

          // in and inout parameters
          SQLBindingHelper.write(_out, bindings);

          // now get the return value or out and inout parameters
          _in = this._invoke(_out);
          // Nothing about the bindings comes back. The reply holds only the Status and the errors.
          Status __result = StatusHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("UpdateBindings", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      // A co-located servant receives the same bindings array object, so changes it makes to the
      // elements are visible to the caller. On the remote path only the marshalled form leaves
      // this process.
      return _self.UpdateBindings(bindings, errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends one CSProperty and receives a Status and errors. The property is in-only, so nothing in
   * it is updated from the reply.
   */
  public Status UpdateProperty(CSProperty property, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("UpdateProperty", true);

          // in and inout parameters
          CSPropertyHelper.write(_out, property);

          // now get the return value or out and inout parameters
          _in = this._invoke(_out);
          // Reply order is the Status and then the errors, the same as for UpdateBindings.
          Status __result = StatusHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("UpdateProperty", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.UpdateProperty(property, errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Argument-free request whose reply carries a Status and then errors. It has the same wire shape
   * as Commit and Ping.
   */
  public Status Rollback(ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("Rollback", true);
          _in = this._invoke(_out);
          Status __result = StatusHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("Rollback", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.Rollback(errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Commit, Rollback and Ping marshal identically. Only the operation name string passed to
   * _request and _servant_preinvoke selects what runs, so that string must match the server's
   * operation name exactly.
   */
  public Status Commit(ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("Commit", true);
          _in = this._invoke(_out);
          Status __result = StatusHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("Commit", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.Commit(errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * descriptions is inout. Its current value is marshalled into the request and then replaced by
   * the value in the reply, so the holder itself must be non-null before anything is sent. The
   * reply then fills descriptions, count, records and errors in that order.
   */
  public Status NextResultSet(DescriptionSetHolder descriptions, LongHolder count, RecordSetHolder records, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("NextResultSet", true);

          // in and inout parameters
          DescriptionSetHelper.write(_out, descriptions.value);

          // now get the return value or out and inout parameters
          _in = this._invoke(_out);
          Status __result = StatusHelper.read(_in);
          // Assigns a new object read from the reply. The object the caller sent is not updated in
          // place.
          descriptions.value = DescriptionSetHelper.read(_in);
          // count is read with UInt64Helper straight into the LongHolder's value.
          count.value = UInt64Helper.read(_in);
          records.value = RecordSetHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("NextResultSet", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.NextResultSet(descriptions, count, records, errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Uses the same marshalling as NextResultSet. Only the inout descriptions is sent, then the
   * Status, descriptions, count, records and errors are read back. No SQL text or parameters
   * travel with this request.
   */
  public Status ExecuteDirectAfterDescribe(DescriptionSetHolder descriptions, LongHolder count, RecordSetHolder records, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("ExecuteDirectAfterDescribe", true);

          // in and inout parameters
          DescriptionSetHelper.write(_out, descriptions.value);

          // now get the return value or out and inout parameters
          _in = this._invoke(_out);
          // Holders are assigned only after _invoke succeeds, so a retried pass sends the same
          // descriptions.value as the first attempt.
          Status __result = StatusHelper.read(_in);
          descriptions.value = DescriptionSetHelper.read(_in);
          count.value = UInt64Helper.read(_in);
          records.value = RecordSetHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("ExecuteDirectAfterDescribe", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.ExecuteDirectAfterDescribe(descriptions, count, records, errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends only the parameter array. Unlike the other execute calls, it neither sends nor returns
   * descriptions. The reply gives four values in order: the Status, count, records and errors.
   */
  public Status ExecuteWithNewParams(Parameter[] params, LongHolder count, RecordSetHolder records, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("ExecuteWithNewParams", true);

          // in and inout parameters
          ParameterSetHelper.write(_out, params);

          // now get the return value or out and inout parameters
          _in = this._invoke(_out);
          // No description set sits between the Status and the count here. Reading one, as the
          // other execute methods do, would shift every later value.
          Status __result = StatusHelper.read(_in);
          count.value = UInt64Helper.read(_in);
          records.value = RecordSetHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("ExecuteWithNewParams", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.ExecuteWithNewParams(params, count, records, errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Writes three values before _invoke, in this order: the SQL bytes, the parameter array, then
   * the current descriptions. For a call with two parameters, the request carries the byte string,
   * a two-element parameter sequence and one description set. The reply is read as five values:
   * the Status, descriptions, count, records and errors.
   */
  public Status ExecuteWithParams(byte[] sql, Parameter[] params, DescriptionSetHolder descriptions, LongHolder count, RecordSetHolder records, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("ExecuteWithParams", true);

          // in and inout parameters
          UTF8StringHelper.write(_out, sql);
          // Parameters follow the SQL text. GIOP arguments are decoded by position, so swapping
          // these two writes would misalign every later field.
          ParameterSetHelper.write(_out, params);
          DescriptionSetHelper.write(_out, descriptions.value);

          // now get the return value or out and inout parameters
          _in = this._invoke(_out);
          // The Status is read before any holder is touched, and the holders are then assigned one
          // at a time. If unmarshalling fails part-way, the holders assigned earlier already carry
          // their new values.
          Status __result = StatusHelper.read(_in);
          descriptions.value = DescriptionSetHelper.read(_in);
          count.value = UInt64Helper.read(_in);
          records.value = RecordSetHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("ExecuteWithParams", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      // The sql and params arrays go to a co-located servant as the same objects the caller
      // passed, with nothing marshalled.
      return _self.ExecuteWithParams(sql, params, descriptions, count, records, errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Works like ExecuteWithParams without the parameter array. It writes the SQL bytes and the
   * current descriptions, then reads back the same five values.
   */
  public Status ExecuteDirect(byte[] sql, DescriptionSetHolder descriptions, LongHolder count, RecordSetHolder records, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("ExecuteDirect", true);

          // in and inout parameters
          UTF8StringHelper.write(_out, sql);
          // The descriptions are written after the SQL bytes, which makes descriptions an inout
          // argument here.
          DescriptionSetHelper.write(_out, descriptions.value);

          // now get the return value or out and inout parameters
          _in = this._invoke(_out);
          Status __result = StatusHelper.read(_in);
          descriptions.value = DescriptionSetHelper.read(_in);
          count.value = UInt64Helper.read(_in);
          records.value = RecordSetHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("ExecuteDirect", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.ExecuteDirect(sql, descriptions, count, records, errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends the SQL text and the parameters but not the descriptions, because descriptions is
   * out-only here. Any value the caller placed in it is ignored on the remote path and replaced by
   * the one read after the Status.
   */
  public Status DescribeWithParams(byte[] sql, Parameter[] params, DescriptionSetHolder descriptions, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("DescribeWithParams", true);

          // in and inout parameters
          UTF8StringHelper.write(_out, sql);
          // Nothing follows the parameters in this request. That is the difference from
          // ExecuteWithParams, which also writes the descriptions.
          ParameterSetHelper.write(_out, params);

          // now get the return value or out and inout parameters
          _in = this._invoke(_out);
          Status __result = StatusHelper.read(_in);
          descriptions.value = DescriptionSetHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("DescribeWithParams", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.DescribeWithParams(sql, params, descriptions, errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * The smallest describe request. Only the SQL bytes are sent, and the reply gives the Status,
   * descriptions and errors.
   */
  public Status Describe(byte[] sql, DescriptionSetHolder descriptions, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("Describe", true);

          // in and inout parameters
          UTF8StringHelper.write(_out, sql);

          // now get the return value or out and inout parameters
          _in = this._invoke(_out);
          // As in DescribeWithParams, descriptions is out-only and gets its value only from the
          // reply.
          Status __result = StatusHelper.read(_in);
          descriptions.value = DescriptionSetHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("Describe", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.Describe(sql, descriptions, errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * The procedure counterpart of DescribeWithParams. The DBObject is written with ProcedureHelper
   * where the SQL text would go, followed by the parameters. descriptions is again out-only.
   */
  public Status DescribeProcWithParams(DBObject procedure, Parameter[] params, DescriptionSetHolder descriptions, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("DescribeProcWithParams", true);

          // in and inout parameters
          ProcedureHelper.write(_out, procedure);
          // The parameters come after the procedure descriptor, the same position they take after
          // the SQL text in the statement-based calls.
          ParameterSetHelper.write(_out, params);

          // now get the return value or out and inout parameters
          _in = this._invoke(_out);
          Status __result = StatusHelper.read(_in);
          descriptions.value = DescriptionSetHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("DescribeProcWithParams", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.DescribeProcWithParams(procedure, params, descriptions, errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends only the procedure descriptor and reads back the Status, descriptions and errors.
   */
  public Status DescribeProc(DBObject procedure, DescriptionSetHolder descriptions, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("DescribeProc", true);

          // in and inout parameters
          ProcedureHelper.write(_out, procedure);

          // now get the return value or out and inout parameters
          _in = this._invoke(_out);
          // The same three reads, in the same order, as in Describe.
          Status __result = StatusHelper.read(_in);
          descriptions.value = DescriptionSetHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("DescribeProc", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.DescribeProc(procedure, descriptions, errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Writes the procedure descriptor and then the current descriptions, so descriptions is inout
   * here, as in ExecuteDirect. The reply is read as the Status, descriptions, count, records and
   * errors.
   */
  public Status ExecuteProc(DBObject procedure, DescriptionSetHolder descriptions, LongHolder count, RecordSetHolder records, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("ExecuteProc", true);

          // in and inout parameters
          ProcedureHelper.write(_out, procedure);
          // Sending descriptions.value reads the holder before the request goes out, so a null
          // holder fails here, before anything reaches the server.
          DescriptionSetHelper.write(_out, descriptions.value);

          // now get the return value or out and inout parameters
          _in = this._invoke(_out);
          Status __result = StatusHelper.read(_in);
          descriptions.value = DescriptionSetHelper.read(_in);
          count.value = UInt64Helper.read(_in);
          records.value = RecordSetHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("ExecuteProc", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      return _self.ExecuteProc(procedure, descriptions, count, records, errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * The largest request in this interface. The procedure, the parameters and the current
   * descriptions are written in that order, and five values come back. A RemarshalException causes
   * all three to be marshalled again from the caller's unchanged arguments.
   */
  public Status ExecuteProcWithParams(DBObject procedure, Parameter[] params, DescriptionSetHolder descriptions, LongHolder count, RecordSetHolder records, ErrorSetHolder errors) {
    ServantObject _so;
    while (true) {
      if (!this._is_local()) {
        OutputStream _out = null;
        InputStream _in = null;
        try {
          _out = this._request("ExecuteProcWithParams", true);

          // in and inout parameters
          ProcedureHelper.write(_out, procedure);
          ParameterSetHelper.write(_out, params);
          DescriptionSetHelper.write(_out, descriptions.value);

          // now get the return value or out and inout parameters
          _in = this._invoke(_out);
          // Reading follows the same five-step order as ExecuteProc. The parameters are in-only
          // and are not read back.
          Status __result = StatusHelper.read(_in);
          descriptions.value = DescriptionSetHelper.read(_in);
          count.value = UInt64Helper.read(_in);
          records.value = RecordSetHelper.read(_in);
          errors.value = ErrorSetHelper.read(_in);
          return __result;
        } catch (RemarshalException _ex) {
          // request is retried
        } catch (ApplicationException _ex) {
          String _id = _ex.getId();
          _in = _ex.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } finally {
          this._releaseReply(_in);
        }
        continue;
      }
      _so = _servant_preinvoke("ExecuteProcWithParams", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    RDBMSJobOperations _self = (RDBMSJobOperations) _so.servant;
    try {
      // Passes all six arguments straight to the servant with nothing marshalled, so the servant
      // sees the holders' current values, including descriptions.value.
      return _self.ExecuteProcWithParams(procedure, params, descriptions, count, records, errors);
    } finally {
      _servant_postinvoke(_so);
    }
  }
}
