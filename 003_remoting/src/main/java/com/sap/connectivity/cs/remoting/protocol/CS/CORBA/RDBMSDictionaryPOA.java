/*
 * Serves the RDBMSDictionary CORBA interface on the server side as an abstract servant whose
 * subclasses supply the operations declared in RDBMSDictionaryOperations. The ORB hands each
 * incoming request to _invoke with the operation name. _invoke binary-searches a sorted name table
 * and passes the request to the matching private _OB_op_ method. Each of those methods reads the
 * in-parameters from the request stream in declaration order, allocates holders for out-parameters
 * and calls the subclass's operation. It then asks the ResponseHandler for a reply stream and
 * writes the returned Status followed by the out-parameters, and the caller must read that
 * sequence back in the same order.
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
import com.sap.connectivity.cs.remoting.protocol.CS.ColumnSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ColumnSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.OwnerTypeHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureParamSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureParamSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.QualifierSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.QualifierSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.QualifierTypeHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.SQLBindingHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.TableHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.TableSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.TableTypeSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

/**
 * Concrete servants extend this class and implement every operation. The class declares no
 * instance fields, so any data that connects one request to the next, such as what the
 * argument-less Fetch operations return, must live in the subclass.
 */
public abstract class RDBMSDictionaryPOA extends Servant
  implements InvokeHandler, RDBMSDictionaryOperations {
  /**
   * Returns a typed reference to this servant by narrowing the generic reference from the
   * inherited _this_object to RDBMSDictionary.
   */
  public RDBMSDictionary _this() {
    return RDBMSDictionaryHelper.narrow(super._this_object());
  }

  /**
   * Same as the no-argument form, but obtains the underlying reference through the supplied ORB
   * before narrowing it.
   */
  public RDBMSDictionary _this(ORB orb) {
    return RDBMSDictionaryHelper.narrow(super._this_object(orb));
  }

  /**
   * Repository ids this servant reports, with its own interface first and then the interfaces it
   * inherits. One static array is shared by all instances and handed out as-is by _all_interfaces,
   * so callers must not modify it.
   */
  static final String[] _ob_ids_ =
  {"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/RDBMSDictionary:1.0",
   "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/OpenDictionary:1.0",
   "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Dictionary:1.0",
   "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0"};

  /**
   * Ignores both the POA and the object id, so every object this servant incarnates reports the
   * same four interface ids.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  /**
   * The ORB calls this for each request on this servant. opName selects the operation, in supplies
   * the marshaled in-parameters, and handler creates the reply stream that is returned to the ORB.
   */
  public OutputStream _invoke(String opName, InputStream in, ResponseHandler handler) {
    // Must stay in ascending String.compareTo order because the search below relies on it, and
    // each name's position must equal its case label in the switch. Inserting a name therefore
    // means renumbering every later case. compareTo orders by character code, so a name sorts
    // before any longer name it prefixes, as Fetch sorts before FetchColumns.
    String[] opNames = {
      "Abort",
      "Columns",
      "CurrentOwner",
      "CurrentQualifier",
      "Fetch",
      "FetchColumns",
      "FetchOwners",
      "FetchProcedureParams",
      "FetchProcedures",
      "FetchQualifiers",
      "FetchTables",
      "ForeignKeys",
      "Owners",
      "OwnersWithQualifier",
      "Ping",
      "PingWithMsg",
      "PrimaryKey",
      "ProcedureParams",
      "Procedures",
      "ProceduresWithOwner",
      "ProceduresWithQualifier",
      "ProceduresWithQualifierAndOwner",
      "Qualifiers",
      "ReferentialDependencies",
      "Release",
      "Tables",
      "TablesWithAllCriteria",
      "TablesWithOwner",
      "TablesWithPatternAndTypes",
      "TablesWithQualifier",
      "TablesWithQualifierAndOwner",
      "UpdateBindings",
      "UpdateProperty",
    };
    // left and right bound the half-open range [left, right) of candidate positions; index stays
    // -1 unless an exact match is found.
    int left = 0, right = opNames.length, mid = 0, result;
    int index = -1;

    // binary search over the sorted operation names
    while(left < right) {
      // Example for opName Ping with 33 names: mid 16 is PrimaryKey, which sorts after Ping, so
      // right becomes 16. mid 8 is FetchProcedures, which sorts before, so left becomes 9. mid 12
      // is Owners, so left becomes 13. mid 14 is Ping, so index is 14.
      mid = (left + right) / 2;
      // Positive when the probed name sorts after opName, so a match can only lie to the left. The
      // comparison is case-sensitive, so ping would not match Ping.
      result = opNames[mid].compareTo(opName);
      if(result == 0) {
        index = mid;
        break;
      } else if(result > 0) {
        // right is exclusive, so setting it to mid drops the probed name without subtracting one.
        right = mid;
      } else {
        // The probed name is ruled out, so the lower bound moves past it. Both branches shrink the
        // range on every pass, so 33 names need at most six probes before the loop ends.
        left = mid + 1;
      }
    }

    // Dispatches on the array position found above; a name that was not found leaves index at -1
    // and falls through to default.
    switch(index) {
    case 0:  return _OB_op_Abort(in, handler);
    case 1:  return _OB_op_Columns(in, handler);
    case 2:  return _OB_op_CurrentOwner(in, handler);
    case 3:  return _OB_op_CurrentQualifier(in, handler);
    case 4:  return _OB_op_Fetch(in, handler);
    case 5:  return _OB_op_FetchColumns(in, handler);
    case 6:  return _OB_op_FetchOwners(in, handler);
    case 7:  return _OB_op_FetchProcedureParams(in, handler);
    case 8:  return _OB_op_FetchProcedures(in, handler);
    case 9:  return _OB_op_FetchQualifiers(in, handler);
    case 10: return _OB_op_FetchTables(in, handler);
    case 11: return _OB_op_ForeignKeys(in, handler);
    case 12: return _OB_op_Owners(in, handler);
    case 13: return _OB_op_OwnersWithQualifier(in, handler);
    case 14: return _OB_op_Ping(in, handler);
    case 15: return _OB_op_PingWithMsg(in, handler);
    case 16: return _OB_op_PrimaryKey(in, handler);
    case 17: return _OB_op_ProcedureParams(in, handler);
    case 18: return _OB_op_Procedures(in, handler);
    case 19: return _OB_op_ProceduresWithOwner(in, handler);
    case 20: return _OB_op_ProceduresWithQualifier(in, handler);
    case 21: return _OB_op_ProceduresWithQualifierAndOwner(in, handler);
    case 22: return _OB_op_Qualifiers(in, handler);
    case 23: return _OB_op_ReferentialDependencies(in, handler);
    case 24: return _OB_op_Release(in, handler);
    case 25: return _OB_op_Tables(in, handler);
    case 26: return _OB_op_TablesWithAllCriteria(in, handler);
    case 27: return _OB_op_TablesWithOwner(in, handler);
    case 28: return _OB_op_TablesWithPatternAndTypes(in, handler);
    case 29: return _OB_op_TablesWithQualifier(in, handler);
    case 30: return _OB_op_TablesWithQualifierAndOwner(in, handler);
    case 31: return _OB_op_UpdateBindings(in, handler);
    case 32: return _OB_op_UpdateProperty(in, handler);
    // An unmatched name, including a known name spelled with different case, throws the CORBA
    // system exception BAD_OPERATION out of _invoke instead of producing a reply.
    default: throw new BAD_OPERATION();
    }
  }

  // RDBMSDictionary methods

  private OutputStream _OB_op_Abort(InputStream in, ResponseHandler handler) {
    // Abort reads nothing from in, and its reply carries only the Status and the error set.
    OutputStream out = null;
    ErrorSetHolder Errors = new ErrorSetHolder();
    // The operation runs before createReply, so if it throws, no reply stream is created here and
    // the exception propagates out of _invoke.
    Status _ob_r = Abort(Errors);
    // The reply is created only once all out-values are known, and the writes below follow the
    // parameter order because the caller unmarshals by position.
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    // Errors.value is written unconditionally, whatever Status the operation returned, so the
    // implementation must leave a writable error set in the holder even on success.
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_Columns(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // Table is the only in-parameter, so it is the one value read from the request before the
    // call.
    DBObject  Table = TableHelper.read(in);
    ColumnSetHolder Columns = new ColumnSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    // Columns fills the Columns and Errors holders, and their values are read only after it
    // returns.
    Status _ob_r = Columns(Table, Columns, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    // Out-parameters follow the return value in declaration order, with the columns before the
    // errors.
    ColumnSetHelper.write(out, Columns.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_CurrentOwner(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // Out-only parameter: the owner comes from the implementation and is not read from the
    // request.
    UTF8StringHolder Owner = new UTF8StringHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = CurrentOwner(Owner, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    // Written with OwnerTypeHelper, the same helper that reads owners in TablesWithOwner and
    // ProceduresWithOwner, so an owner returned here uses the same wire form those requests
    // expect.
    OwnerTypeHelper.write(out, Owner.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_CurrentQualifier(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // Out-only parameter; no qualifier is read from the request.
    UTF8StringHolder Qualifier = new UTF8StringHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = CurrentQualifier(Qualifier, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    // Written with QualifierTypeHelper, matching how the WithQualifier requests read their
    // qualifier argument.
    QualifierTypeHelper.write(out, Qualifier.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_Fetch(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    RecordSetHolder Records = new RecordSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    // Fetch takes no input, so which records come back depends only on state held by the
    // implementing subclass.
    Status _ob_r = Fetch(Records, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    RecordSetHelper.write(out, Records.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_FetchColumns(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    ColumnSetHolder Columns = new ColumnSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    // Like Fetch, this takes no filter argument; the reply holds Status, the column set and then
    // the errors.
    Status _ob_r = FetchColumns(Columns, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    ColumnSetHelper.write(out, Columns.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_FetchOwners(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    OwnerSetHolder Owners = new OwnerSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    // No request data is read, unlike the Owners-returning operations that take a qualifier.
    Status _ob_r = FetchOwners(Owners, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    OwnerSetHelper.write(out, Owners.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_FetchProcedureParams(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    ProcedureParamSetHolder ProcedureParams = new ProcedureParamSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    // The reply layout is Status, the parameter set, then errors, with no in-parameters read
    // first.
    Status _ob_r = FetchProcedureParams(ProcedureParams, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    ProcedureParamSetHelper.write(out, ProcedureParams.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_FetchProcedures(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    ProcedureSetHolder Procedures = new ProcedureSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    // Same layout as FetchProcedureParams but with a procedure set in place of the parameter set.
    Status _ob_r = FetchProcedures(Procedures, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    ProcedureSetHelper.write(out, Procedures.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_FetchQualifiers(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    QualifierSetHolder Qualifiers = new QualifierSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    // The qualifier set follows the Status, and the errors come last.
    Status _ob_r = FetchQualifiers(Qualifiers, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    QualifierSetHelper.write(out, Qualifiers.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_FetchTables(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    TableSetHolder Tables = new TableSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    // The reply follows the usual layout of Status, the table set, then errors.
    Status _ob_r = FetchTables(Tables, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    TableSetHelper.write(out, Tables.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_ForeignKeys(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // The table is read with TableHelper, the same helper used by Columns, PrimaryKey and
    // ReferentialDependencies.
    DBObject  Table = TableHelper.read(in);
    DescriptionSetHolder ForeignKeysDesc = new DescriptionSetHolder();
    RecordSetHolder ForeignKeys = new RecordSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    // Fills two result holders, a description set and a record set, in addition to the errors.
    Status _ob_r = ForeignKeys(Table, ForeignKeysDesc, ForeignKeys, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    // The description set is written before the record set, so the caller reads the descriptions
    // before the records.
    DescriptionSetHelper.write(out, ForeignKeysDesc.value);
    RecordSetHelper.write(out, ForeignKeys.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_Owners(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    OwnerSetHolder Owners = new OwnerSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    // Takes no filter, while OwnersWithQualifier is the variant that also sends a qualifier.
    Status _ob_r = Owners(Owners, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    OwnerSetHelper.write(out, Owners.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_OwnersWithQualifier(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // The qualifier arrives as raw bytes rather than a Java String, so any character decoding is
    // left to the implementation.
    byte[]  Qualifier = QualifierTypeHelper.read(in);
    OwnerSetHolder Owners = new OwnerSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = OwnersWithQualifier(Qualifier, Owners, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    OwnerSetHelper.write(out, Owners.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_Ping(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    ErrorSetHolder Errors = new ErrorSetHolder();
    // Only Status and errors go back, and nothing is read from the request.
    Status _ob_r = Ping(Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_PingWithMsg(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // Message is out-only: nothing is read from in, and the implementation's text is returned
    // after the Status.
    UTF8StringHolder Message = new UTF8StringHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = PingWithMsg(Message, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    // The message is written with UTF8StringHelper, while owners and qualifiers use their own type
    // helpers.
    UTF8StringHelper.write(out, Message.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_PrimaryKey(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // Same shape as ForeignKeys: one table in, then a description set and a record set out.
    DBObject  Table = TableHelper.read(in);
    DescriptionSetHolder PrimaryKeyDesc = new DescriptionSetHolder();
    RecordSetHolder PrimaryKey = new RecordSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = PrimaryKey(Table, PrimaryKeyDesc, PrimaryKey, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    DescriptionSetHelper.write(out, PrimaryKeyDesc.value);
    RecordSetHelper.write(out, PrimaryKey.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_ProcedureParams(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // The procedure is read with ProcedureHelper rather than TableHelper, although both produce a
    // DBObject.
    DBObject  Procedure = ProcedureHelper.read(in);
    ProcedureParamSetHolder ProcedureParams = new ProcedureParamSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = ProcedureParams(Procedure, ProcedureParams, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    ProcedureParamSetHelper.write(out, ProcedureParams.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_Procedures(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    ProcedureSetHolder Procedures = new ProcedureSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    // Takes no filter; the WithOwner and WithQualifier variants below read extra arguments first.
    Status _ob_r = Procedures(Procedures, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    ProcedureSetHelper.write(out, Procedures.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_ProceduresWithOwner(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // The owner arrives as raw bytes read by OwnerTypeHelper.
    byte[]  Owner = OwnerTypeHelper.read(in);
    ProcedureSetHolder Procedures = new ProcedureSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = ProceduresWithOwner(Owner, Procedures, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    ProcedureSetHelper.write(out, Procedures.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_ProceduresWithQualifier(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // The qualifier is the single in-parameter and is read as bytes.
    byte[]  Qualifier = QualifierTypeHelper.read(in);
    ProcedureSetHolder Procedures = new ProcedureSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = ProceduresWithQualifier(Qualifier, Procedures, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    ProcedureSetHelper.write(out, Procedures.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_ProceduresWithQualifierAndOwner(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // The qualifier is read before the owner, so the caller must marshal them in that order or
    // each argument would receive the other's bytes.
    byte[]  Qualifier = QualifierTypeHelper.read(in);
    byte[]  Owner = OwnerTypeHelper.read(in);
    ProcedureSetHolder Procedures = new ProcedureSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = ProceduresWithQualifierAndOwner(Qualifier, Owner, Procedures, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    ProcedureSetHelper.write(out, Procedures.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_Qualifiers(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    QualifierSetHolder Qualifiers = new QualifierSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = Qualifiers(Qualifiers, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    QualifierSetHelper.write(out, Qualifiers.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_ReferentialDependencies(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    DBObject  Table = TableHelper.read(in);
    DescriptionSetHolder ReferentialDependenciesDesc = new DescriptionSetHolder();
    RecordSetHolder ReferentialDependencies = new RecordSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    // The two result sets are written description first, then records, as in ForeignKeys and
    // PrimaryKey.
    Status _ob_r = ReferentialDependencies(Table, ReferentialDependenciesDesc, ReferentialDependencies, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    DescriptionSetHelper.write(out, ReferentialDependenciesDesc.value);
    RecordSetHelper.write(out, ReferentialDependencies.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_Release(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // Nothing is written after createReply, so the reply body is empty, but the caller still
    // receives a normal reply.
    Release();
    out = handler.createReply();
    return out;
  }

  private OutputStream _OB_op_Tables(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    TableSetHolder Tables = new TableSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    // The unfiltered table listing uses the same reply layout as the filtered variants below.
    Status _ob_r = Tables(Tables, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    TableSetHelper.write(out, Tables.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_TablesWithAllCriteria(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // Four in-parameters are read strictly in declaration order: qualifier, owner, pattern, then
    // the table-type list.
    byte[]  Qualifier = QualifierTypeHelper.read(in);
    byte[]  CurrentOwner = OwnerTypeHelper.read(in);
    byte[]  Pattern = UTF8StringHelper.read(in);
    // Each table type is its own byte array, so TableTypes is a list of byte strings, and whatever
    // length was sent, including zero, is passed to the operation as-is.
    byte[][] TableTypes = TableTypeSetHelper.read(in);
    TableSetHolder Tables = new TableSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = TablesWithAllCriteria(Qualifier, CurrentOwner, Pattern, TableTypes, Tables, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    TableSetHelper.write(out, Tables.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_TablesWithOwner(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // The single owner argument is read as bytes with OwnerTypeHelper.
    byte[]  Owner = OwnerTypeHelper.read(in);
    TableSetHolder Tables = new TableSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = TablesWithOwner(Owner, Tables, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    TableSetHelper.write(out, Tables.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_TablesWithPatternAndTypes(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // The pattern is read before the table types, matching the order used in
    // TablesWithAllCriteria.
    byte[]  Pattern = UTF8StringHelper.read(in);
    byte[][] TableTypes = TableTypeSetHelper.read(in);
    TableSetHolder Tables = new TableSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = TablesWithPatternAndTypes(Pattern, TableTypes, Tables, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    TableSetHelper.write(out, Tables.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_TablesWithQualifier(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // The qualifier is the only in-parameter for this variant.
    byte[]  Qualifier = QualifierTypeHelper.read(in);
    TableSetHolder Tables = new TableSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = TablesWithQualifier(Qualifier, Tables, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    TableSetHelper.write(out, Tables.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_TablesWithQualifierAndOwner(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // The qualifier precedes the owner on the wire, as in ProceduresWithQualifierAndOwner.
    byte[]  Qualifier = QualifierTypeHelper.read(in);
    byte[]  Owner = OwnerTypeHelper.read(in);
    TableSetHolder Tables = new TableSetHolder();
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = TablesWithQualifierAndOwner(Qualifier, Owner, Tables, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    TableSetHelper.write(out, Tables.value);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_UpdateBindings(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // The SQL bindings arrive as a CType array read by SQLBindingHelper, and only Status and
    // errors come back.
    CType[]  Ctypes = SQLBindingHelper.read(in);
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = UpdateBindings(Ctypes, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

  private OutputStream _OB_op_UpdateProperty(InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    // The property is read whole by CSPropertyHelper and passed straight to the operation, and the
    // reply carries only Status and errors.
    CSProperty  Property = CSPropertyHelper.read(in);
    ErrorSetHolder Errors = new ErrorSetHolder();
    Status _ob_r = UpdateProperty(Property, Errors);
    out = handler.createReply();
    StatusHelper.write(out, _ob_r);
    ErrorSetHelper.write(out, Errors.value);
    return out;
  }

}
