/*
 * Serves a network layer over CORBA: questions about its data sources, and the creation of
 * transient jobs and dictionaries on them. The alias and database lists go to a
 * LocalNetworkLayerImpl, while several other questions answer not implemented with an empty out
 * value. Each New method builds a connection definition, constructs a JobImpl or DictionaryImpl on
 * it, starts it with the property holder and narrows the reference to the asked interface. A plain
 * definition comes from a connect string; a secured one is read from the repository through a
 * session. Failures in building or starting go through create, so the client gets a null reference
 * and the errors.
 */
package com.sap.connectivity.cs.remoting.corba;

import com.businessobjects.connectionserver.DataBase;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.thirdparty.org.omg.CORBA.IntHolder;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.core.PropertySet;
import com.sap.connectivity.cs.remoting.SQLBindings;
import com.sap.connectivity.cs.remoting.corba.conversion.DataBaseHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.JobPropertySetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.SubstituteValueHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.UTF8String;
import com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.ConnectionManager;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.NetworkLayerPOA;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenDictionary;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenDictionaryHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJob;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSDictionary;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSDictionaryHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSJob;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSJobHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RepositoryJob;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RepositoryJobHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ConnectivityType;
import com.sap.connectivity.cs.remoting.protocol.CS.ConnectivityTypeHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DataBaseSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DbParameterSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DomainParameterSet;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.Strategy;
import com.sap.connectivity.cs.remoting.protocol.CS.StrategySetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValue;
import com.sap.connectivity.cs.remoting.server.LocalNetworkLayerImpl;
import com.sap.connectivity.cs.remoting.server.ServantSupport;
import com.sap.connectivity.cs.remoting.server.helpers.ConnectionDefinitionHelper;
import com.sap.connectivity.cs.remoting.server.helpers.ConnectionObjectRepository;
import com.sap.connectivity.cs.remoting.server.helpers.ServerSingleton;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.MetaFactory;
import com.sap.connectivity.foundation.api.MutableConnection;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The service CS_CORBA_NetworkLayer: the data sources of a network layer and the transient job
 * and dictionary objects on them. server is the network layer's internal name, db (database) the
 * data source's name. Each kind of job is served by one JobImpl, each kind of dictionary by one
 * DictionaryImpl: their servants are of the most derived interface (RepositoryJob,
 * RDBMSDictionary), which every job or dictionary kind the client asks for is.
 */
public class NetworkLayerImpl extends NetworkLayerPOA
{
	/**
	 * The local service, which answers the same questions.
	 */
	private final LocalNetworkLayerImpl local = new LocalNetworkLayerImpl();

	/**
	 * What makes a transient object and returns its reference.
	 */
	private interface Creator
	{
		/**
		 * Throws Exception so creators can call definition and securedDefinition, and start,
		 * without wrapping their exceptions.
		 */
		com.crystaldecisions.thirdparty.org.omg.CORBA.Object create() throws Exception;
	}

	/**
	 * The reference the creator made, or null with its errors in the holder.
	 */
	private static com.crystaldecisions.thirdparty.org.omg.CORBA.Object create(Creator creator, ErrorSetHolder errors)
	{
		// A one-element array lets the lambda hand its result out, since a lambda cannot assign a
		// local variable. It stays null when the creator throws.
		com.crystaldecisions.thirdparty.org.omg.CORBA.Object[] made = new com.crystaldecisions.thirdparty.org.omg.CORBA.Object[1];
		// The Status returned by call is not used; the caller learns of a failure from the null
		// reference and the errors holder.
		ServantSupport.call(errors, () -> {
			made[0] = creator.create();
			return Status.Success;
		});
		return made[0];
	}

	/**
	 * The definition of a connection to the data source, from its connect string (name=value; or
	 * XML=...).
	 */
	private static Connection definition(byte[] connectString, String server, String db) throws Exception
	{
		// Only the connect string's bytes are converted; server and db pass through as the client
		// gave them.
		return MetaFactory.getConnectionFactory().createConnection(server, db, UTF8String.newInstance(connectString), "");
	}

	/**
	 * The definition the repository holds under that URI (cuid://...), read in the session key
	 * serializes, with the substitute values and the DatabaseMapping credentials put in.
	 */
	private static Connection securedDefinition(byte[] uri, byte[] key, SubstituteValue[] values) throws Exception
	{
		// The key bytes are the serialized session; an empty one ends the call with a Fatal
		// E_NO_SESSIONID error before the repository is touched.
		String session = UTF8String.newInstance(key);
		if (session.length() == 0)
		{
			throw new CSError(com.sap.connectivity.foundation.api.Status.Fatal, ErrorID.MODULE_DISTRIBUTION, ErrorID.E_NO_SESSIONID);
		}
		// The repository is opened in the enterprise session that string names, and the connection
		// is read from the URI given by the uri bytes.
		Connection definition = ConnectionObjectRepository.create(CrystalEnterprise.getSessionMgr().getSession(session))
				.readConnection(new ConnectionDefinitionURI(UTF8String.newInstance(uri)));
		// changed is a string copy of every property, so the helpers below edit the copy while the
		// definition still holds the values read.
		PropertySet changed = new PropertySet();
		for (Connection.PropertySet.Entry entry : definition.Properties().values())
		{
			changed.setProperty(entry.Key(), entry.StringValue());
		}
		// Substitute values go in first, then the DatabaseMapping update for the same session,
		// both writing into changed.
		ConnectionDefinitionHelper.substitutePropertyValues(definition, SubstituteValueHelper.newInstance(values), changed);
		ConnectionDefinitionHelper.updatePropertySetForDatabaseMapping(definition, session, changed);
		// Walks a copy of the entries, so writing properties back does not change the collection
		// being walked.
		for (Connection.PropertySet.Entry entry : new ArrayList<Connection.PropertySet.Entry>(definition.Properties().values()))
		{
			// Only keys the definition already has are checked, so a key the helpers add only to
			// changed is not written back.
			String value = changed.getStringProperty(entry.Key());
			// Objects.equals lets either value be null. Only a changed value is written back,
			// keeping the entry's category and type.
			if (!Objects.equals(value, entry.StringValue()))
			{
				((MutableConnection) definition).putProperty(entry.Key(), entry.Category(), entry.Type(), value);
			}
		}
		return definition;
	}

	public Status ConnectivityKind(String server, String database, ConnectivityTypeHolder con_kind, ErrorSetHolder error)
	{
		// The holder gets Relational so the out value is set even though the call reports not
		// implemented.
		con_kind.value = ConnectivityType.from_int(ConnectivityType._Relational);
		return ServantSupport.notImplemented(error);
	}

	/**
	 * The sum of the data source's support levels.
	 */
	public Status SupportKind(String server, String database, IntHolder agg_support, ErrorSetHolder error)
	{
		// Stays 0 when the call fails or no data source matches.
		agg_support.value = 0;
		return ServantSupport.call(error, () -> {
			for (DataBase db : ServerSingleton.getCSEnvironment().DataBases(ServantSupport.networkLayer(server)))
			{
				// The first data source whose name equals database exactly is used. If none does,
				// a Fatal E_BAD_RDBMS error names "server/database", for example "layer/sales" for
				// server layer and database sales.
				if (db.Name().equals(database))
				{
					agg_support.value = DataBaseHelper.newCorbaInstance(db).m_SupportLevel;
					return Status.Success;
				}
			}
			throw new CSError(com.sap.connectivity.foundation.api.Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_BAD_RDBMS, server + "/" + database);
		});
	}

	public Status DBAliases(String server, AliasSetHolder db_aliases, ErrorSetHolder error)
	{
		// DBAliases and DataBases return whatever the local service answers, errors included.
		return local.LocalDBAliases(server, db_aliases, error);
	}

	public Status DataBases(String server, DataBaseSetHolder db_names, ErrorSetHolder error)
	{
		return local.LocalDataBases(server, db_names, error);
	}

	public ConnectionManager CreateConnectionManager(String server, String user, String password, ErrorSetHolder error)
	{
		// The not-implemented status is set in the holder and a null manager returned.
		ServantSupport.notImplemented(error);
		return null;
	}

	/**
	 * The job properties of a job on the data source, with their defaults.
	 */
	public Status JobProperties(String server, String db, PropertySetHolder job_prop, ErrorSetHolder error)
	{
		return ServantSupport.call(error, () -> {
			// The definition is made with an empty connect string, and the properties are returned
			// with a new SQLBindings, as a new JobImpl gets.
			job_prop.value = JobPropertySetHelper.newCorbaInstance(GenericJobImpl.defaults(MetaFactory.getConnectionFactory().createConnection(server, db, "", "")),
					new SQLBindings());
			return Status.Success;
		});
	}

	public Status DictionaryProperties(String server, String db, PropertySetHolder dic_prop, ErrorSetHolder error)
	{
		return ServantSupport.notImplemented(error);
	}

	public Status DbParameters(String server, String db, LocaleDescriptor locale, DbParameterSetHolder parameters, ErrorSetHolder error)
	{
		// Empty out values are set before reporting not implemented, so the holders have values to
		// marshal.
		parameters.value = new DomainParameterSet[0];
		return ServantSupport.notImplemented(error);
	}

	public Status Strategies(String server, String db, LocaleDescriptor locale, StrategySetHolder strategies, ErrorSetHolder error)
	{
		strategies.value = new Strategy[0];
		return ServantSupport.notImplemented(error);
	}

	public OpenJob NewOpenJob(byte[] job_data, String server, String db, PropertySetHolder job_prop, ErrorSetHolder error)
	{
		// The three job creators differ only in the narrow; narrowing the null that create gives
		// on failure returns null.
		return OpenJobHelper.narrow(create(() -> new JobImpl(definition(job_data, server, db)).start(job_prop), error));
	}

	public RDBMSJob NewRDBMSJob(byte[] job_data, String server, String db, PropertySetHolder job_prop, ErrorSetHolder error)
	{
		return RDBMSJobHelper.narrow(create(() -> new JobImpl(definition(job_data, server, db)).start(job_prop), error));
	}

	public RepositoryJob NewRepositoryJob(byte[] job_data, String server, String db, PropertySetHolder job_prop, ErrorSetHolder error)
	{
		return RepositoryJobHelper.narrow(create(() -> new JobImpl(definition(job_data, server, db)).start(job_prop), error));
	}

	public OpenDictionary NewOpenDictionary(byte[] dic_data, String server, String db, PropertySetHolder dic_prop, ErrorSetHolder error)
	{
		// Dictionaries are built the same way as jobs, with DictionaryImpl in place of JobImpl.
		return OpenDictionaryHelper.narrow(create(() -> new DictionaryImpl(definition(dic_data, server, db)).start(dic_prop), error));
	}

	public RDBMSDictionary NewRDBMSDictionary(byte[] dic_data, String server, String db, PropertySetHolder dic_prop, ErrorSetHolder error)
	{
		return RDBMSDictionaryHelper.narrow(create(() -> new DictionaryImpl(definition(dic_data, server, db)).start(dic_prop), error));
	}

	public OpenJob NewSecuredOpenJob(byte[] encrData, byte[] key, SubstituteValue[] values, boolean isCrypted, PropertySetHolder job_prop, ErrorSetHolder error)
	{
		// encrData is read as the repository URI and key as the session, through
		// securedDefinition.
		return OpenJobHelper.narrow(create(() -> new JobImpl(securedDefinition(encrData, key, values)).start(job_prop), error));
	}

	public RDBMSJob NewSecuredRDBMSJob(byte[] encrData, byte[] key, SubstituteValue[] values, boolean isCrypted, PropertySetHolder job_prop, ErrorSetHolder error)
	{
		return RDBMSJobHelper.narrow(create(() -> new JobImpl(securedDefinition(encrData, key, values)).start(job_prop), error));
	}

	public RepositoryJob NewSecuredRepositoryJob(byte[] encrData, byte[] key, SubstituteValue[] values, boolean isCrypted, PropertySetHolder job_prop,
			ErrorSetHolder error)
	{
		return RepositoryJobHelper.narrow(create(() -> new JobImpl(securedDefinition(encrData, key, values)).start(job_prop), error));
	}

	public OpenDictionary NewSecuredOpenDictionary(byte[] encrData, byte[] key, SubstituteValue[] values, boolean isCrypted, PropertySetHolder dic_prop,
			ErrorSetHolder error)
	{
		return OpenDictionaryHelper.narrow(create(() -> new DictionaryImpl(securedDefinition(encrData, key, values)).start(dic_prop), error));
	}

	public RDBMSDictionary NewSecuredRDBMSDictionary(byte[] encrData, byte[] key, SubstituteValue[] values, boolean isCrypted, PropertySetHolder dic_prop,
			ErrorSetHolder error)
	{
		return RDBMSDictionaryHelper.narrow(create(() -> new DictionaryImpl(securedDefinition(encrData, key, values)).start(dic_prop), error));
	}
}
