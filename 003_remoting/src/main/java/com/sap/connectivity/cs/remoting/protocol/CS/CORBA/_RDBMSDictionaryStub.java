/*
 * Client-side proxy for a remote dictionary object. Through it a caller lists the qualifiers,
 * owners, tables, columns, keys and procedures of a relational source, and can also fetch records,
 * update a property or bindings, ping, abort and release the object. Every operation repeats one
 * pattern inside a retry loop. When the target is outside this process, the stub opens a request
 * named after the operation and writes the in arguments in declared order. It then invokes the
 * request and reads the Status (absent only for Release), followed by each out value, into the
 * caller's holders. When the target is collocated, the stub obtains the servant from the ORB,
 * calls the same method on it directly and closes with a postinvoke; a RemarshalException or a
 * null servant restarts the loop, and any user exception in a reply becomes a CORBA UNKNOWN.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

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
 * Stub a CORBA client holds for an RDBMSDictionary reference. Extending ObjectImpl supplies the
 * delegate behind every _request, _invoke, _is_local and servant lookup below. Implementing
 * RDBMSDictionary lets callers use the stub like any object of that interface. Its only fields are
 * static, so a stub instance keeps no per-call state of its own.
 */
public class _RDBMSDictionaryStub extends ObjectImpl implements RDBMSDictionary {

    /**
     * Repository IDs this stub reports, with the RDBMSDictionary ID first. ObjectImpl's default
     * _is_a answers by comparing against this list, so a reference can only be narrowed to types
     * named here.
     */
    private static final String[] ids = {
            "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/RDBMSDictionary:1.0",
            "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/OpenDictionary:1.0",
            "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Dictionary:1.0",
            "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0" };

    /**
     * Hands back the shared static array itself, so every instance of this stub reports the same
     * list in the same order.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * Passed as the expected type to every _servant_preinvoke call, so a servant found on the
     * local path is one the ORB offers as RDBMSDictionaryOperations; the casts after each
     * preinvoke rely on that.
     */
    public static final Class _ob_opsClass = RDBMSDictionaryOperations.class;

    /**
     * Requests the procedures under one qualifier and one owner. Both criteria go out as byte
     * arrays through their own helpers. On return the procedure set and the error set are stored
     * in the two holders and the Status is returned. On the remote path both holders must be
     * non-null, because their value fields are assigned directly.
     */
    public Status ProceduresWithQualifierAndOwner(byte[] qualifier, byte[] owner,
            ProcedureSetHolder procedures, ErrorSetHolder errors) {
        // Loops until a branch returns or throws. Locality is asked again on every pass, so a
        // retried call can switch between the remote and the local branch.
        while (true) {
            // Remote branch, taken whenever the ORB reports the target is not collocated with this
            // stub.
            if (!_is_local()) {
                // Both streams start as null so the finally block sees null for in when the
                // failure happens before any reply exists.
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Passing true marks the request as expecting a reply, which is what lets
                    // _invoke return a stream holding the result and the out values.
                    out = _request("ProceduresWithQualifierAndOwner", true);
                    // Arguments are written in signature order, qualifier then owner; the receiver
                    // decodes them by position, so the order of these two writes must match the
                    // operation's definition.
                    QualifierTypeHelper.write(out, qualifier);
                    OwnerTypeHelper.write(out, owner);
                    in = _invoke(out);
                    // Reply decoding is positional as well: Status comes first, then the procedure
                    // set, then the errors. Any other order of reads would decode the wrong
                    // fields.
                    Status result = StatusHelper.read(in);
                    // If a later read throws, this holder has already been overwritten, so a
                    // caller that catches the exception can see a partly updated set of holders.
                    procedures.value = ProcedureSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    // A RemarshalException tells the stub to send the call again, as happens when
                    // the ORB is forwarded to another location. The loop restarts and re-encodes
                    // every argument into a fresh request.
                    continue;
                } catch (ApplicationException appEx) {
                    // This operation declares no user exceptions, so any one reported by the
                    // server is unexpected; its repository id is kept only for the message.
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    // The exception's reply stream was stored in in first, so the finally block
                    // hands that stream back to the ORB before the caller receives the UNKNOWN
                    // system exception that names the id.
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    // Runs on every exit from the remote branch, whether by return, continue or
                    // throw, so each reply stream obtained in this pass is released before the
                    // next attempt or the exit.
                    _releaseReply(in);
                }
            }

            // Local branch: asks the ORB for the servant, giving the operation name and
            // _ob_opsClass so it knows which call is being made and which type is expected.
            ServantObject servantObject = _servant_preinvoke(
                    "ProceduresWithQualifierAndOwner", _ob_opsClass);
            // A null answer means no servant can be used for this attempt, so the loop starts
            // again and may take the remote branch instead of failing the call.
            if (servantObject == null)
                continue;
            // The cast is only as sound as the servant the ORB returned for _ob_opsClass.
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The servant receives the caller's own array and holder references and fills the
                // holders itself; this branch does no marshalling.
                return self
                        .ProceduresWithQualifierAndOwner(qualifier, owner, procedures, errors);
            } finally {
                // Every successful preinvoke is matched by this postinvoke, even when the servant
                // throws, so the ORB can undo whatever preinvoke set up for the call.
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Like the qualifier-and-owner query, but narrowed by the qualifier alone, so the request
     * carries a single argument. The reply shape is the same: Status, then the procedure set, then
     * the errors.
     */
    public Status ProceduresWithQualifier(byte[] qualifier, ProcedureSetHolder procedures,
            ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("ProceduresWithQualifier", true);
                    // The qualifier is the only in value; it goes out through the same
                    // QualifierTypeHelper the two-criteria variant uses.
                    QualifierTypeHelper.write(out, qualifier);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // The procedure set is read before the errors because that is the reply's
                    // field order.
                    procedures.value = ProcedureSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    // As in every operation here, a remarshal request re-runs the whole attempt
                    // from the top of the loop.
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    // Turns any user exception into a CORBA UNKNOWN whose message carries the
                    // reported repository id.
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("ProceduresWithQualifier", _ob_opsClass);
            // A null servant restarts the loop instead of failing the call.
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                return self.ProceduresWithQualifier(qualifier, procedures, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Owner-only counterpart of ProceduresWithQualifier: one owner argument goes out, and the same
     * three reply fields come back into the Status and the two holders.
     */
    public Status ProceduresWithOwner(byte[] owner, ProcedureSetHolder procedures,
            ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("ProceduresWithOwner", true);
                    // The owner is written with OwnerTypeHelper rather than QualifierTypeHelper
                    // even though both parameters are byte arrays; the helper chosen decides which
                    // wire type the server receives.
                    OwnerTypeHelper.write(out, owner);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // Replaces whatever the procedures holder held before; results the caller
                    // still needs must be copied out before this call.
                    procedures.value = ProcedureSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("ProceduresWithOwner", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // On the local branch the owner array reaches the servant as the same reference
                // the caller passed.
                return self.ProceduresWithOwner(owner, procedures, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends no arguments at all; the request consists only of the operation name. The reply
     * carries a Status, a procedure set and the errors, so any narrowing of which procedures
     * return can only come from the target object's own state.
     */
    public Status Procedures(ProcedureSetHolder procedures, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("Procedures", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // Procedure set first, errors second, both after the Status read above.
                    procedures.value = ProcedureSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("Procedures", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The local call passes the caller's holders unchanged, so the servant's
                // assignments are what the caller sees.
                return self.Procedures(procedures, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Asks for the parameters of one procedure, identified by a DBObject. The reply fills the
     * parameter-set holder and the errors holder after the Status.
     */
    public Status ProcedureParams(DBObject procedure, ProcedureParamSetHolder procedureParams,
            ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("ProcedureParams", true);
                    // The DBObject is written with ProcedureHelper, while Columns and the key
                    // queries write the same Java type with TableHelper; the wire type is set by
                    // the helper chosen, not by the Java class.
                    ProcedureHelper.write(out, procedure);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // The parameter set sits in the reply right after the Status and before the
                    // errors.
                    procedureParams.value = ProcedureParamSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("ProcedureParams", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The procedure object is handed to the servant as the caller's own reference.
                return self.ProcedureParams(procedure, procedureParams, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Like Procedures, sends no arguments and reads the same three fields. Any difference in what
     * the two calls return lies on the target object, since nothing in the request tells them
     * apart except the operation name.
     */
    public Status FetchProcedures(ProcedureSetHolder procedures, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("FetchProcedures", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // Overwrites the holder's previous procedure set with the newly decoded one.
                    procedures.value = ProcedureSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("FetchProcedures", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // Local dispatch passes the same two holders straight to the servant.
                return self.FetchProcedures(procedures, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Argument-free partner of ProcedureParams: only the operation name is sent, and the Status, a
     * parameter set and the errors are read back in that order.
     */
    public Status FetchProcedureParams(ProcedureParamSetHolder procedureParams,
            ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("FetchProcedureParams", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // Decoded with the same ProcedureParamSetHelper as ProcedureParams, so both
                    // calls fill holders of the same shape.
                    procedureParams.value = ProcedureParamSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("FetchProcedureParams", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The servant fills procedureParams and errors itself on this branch.
                return self.FetchProcedureParams(procedureParams, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Returns one owner value in a string holder. The value is decoded with OwnerTypeHelper, and
     * the assignment below compiling shows that helper yields the holder's value type.
     */
    public Status CurrentOwner(UTF8StringHolder owner, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("CurrentOwner", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // The single owner value sits between the Status and the errors in the reply.
                    owner.value = OwnerTypeHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("CurrentOwner", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // On the local branch the servant writes the owner into the caller's holder
                // directly.
                return self.CurrentOwner(owner, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Mirror of CurrentOwner for the qualifier: the reply's second field is decoded with
     * QualifierTypeHelper into the same kind of string holder.
     */
    public Status CurrentQualifier(UTF8StringHolder qualifier, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("CurrentQualifier", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // Reads one qualifier value, not a set, so the holder receives a single
                    // string.
                    qualifier.value = QualifierTypeHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("CurrentQualifier", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // Local dispatch with the caller's qualifier and errors holders.
                return self.CurrentQualifier(qualifier, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Lists qualifiers without any criteria. The reply is a Status, then a qualifier set, then the
     * errors.
     */
    public Status Qualifiers(QualifierSetHolder qualifiers, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("Qualifiers", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // QualifierSetHelper reads a whole set, whereas CurrentQualifier reads a
                    // single value with QualifierTypeHelper.
                    qualifiers.value = QualifierSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("Qualifiers", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The servant fills the qualifier set directly on the local branch.
                return self.Qualifiers(qualifiers, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Lists owners without criteria; the shape matches Qualifiers, with OwnerSetHelper decoding
     * the middle field.
     */
    public Status Owners(OwnerSetHolder owners, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("Owners", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // The owner set is decoded before the errors, following the reply's field
                    // order.
                    owners.value = OwnerSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("Owners", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // Local dispatch with the two holders passed unchanged.
                return self.Owners(owners, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Lists owners narrowed to one qualifier. The only argument is written with
     * QualifierTypeHelper, and the owner set comes back between the Status and the errors.
     */
    public Status OwnersWithQualifier(byte[] qualifier, OwnerSetHolder owners, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("OwnersWithQualifier", true);
                    // A single criterion, so this is the only write before invoking.
                    QualifierTypeHelper.write(out, qualifier);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // Same decoding as Owners, so both calls fill the holder with the same set
                    // type.
                    owners.value = OwnerSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("OwnersWithQualifier", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The qualifier array and both holders reach the servant as the caller's
                // references.
                return self.OwnersWithQualifier(qualifier, owners, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Table listing narrowed by qualifier and owner, written in that order. The table set and the
     * errors are read into the holders after the Status.
     */
    public Status TablesWithQualifierAndOwner(byte[] qualifier, byte[] owner, TableSetHolder tables, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("TablesWithQualifierAndOwner", true);
                    // Qualifier first, owner second; the receiver decodes them by position, so
                    // this order must match the operation's signature.
                    QualifierTypeHelper.write(out, qualifier);
                    OwnerTypeHelper.write(out, owner);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // Every table query here decodes its result with TableSetHelper, so they all
                    // fill the same holder type.
                    tables.value = TableSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("TablesWithQualifierAndOwner", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // Local call with both criteria and both holders in signature order.
                return self.TablesWithQualifierAndOwner(qualifier, owner, tables, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * The widest table query. Four in values go out in a fixed order: qualifier, owner, a name
     * pattern and a list of table types. The reply is a Status, a table set and the errors.
     */
    public Status TablesWithAllCriteria(byte[] qualifier, byte[] owner, byte[] pattern,
            byte[][] tableTypes, TableSetHolder tables, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("TablesWithAllCriteria", true);
                    QualifierTypeHelper.write(out, qualifier);
                    OwnerTypeHelper.write(out, owner);
                    // The pattern is written with the generic UTF8StringHelper rather than a
                    // qualifier or owner helper, so it travels as a plain string type.
                    UTF8StringHelper.write(out, pattern);
                    // The byte[][] goes out as one TableTypeSet value, one inner array per table
                    // type.
                    TableTypeSetHelper.write(out, tableTypes);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // Same reply layout as the narrower table queries: the table set follows the
                    // Status.
                    tables.value = TableSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("TablesWithAllCriteria", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The servant receives all four criteria and both holders in the same order as the
                // wire arguments.
                return self.TablesWithAllCriteria(qualifier, owner, pattern, tableTypes, tables,
                        errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Table listing narrowed only by qualifier; one argument out, and a Status, a table set and
     * the errors back.
     */
    public Status TablesWithQualifier(byte[] qualifier, TableSetHolder tables, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("TablesWithQualifier", true);
                    // The lone criterion, written with the same helper as in the other
                    // qualifier-based queries.
                    QualifierTypeHelper.write(out, qualifier);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    tables.value = TableSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("TablesWithQualifier", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // Local dispatch with the caller's qualifier array and holders.
                return self.TablesWithQualifier(qualifier, tables, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Table listing narrowed only by owner; otherwise identical in shape to TablesWithQualifier.
     */
    public Status TablesWithOwner(byte[] owner, TableSetHolder tables, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("TablesWithOwner", true);
                    // The lone owner criterion is written with OwnerTypeHelper.
                    OwnerTypeHelper.write(out, owner);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    tables.value = TableSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("TablesWithOwner", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The servant receives the owner array and both holders unchanged.
                return self.TablesWithOwner(owner, tables, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Table listing with no criteria: the request is the operation name alone, and the reply fills
     * the tables and errors holders after the Status.
     */
    public Status Tables(TableSetHolder tables, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("Tables", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // Table set first, then errors, as in every table query in this stub.
                    tables.value = TableSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("Tables", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // Local dispatch passing only the two holders.
                return self.Tables(tables, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Table listing by name pattern and table types without qualifier or owner. The two values are
     * written in the same relative order as in TablesWithAllCriteria, pattern before types.
     */
    public Status TablesWithPatternAndTypes(byte[] pattern, byte[][] tableTypes,
            TableSetHolder tables, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("TablesWithPatternAndTypes", true);
                    // Pattern first, through UTF8StringHelper as in the all-criteria variant.
                    UTF8StringHelper.write(out, pattern);
                    // The list of table types follows as a single TableTypeSet value.
                    TableTypeSetHelper.write(out, tableTypes);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    tables.value = TableSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("TablesWithPatternAndTypes", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The servant receives pattern, types and both holders in signature order.
                return self.TablesWithPatternAndTypes(pattern, tableTypes, tables, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Lists the columns of one table, given as a DBObject written with TableHelper. The column set
     * and the errors come back after the Status.
     */
    public Status Columns(DBObject table, ColumnSetHolder columns, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("Columns", true);
                    // The table object is the only argument, encoded as a Table by TableHelper.
                    TableHelper.write(out, table);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // ColumnSetHelper decodes the column set; FetchColumns decodes its reply with
                    // the same helper.
                    columns.value = ColumnSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("Columns", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // Local call with the caller's table object and holders.
                return self.Columns(table, columns, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Returns primary-key data for one table in two parts, a description set and a record set,
     * followed by the errors. The reply thus holds four fields and all three holders are written.
     */
    public Status PrimaryKey(DBObject table, DescriptionSetHolder descriptions,
            RecordSetHolder records, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("PrimaryKey", true);
                    // The table goes out with TableHelper, as in Columns and the other key
                    // queries.
                    TableHelper.write(out, table);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // Descriptions precede records in the reply, so these two reads must stay in
                    // this order.
                    descriptions.value = DescriptionSetHelper.read(in);
                    records.value = RecordSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("PrimaryKey", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The servant fills descriptions, records and errors directly on this branch.
                return self.PrimaryKey(table, descriptions, records, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Same request and four-field reply as PrimaryKey, sent under the ForeignKeys operation name,
     * so the two calls differ only in what the target computes.
     */
    public Status ForeignKeys(DBObject table, DescriptionSetHolder descriptions,
            RecordSetHolder records, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("ForeignKeys", true);
                    TableHelper.write(out, table);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // Description set first, record set second, then the errors.
                    descriptions.value = DescriptionSetHelper.read(in);
                    records.value = RecordSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("ForeignKeys", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // Local dispatch with the table object and all three holders.
                return self.ForeignKeys(table, descriptions, records, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Third query with the PrimaryKey layout: one table out, then a Status, a description set, a
     * record set and the errors back.
     */
    public Status ReferentialDependencies(DBObject table, DescriptionSetHolder descriptions,
            RecordSetHolder records, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("ReferentialDependencies", true);
                    TableHelper.write(out, table);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // The same read order as PrimaryKey and ForeignKeys; callers can treat all
                    // three replies alike.
                    descriptions.value = DescriptionSetHelper.read(in);
                    records.value = RecordSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("ReferentialDependencies", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The servant receives the caller's table object and holders unchanged.
                return self.ReferentialDependencies(table, descriptions, records, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Argument-free counterpart of Qualifiers with the same reply layout; any difference in
     * results lies on the target object.
     */
    public Status FetchQualifiers(QualifierSetHolder qualifiers, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("FetchQualifiers", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // A qualifier set decoded by QualifierSetHelper, then the errors.
                    qualifiers.value = QualifierSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("FetchQualifiers", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // Local dispatch with only the two holders.
                return self.FetchQualifiers(qualifiers, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Argument-free counterpart of Owners; it reads a Status, an owner set and the errors.
     */
    public Status FetchOwners(OwnerSetHolder owners, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("FetchOwners", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // Replaces the holder's current owner set with the decoded one.
                    owners.value = OwnerSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("FetchOwners", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The servant fills both holders directly.
                return self.FetchOwners(owners, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Argument-free table fetch; the reply matches Tables: Status, table set, errors.
     */
    public Status FetchTables(TableSetHolder tables, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("FetchTables", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // Decoded with TableSetHelper like every other table result here.
                    tables.value = TableSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("FetchTables", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // Local dispatch with the caller's holders.
                return self.FetchTables(tables, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Argument-free column fetch; the reply is a Status, a column set and the errors, as in
     * Columns.
     */
    public Status FetchColumns(ColumnSetHolder columns, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("FetchColumns", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // The column set is read before the errors.
                    columns.value = ColumnSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("FetchColumns", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The servant writes the column set and errors into the caller's holders.
                return self.FetchColumns(columns, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends one CSProperty to the target and reads back only a Status and the errors; no other out
     * value exists, so the errors holder is the only caller object this changes.
     */
    public Status UpdateProperty(CSProperty property, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("UpdateProperty", true);
                    // The property is the single argument, encoded by CSPropertyHelper.
                    CSPropertyHelper.write(out, property);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // With no data result, the errors follow the Status directly.
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("UpdateProperty", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // Local dispatch passing the property object as the caller's reference.
                return self.UpdateProperty(property, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends an array of CType values encoded as one SQLBinding value; the reply again holds just a
     * Status and the errors.
     */
    public Status UpdateBindings(CType[] bindings, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("UpdateBindings", true);
                    // The whole array goes out as a single SQLBinding value in one write.
                    SQLBindingHelper.write(out, bindings);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // Errors are the only out value, read right after the Status.
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("UpdateBindings", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The servant receives the caller's bindings array itself.
                return self.UpdateBindings(bindings, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * The only operation here without a result. It still asks for a reply, so the remote call
     * waits for the target to answer, but nothing is read from that reply.
     */
    public void Release() {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // true here still makes the call wait for a reply, unlike a oneway request.
                    out = _request("Release", true);
                    in = _invoke(out);
                    // Returns without decoding the reply; the finally block still releases the
                    // stream.
                    return;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    // Even this void call converts an unexpected user exception into UNKNOWN.
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("Release", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // On the local branch the servant's Release runs directly, and the method returns
                // once it completes.
                self.Release();
                return;
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Round trip that sends nothing and returns a Status plus the errors. A communication failure
     * surfaces as a CORBA system exception thrown from _invoke, not through the Status.
     */
    public Status Ping(ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("Ping", true);
                    in = _invoke(out);
                    // Status, then the errors, as in the other calls without a data result.
                    Status result = StatusHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("Ping", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // Local dispatch with the errors holder alone.
                return self.Ping(errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Like Ping, but it also returns a string. On the remote branch the message holder is
     * out-only: its current value is never written to the request, and the reply's string replaces
     * it.
     */
    public Status PingWithMsg(UTF8StringHolder message, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("PingWithMsg", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // The message is decoded with UTF8StringHelper between the Status and the
                    // errors.
                    message.value = UTF8StringHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("PingWithMsg", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The servant receives the holder itself, and whatever it stores there becomes the
                // caller's message.
                return self.PingWithMsg(message, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends no arguments and reads a record set between the Status and the errors; which records
     * arrive is decided by the target object alone.
     */
    public Status Fetch(RecordSetHolder records, ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("Fetch", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // RecordSetHelper decodes the records, the same type the key queries return.
                    records.value = RecordSetHelper.read(in);
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("Fetch", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // Local dispatch with the records and errors holders.
                return self.Fetch(records, errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }

    /**
     * Sends no arguments and reads only a Status and the errors.
     */
    public Status Abort(ErrorSetHolder errors) {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("Abort", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // The errors holder is filled from the reply even though nothing else returns.
                    errors.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException remarshalEx) {
                    continue;
                } catch (ApplicationException appEx) {
                    String id = appEx.getId();
                    in = appEx.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
            }

            ServantObject servantObject = _servant_preinvoke("Abort", _ob_opsClass);
            if (servantObject == null)
                continue;
            RDBMSDictionaryOperations self = (RDBMSDictionaryOperations) servantObject.servant;
            try {
                // The servant's Abort runs directly, and postinvoke follows whether it returns or
                // throws.
                return self.Abort(errors);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
    }
}
