/*
 * Client-side proxy for the remote NetworkLayer object. Each operation either marshals its
 * arguments into a request, sends it through the ORB and unmarshals the reply, or, when the
 * reference is served in the same process, calls the servant's NetworkLayerOperations
 * implementation directly. Every method runs the same loop: it asks _is_local() which path to
 * take, and starts over when the ORB raises RemarshalException or _servant_preinvoke returns null.
 * Results come back as the return value plus holder objects that the caller creates and reads
 * afterwards, and every operation carries an ErrorSetHolder. The query operations return Status;
 * the factory operations return further object references for jobs, dictionaries or a connection
 * manager.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.IntHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject;
import com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.BoolHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ConnectionDefinitionURIHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ConnectivityTypeHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ConnectivityTypeHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DataBaseSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.DataBaseSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DbParameterSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.DbParameterSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptorHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.SInt32Helper;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.StrategySetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.StrategySetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValue;
import com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValuesHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper;

/**
*	Generated from IDL interface "NetworkLayer"
*/

public class _NetworkLayerStub
	extends ObjectImpl
    implements com.sap.connectivity.cs.remoting.protocol.CS.CORBA.NetworkLayer
{
    /**
     * Repository id list returned by _ids(). The ORB's type checks on this reference compare
     * against it, and with a single entry the stub claims only this interface.
     */
    private static final java.lang.String[] ids = {
		"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/NetworkLayer:1.0"
	};
    /**
     * Returns the shared static array itself rather than a copy, so callers must not change its
     * element.
     */
    @Override
    public java.lang.String[] _ids(){return ids;}

    /**
     * Expected type handed to _servant_preinvoke on every local path. The ORB returns a servant
     * only if it matches this type, which is what lets each local branch cast so.servant without a
     * check.
     */
    public final static java.lang.Class _ob_opsClass = NetworkLayerOperations.class;


  //	IDL operations //
  public Status ConnectivityKind(java.lang.String connectivityDefinition, java.lang.String connectionID, ConnectivityTypeHolder connectivityType, ErrorSetHolder errors)
  {
    // The loop ends only by a return or a thrown exception. Each continue restarts the whole call,
    // deciding again between the remote and local paths and rebuilding any request from the same
    // arguments.
    while(true) {
    // _is_local() is checked again on each pass, so a retried call may take a different path than
    // the first attempt did.
    if(!this._is_local()) {
        // Both streams start null. If sending fails before a reply arrives, in is still null when
        // the finally block hands it to _releaseReply.
        OutputStream out = null;
        InputStream in = null;
        try {
            // The second argument, true, requests a two-way call, so _invoke blocks and returns
            // the reply stream.
            out = this._request("ConnectivityKind", true);
            // Arguments are written positionally in signature order, and the server reads them
            // back in that order. Swapping these two writes would swap the definition and the
            // connection id on the other side.
            AStringHelper.write(out, connectivityDefinition);
            AStringHelper.write(out, connectionID);
            in = this._invoke(out);
            // The reply is read strictly in signature order: the Status return value first, then
            // each out parameter. Reading the holders first would misread the bytes.
            com.sap.connectivity.cs.remoting.protocol.CS.Status _result = StatusHelper.read(in);
            // Pure out parameter: the holder's prior value was never sent and is overwritten with
            // the value from the reply.
            connectivityType.value = ConnectivityTypeHelper.read(in);
            // If an earlier read throws, this holder is left untouched while connectivityType may
            // already have been updated.
            errors.value = ErrorSetHelper.read(in);
            // Returning from inside the try still runs the finally block, so the reply is released
            // only after all three values are read.
            return _result;
        } catch (RemarshalException r) {
            // RemarshalException signals that the ORB needs the request sent again, for example
            // after a location forward. The loop rebuilds it from the unchanged arguments.
            continue;
        } catch (ApplicationException a) {
            // Repository id of the user exception raised by the server. It is used only for the
            // message below, and the exception body in the stream is never unmarshalled.
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            // No user exception is mapped for this operation, so any of them surfaces as the
            // system exception UNKNOWN, with the id in its message.
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            // UNKNOWN is an unchecked CORBA system exception, so it propagates to callers even
            // though the method declares no throws clause.
            throw _e2;
        } finally {
            // Runs on return and on both catch paths. On the ApplicationException path, in now
            // refers to the exception's stream and is released here as well.
            this._releaseReply(in);
        }
    }else{
        // Local path: asks the ORB for the co-located servant for this operation name, typed
        // against _ob_opsClass.
        ServantObject so = this._servant_preinvoke("ConnectivityKind",_ob_opsClass);
        // A null ServantObject means the servant cannot be used locally at this moment. The loop
        // retries and may then take the remote path.
        if (so == null) continue;
        // so.servant is typed Object. The cast holds because NetworkLayerOperations was passed to
        // preinvoke as the expected type.
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            // The holders are passed straight through, so the servant writes connectivityType and
            // errors directly into the caller's objects, with no marshalling.
            return servant.ConnectivityKind(connectivityDefinition, connectionID, connectivityType, errors);
        } finally {
            // Every successful _servant_preinvoke must be paired with _servant_postinvoke, and the
            // finally block keeps that pairing even when the servant throws.
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public Status SupportKind(java.lang.String connectivityDefinition, java.lang.String connectionID, IntHolder supportKind, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Same two-string request as ConnectivityKind; only the operation name differs, and
            // the server dispatches on that name.
            out = this._request("SupportKind", true);
            AStringHelper.write(out, connectivityDefinition);
            AStringHelper.write(out, connectionID);
            in = this._invoke(out);
            com.sap.connectivity.cs.remoting.protocol.CS.Status _result = StatusHelper.read(in);
            // The int value placed in the caller's IntHolder comes from SInt32Helper, read right
            // after the Status.
            supportKind.value = SInt32Helper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            // On a retry everything is marshalled afresh, and nothing from the failed attempt is
            // reused.
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            // The caller sees UNKNOWN, not the server's own exception type.
            throw _e2;
        } finally {
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("SupportKind",_ob_opsClass);
        // Retrying when preinvoke returns null keeps the call from failing when the local servant
        // is unavailable.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            // The local result is returned as is, so errors and supportKind are whatever the
            // servant put in them.
            return servant.SupportKind(connectivityDefinition, connectionID, supportKind, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public Status DBAliases(java.lang.String connectionID, AliasSetHolder aliases, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Only connectionID is sent. aliases and errors are outputs only, so nothing from
            // their holders goes out.
            out = this._request("DBAliases", true);
            AStringHelper.write(out, connectionID);
            in = this._invoke(out);
            com.sap.connectivity.cs.remoting.protocol.CS.Status _result = StatusHelper.read(in);
            // Replaces aliases.value with the set decoded from the reply, read after the Status.
            aliases.value = AliasSetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            // The same connectionID is resent on each retry.
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            // Also reached when UNKNOWN is thrown, so the exception's input stream is released
            // before the exception leaves the method.
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("DBAliases",_ob_opsClass);
        // Same null-servant retry as the other operations.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            // Direct call, so the servant fills aliases and errors itself.
            return servant.DBAliases(connectionID, aliases, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public Status DataBases(java.lang.String connectionID, DataBaseSetHolder dataBases, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Request carries just the connection id; the reply yields Status, the database set
            // and errors, in that order.
            out = this._request("DataBases", true);
            AStringHelper.write(out, connectionID);
            in = this._invoke(out);
            com.sap.connectivity.cs.remoting.protocol.CS.Status _result = StatusHelper.read(in);
            // dataBases.value is overwritten, not merged with anything the caller left in the
            // holder.
            dataBases.value = DataBaseSetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            // A forward during this call reruns the whole request.
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("DataBases",_ob_opsClass);
        // A null ServantObject sends control back to the _is_local() check.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            return servant.DataBases(connectionID, dataBases, errors);
        } finally {
            // Releases the local dispatch whether DataBases returns or throws.
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public ConnectionManager CreateConnectionManager(java.lang.String dictionaryConnectionID, java.lang.String connectionType, java.lang.String jcos, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Unlike the Status operations, this one returns an object reference, and no Status
            // travels in the reply.
            out = this._request("CreateConnectionManager", true);
            AStringHelper.write(out, dictionaryConnectionID);
            AStringHelper.write(out, connectionType);
            // Three strings, written in signature order: dictionary connection id, connection
            // type, then jcos.
            AStringHelper.write(out, jcos);
            in = this._invoke(out);
            // The first reply value is the ConnectionManager reference read by
            // ConnectionManagerHelper; errors follows it.
            com.sap.connectivity.cs.remoting.protocol.CS.CORBA.ConnectionManager _result = ConnectionManagerHelper.read(in);
            // With no Status in this reply, errors is the only out value besides the returned
            // reference.
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            // Message is built from the repository id only.
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("CreateConnectionManager",_ob_opsClass);
        // Preinvoke is keyed by operation name, so each method passes its own name.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            // On the local path the servant creates and returns the ConnectionManager without any
            // marshalling.
            return servant.CreateConnectionManager(dictionaryConnectionID, connectionType, jcos, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public Status JobProperties(java.lang.String connectionID, java.lang.String jobInfo, PropertySetHolder properties, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // connectionID and jobInfo are the only inputs; properties is a pure output for this
            // operation.
            out = this._request("JobProperties", true);
            AStringHelper.write(out, connectionID);
            // jobInfo goes second, matching its position in the signature.
            AStringHelper.write(out, jobInfo);
            in = this._invoke(out);
            com.sap.connectivity.cs.remoting.protocol.CS.Status _result = StatusHelper.read(in);
            // Unlike the NewXxx factories below, this operation does not send the holder's current
            // properties; it only fills them from the reply.
            properties.value = PropertySetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            // Retries resend both strings unchanged.
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            // Releases the reply on every exit path.
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("JobProperties",_ob_opsClass);
        // Null servant leads to another pass through the loop.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            return servant.JobProperties(connectionID, jobInfo, properties, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public Status DictionaryProperties(java.lang.String connectionID, java.lang.String dictionaryInfo, PropertySetHolder properties, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Same wire shape as JobProperties, with dictionaryInfo in the second position.
            out = this._request("DictionaryProperties", true);
            AStringHelper.write(out, connectionID);
            AStringHelper.write(out, dictionaryInfo);
            in = this._invoke(out);
            com.sap.connectivity.cs.remoting.protocol.CS.Status _result = StatusHelper.read(in);
            // properties is output-only here; its prior value is discarded.
            properties.value = PropertySetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            // Runs after the return, so the reply is released only once every value has been read.
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("DictionaryProperties",_ob_opsClass);
        // Same null-servant retry as the other operations.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            return servant.DictionaryProperties(connectionID, dictionaryInfo, properties, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public Status DbParameters(java.lang.String connectionID, java.lang.String key, LocaleDescriptor locale, DbParameterSetHolder dbParameters, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Three inputs are sent: two strings and a LocaleDescriptor.
            out = this._request("DbParameters", true);
            AStringHelper.write(out, connectionID);
            AStringHelper.write(out, key);
            // The LocaleDescriptor struct is marshalled by value after both strings, matching its
            // place in the signature.
            LocaleDescriptorHelper.write(out, locale);
            in = this._invoke(out);
            com.sap.connectivity.cs.remoting.protocol.CS.Status _result = StatusHelper.read(in);
            // Parameter set read after the Status and before errors.
            dbParameters.value = DbParameterSetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            // A retry re-marshals the locale as well as both strings.
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("DbParameters",_ob_opsClass);
        // Null from preinvoke restarts the loop.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            // locale is handed to the servant as the same object, not a marshalled copy.
            return servant.DbParameters(connectionID, key, locale, dbParameters, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public Status Strategies(java.lang.String connectionID, java.lang.String key, LocaleDescriptor locale, StrategySetHolder strategies, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Same request layout as DbParameters (connection id, key, locale); only the operation
            // name differs.
            out = this._request("Strategies", true);
            AStringHelper.write(out, connectionID);
            AStringHelper.write(out, key);
            // The locale is written last among the inputs.
            LocaleDescriptorHelper.write(out, locale);
            in = this._invoke(out);
            com.sap.connectivity.cs.remoting.protocol.CS.Status _result = StatusHelper.read(in);
            // The strategy set replaces strategies.value after the Status is read.
            strategies.value = StrategySetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            // Any user exception from Strategies becomes UNKNOWN.
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("Strategies",_ob_opsClass);
        // Null servant means retry.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            return servant.Strategies(connectionID, key, locale, strategies, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public OpenJob NewOpenJob(byte[] connectionDefinitionURL, java.lang.String connectionID, java.lang.String jobInfo, PropertySetHolder properties, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // First of the factory operations that send the caller's properties and get them back
            // updated.
            out = this._request("NewOpenJob", true);
            // connectionDefinitionURL is passed as raw bytes through UTF8StringHelper; the stub
            // performs no text conversion.
            UTF8StringHelper.write(out, connectionDefinitionURL);
            AStringHelper.write(out, connectionID);
            AStringHelper.write(out, jobInfo);
            // properties is an inout parameter: its current value is sent here and replaced from
            // the reply, so the caller must set the holder's value before calling.
            PropertySetHelper.write(out, properties.value);
            in = this._invoke(out);
            // The returned OpenJob reference is read first, ahead of the updated properties.
            com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJob _result = OpenJobHelper.read(in);
            // Overwrites the holder with the server's version of the properties, so the caller
            // sees what the server returned, not what it sent.
            properties.value = PropertySetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            // On a retry properties.value is sent again as it stands, since the reply that would
            // replace it was never read.
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("NewOpenJob",_ob_opsClass);
        // Null servant restarts the loop.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            // Locally the servant receives the caller's holder itself and may change
            // properties.value in place.
            return servant.NewOpenJob(connectionDefinitionURL, connectionID, jobInfo, properties, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public RDBMSJob NewRDBMSJob(byte[] connectionDefinitionURL, java.lang.String connectionID, java.lang.String jobInfo, PropertySetHolder properties, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Same five-argument request as NewOpenJob, with a different operation name and
            // returned reference type.
            out = this._request("NewRDBMSJob", true);
            UTF8StringHelper.write(out, connectionDefinitionURL);
            AStringHelper.write(out, connectionID);
            AStringHelper.write(out, jobInfo);
            // The inout properties value is sent after the three identifying arguments.
            PropertySetHelper.write(out, properties.value);
            in = this._invoke(out);
            // RDBMSJobHelper reads the returned reference.
            com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSJob _result = RDBMSJobHelper.read(in);
            // Replaces the properties that were sent with the reply's version.
            properties.value = PropertySetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            // Retries send the same properties.value.
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("NewRDBMSJob",_ob_opsClass);
        // Null servant leads to a retry.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            return servant.NewRDBMSJob(connectionDefinitionURL, connectionID, jobInfo, properties, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public RepositoryJob NewRepositoryJob(byte[] connectionDefinitionURL, java.lang.String connectionID, java.lang.String jobInfo, PropertySetHolder properties, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Same layout as the other unsecured job factories.
            out = this._request("NewRepositoryJob", true);
            UTF8StringHelper.write(out, connectionDefinitionURL);
            AStringHelper.write(out, connectionID);
            AStringHelper.write(out, jobInfo);
            PropertySetHelper.write(out, properties.value);
            in = this._invoke(out);
            // The returned reference is read by RepositoryJobHelper, before the properties.
            com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RepositoryJob _result = RepositoryJobHelper.read(in);
            // properties.value now holds the reply's set.
            properties.value = PropertySetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            // Releases the reply on every exit path.
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("NewRepositoryJob",_ob_opsClass);
        // A null ServantObject triggers another pass through the loop.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            return servant.NewRepositoryJob(connectionDefinitionURL, connectionID, jobInfo, properties, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public OpenDictionary NewOpenDictionary(byte[] connectionDefinitionURL, java.lang.String connectionID, java.lang.String dictionaryInfo, PropertySetHolder properties, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Dictionary counterpart of NewOpenJob: dictionaryInfo takes the place of jobInfo.
            out = this._request("NewOpenDictionary", true);
            UTF8StringHelper.write(out, connectionDefinitionURL);
            AStringHelper.write(out, connectionID);
            // dictionaryInfo is written third, after connectionID.
            AStringHelper.write(out, dictionaryInfo);
            PropertySetHelper.write(out, properties.value);
            in = this._invoke(out);
            // The OpenDictionary reference is the first reply value.
            com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenDictionary _result = OpenDictionaryHelper.read(in);
            properties.value = PropertySetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            // The whole request, including properties, is rebuilt on a retry.
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            this._releaseReply(in);
        }
    }else{
        // Local dispatch uses the operation name NewOpenDictionary.
        ServantObject so = this._servant_preinvoke("NewOpenDictionary",_ob_opsClass);
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            return servant.NewOpenDictionary(connectionDefinitionURL, connectionID, dictionaryInfo, properties, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public RDBMSDictionary NewRDBMSDictionary(byte[] connectionDefinitionURL, java.lang.String connectionID, java.lang.String dictionaryInfo, PropertySetHolder properties, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Same layout as NewOpenDictionary, with an RDBMSDictionary returned.
            out = this._request("NewRDBMSDictionary", true);
            UTF8StringHelper.write(out, connectionDefinitionURL);
            AStringHelper.write(out, connectionID);
            AStringHelper.write(out, dictionaryInfo);
            PropertySetHelper.write(out, properties.value);
            in = this._invoke(out);
            // The return reference is read before the inout properties.
            com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSDictionary _result = RDBMSDictionaryHelper.read(in);
            // The properties the caller sent are replaced here.
            properties.value = PropertySetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            // Runs on return and on the UNKNOWN path alike.
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("NewRDBMSDictionary",_ob_opsClass);
        // Null from preinvoke means retry.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            return servant.NewRDBMSDictionary(connectionDefinitionURL, connectionID, dictionaryInfo, properties, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public OpenJob NewSecuredOpenJob(byte[] connectionDefinitionURL, byte[] userName, SubstituteValue[] password, boolean passwordIsParameterSet, PropertySetHolder properties, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // The NewSecured variants send no connection id or info string; instead they send a
            // user name, a password sequence and a flag.
            out = this._request("NewSecuredOpenJob", true);
            // The same byte[] type as in the unsecured factories is written here with
            // ConnectionDefinitionURIHelper rather than UTF8StringHelper.
            ConnectionDefinitionURIHelper.write(out, connectionDefinitionURL);
            // userName goes out as raw bytes through UTF8StringHelper.
            UTF8StringHelper.write(out, userName);
            // password is marshalled as a SubstituteValue sequence, in the order the array holds.
            SubstituteValuesHelper.write(out, password);
            // passwordIsParameterSet follows the password on the wire; the stub passes it through
            // without interpreting it.
            BoolHelper.write(out, passwordIsParameterSet);
            // properties is inout here as in the unsecured factories, and is sent last.
            PropertySetHelper.write(out, properties.value);
            in = this._invoke(out);
            // The reply order matches NewOpenJob: reference, then properties, then errors.
            com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJob _result = OpenJobHelper.read(in);
            properties.value = PropertySetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            // A retry resends user name and password as well.
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("NewSecuredOpenJob",_ob_opsClass);
        // Null servant restarts the loop.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            // The local call passes the password array to the servant directly, without
            // marshalling.
            return servant.NewSecuredOpenJob(connectionDefinitionURL, userName, password, passwordIsParameterSet, properties, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public RDBMSJob NewSecuredRDBMSJob(byte[] connectionDefinitionURL, byte[] userName, SubstituteValue[] password, boolean passwordIsParameterSet, PropertySetHolder properties, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Same six-argument layout as NewSecuredOpenJob.
            out = this._request("NewSecuredRDBMSJob", true);
            // The connection definition bytes are written with ConnectionDefinitionURIHelper.
            ConnectionDefinitionURIHelper.write(out, connectionDefinitionURL);
            UTF8StringHelper.write(out, userName);
            SubstituteValuesHelper.write(out, password);
            // Flag written after the password sequence, in signature order.
            BoolHelper.write(out, passwordIsParameterSet);
            PropertySetHelper.write(out, properties.value);
            in = this._invoke(out);
            // RDBMSJobHelper reads the returned reference.
            com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSJob _result = RDBMSJobHelper.read(in);
            properties.value = PropertySetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            // Every argument is marshalled again on a retry.
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("NewSecuredRDBMSJob",_ob_opsClass);
        // Null servant means retry.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            return servant.NewSecuredRDBMSJob(connectionDefinitionURL, userName, password, passwordIsParameterSet, properties, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public RepositoryJob NewSecuredRepositoryJob(byte[] connectionDefinitionURL, byte[] userName, SubstituteValue[] password, boolean passwordIsParameterSet, PropertySetHolder properties, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Same layout as the other NewSecured factories.
            out = this._request("NewSecuredRepositoryJob", true);
            ConnectionDefinitionURIHelper.write(out, connectionDefinitionURL);
            UTF8StringHelper.write(out, userName);
            // The password array is written as a SubstituteValue sequence.
            SubstituteValuesHelper.write(out, password);
            BoolHelper.write(out, passwordIsParameterSet);
            PropertySetHelper.write(out, properties.value);
            in = this._invoke(out);
            // The returned RepositoryJob reference is read first.
            com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RepositoryJob _result = RepositoryJobHelper.read(in);
            properties.value = PropertySetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            // The loop resends the whole request.
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("NewSecuredRepositoryJob",_ob_opsClass);
        // Null from preinvoke restarts the loop.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            return servant.NewSecuredRepositoryJob(connectionDefinitionURL, userName, password, passwordIsParameterSet, properties, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public OpenDictionary NewSecuredOpenDictionary(byte[] connectionDefinitionURL, byte[] userName, SubstituteValue[] password, boolean passwordIsParameterSet, PropertySetHolder properties, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Dictionary counterpart of NewSecuredOpenJob; the arguments are identical.
            out = this._request("NewSecuredOpenDictionary", true);
            ConnectionDefinitionURIHelper.write(out, connectionDefinitionURL);
            UTF8StringHelper.write(out, userName);
            SubstituteValuesHelper.write(out, password);
            BoolHelper.write(out, passwordIsParameterSet);
            // The inout properties are written last.
            PropertySetHelper.write(out, properties.value);
            in = this._invoke(out);
            // OpenDictionaryHelper reads the returned reference.
            com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenDictionary _result = OpenDictionaryHelper.read(in);
            properties.value = PropertySetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            // Releases the reply on every exit path.
            this._releaseReply(in);
        }
    }else{
        ServantObject so = this._servant_preinvoke("NewSecuredOpenDictionary",_ob_opsClass);
        // A null ServantObject triggers another pass through the loop.
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            return servant.NewSecuredOpenDictionary(connectionDefinitionURL, userName, password, passwordIsParameterSet, properties, errors);
        } finally {
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
  //	IDL operations //
  public RDBMSDictionary NewSecuredRDBMSDictionary(byte[] connectionDefinitionURL, byte[] userName, SubstituteValue[] password, boolean passwordIsParameterSet, PropertySetHolder properties, ErrorSetHolder errors)
  {
    while(true) {
    if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
            // Last NewSecured factory; its request layout matches the others.
            out = this._request("NewSecuredRDBMSDictionary", true);
            // Connection definition bytes written with ConnectionDefinitionURIHelper.
            ConnectionDefinitionURIHelper.write(out, connectionDefinitionURL);
            UTF8StringHelper.write(out, userName);
            SubstituteValuesHelper.write(out, password);
            BoolHelper.write(out, passwordIsParameterSet);
            PropertySetHelper.write(out, properties.value);
            in = this._invoke(out);
            // RDBMSDictionaryHelper reads the returned reference.
            com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSDictionary _result = RDBMSDictionaryHelper.read(in);
            // The reply's properties overwrite those sent.
            properties.value = PropertySetHelper.read(in);
            errors.value = ErrorSetHelper.read(in);
            return _result;
        } catch (RemarshalException r) {
            // Retries re-marshal all six arguments.
            continue;
        } catch (ApplicationException a) {
            java.lang.String _id = a.getId();
            in = a.getInputStream();
            UNKNOWN _e2 = new UNKNOWN("Unexpected User Exception: " + _id);

            throw _e2;
        } finally {
            this._releaseReply(in);
        }
    }else{
        // Local dispatch is keyed by the operation name NewSecuredRDBMSDictionary.
        ServantObject so = this._servant_preinvoke("NewSecuredRDBMSDictionary",_ob_opsClass);
        if (so == null) continue;
        NetworkLayerOperations servant = (NetworkLayerOperations)so.servant;
        try {
            // The servant receives the caller's holders directly.
            return servant.NewSecuredRDBMSDictionary(connectionDefinitionURL, userName, password, passwordIsParameterSet, properties, errors);
        } finally {
            // Pairs with the preinvoke above, even when the servant throws.
            this._servant_postinvoke(so);
        }
    }
    }
  }
  
}
