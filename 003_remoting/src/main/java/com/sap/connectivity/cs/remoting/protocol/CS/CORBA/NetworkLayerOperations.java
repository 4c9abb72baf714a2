/*
 * Declares the NetworkLayer operations: queries about a server and its databases, a factory for a
 * ConnectionManager, and factories for jobs and dictionaries. Queries return a Status and hand
 * back their data through Holder arguments, which the callee fills in as CORBA out or inout
 * parameters. Every operation also takes an ErrorSetHolder. Factories return the new object
 * reference directly rather than a Status. The Secured factories take no server or database name;
 * they take encrData, a key, SubstituteValue entries and an isCrypted flag instead.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.IntHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ConnectivityTypeHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DataBaseSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DbParameterSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.StrategySetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValue;

/**
 * Generated from IDL interface "NetworkLayer"
 */
public interface NetworkLayerOperations {

	/* operations  */

	Status ConnectivityKind(String server, String database, ConnectivityTypeHolder con_kind, ErrorSetHolder error);

	/**
	 * IntHolder carries a single int back to the caller through the same out or inout mechanism as
	 * the set holders.
	 */
	Status SupportKind(String server, String database, IntHolder agg_support, ErrorSetHolder error);

	Status DBAliases(String server, AliasSetHolder db_aliases, ErrorSetHolder error);

	Status DataBases(String server, DataBaseSetHolder db_names, ErrorSetHolder error);

	/**
	 * Unlike the queries, this returns the manager reference itself, so no Status is available and
	 * the error holder is the only other result.
	 */
	ConnectionManager CreateConnectionManager(String server, String user, String password, ErrorSetHolder error);

	Status JobProperties(String server, String db, PropertySetHolder job_prop, ErrorSetHolder error);

	Status DictionaryProperties(String server, String db, PropertySetHolder dic_prop, ErrorSetHolder error);

	/**
	 * The LocaleDescriptor is passed by value as an in argument, unlike the holders that follow
	 * it.
	 */
	Status DbParameters(String server, String db, LocaleDescriptor locale, DbParameterSetHolder parameters, ErrorSetHolder error);

	Status Strategies(String server, String db, LocaleDescriptor locale, StrategySetHolder strategies, ErrorSetHolder error);

	/**
	 * job_prop is a holder, so the call can both receive and return properties alongside the new
	 * job reference.
	 */
	OpenJob NewOpenJob(byte[] job_data, String server, String db, PropertySetHolder job_prop, ErrorSetHolder error);

	RDBMSJob NewRDBMSJob(byte[] job_data, String server, String db, PropertySetHolder job_prop, ErrorSetHolder error);

	RepositoryJob NewRepositoryJob(byte[] job_data, String server, String db, PropertySetHolder job_prop, ErrorSetHolder error);

	OpenDictionary NewOpenDictionary(byte[] dic_data, String server, String db, PropertySetHolder dic_prop, ErrorSetHolder error);

	RDBMSDictionary NewRDBMSDictionary(byte[] dic_data, String server, String db, PropertySetHolder dic_prop, ErrorSetHolder error);

	/**
	 * Same result types as the unsecured factories, but the payload comes with a separate key and
	 * substitute values and no server or database name.
	 */
	OpenJob NewSecuredOpenJob(byte[] encrData, byte[] key, SubstituteValue[] values, boolean isCrypted, PropertySetHolder job_prop, ErrorSetHolder error);

	RDBMSJob NewSecuredRDBMSJob(byte[] encrData, byte[] key, SubstituteValue[] values, boolean isCrypted, PropertySetHolder job_prop, ErrorSetHolder error);

	RepositoryJob NewSecuredRepositoryJob(byte[] encrData, byte[] key, SubstituteValue[] values, boolean isCrypted, PropertySetHolder job_prop, ErrorSetHolder error);

	OpenDictionary NewSecuredOpenDictionary(byte[] encrData, byte[] key, SubstituteValue[] values, boolean isCrypted, PropertySetHolder dic_prop, ErrorSetHolder error);

	RDBMSDictionary NewSecuredRDBMSDictionary(byte[] encrData, byte[] key, SubstituteValue[] values, boolean isCrypted, PropertySetHolder dic_prop, ErrorSetHolder error);

}
