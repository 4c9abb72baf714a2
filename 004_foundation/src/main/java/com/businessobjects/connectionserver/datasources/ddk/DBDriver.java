/*
 * Declares what the server asks of a driver for one connection, in three groups: the connection
 * and its transaction, statements, and the dictionary. Most calls declare DDKException. close, the
 * supported checks with their setters, primaryKeyAvailable, foreignKeysAvailable and the max
 * length getters declare none, and the client info pair declares CSException. fetch is overloaded
 * by target: statement rows go into a RecordSet, and each dictionary query has its own set type.
 * Those set types come from the opendriver package for qualifiers, owners, tables and columns, and
 * from the drivers package for procedures and their parameters.
 */
package com.businessobjects.connectionserver.datasources.ddk;

import com.businessobjects.connectionserver.datasources.ddk.opendriver.ColumnSet;
import com.businessobjects.connectionserver.datasources.ddk.opendriver.OwnerSet;
import com.businessobjects.connectionserver.datasources.ddk.opendriver.QualifierSet;
import com.businessobjects.connectionserver.datasources.ddk.opendriver.TableSet;
import com.sap.connectivity.cs.java.drivers.ProcedureParamSet;
import com.sap.connectivity.cs.java.drivers.ProcedureSet;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Collection;

/**
 * A driver bound to one connection definition, as the server drives it for a job: connect, run
 * statements and fetch their rows, read the dictionary, end the transaction, close.
 */
public interface DBDriver {

	// connection
	void connect() throws DDKException;
	void disconnect() throws DDKException;
	void ping() throws DDKException;
	void abort(boolean actionInProgress) throws DDKException;
	void close(boolean mustRollback);
	void connectionProfile(ProfileLogger connectionProfile) throws DDKException;
	void commit() throws DDKException;
	void rollback() throws DDKException;
	/**
	 * Client info is set and read back by string key.
	 */
	void setClientInfo(String key, String value) throws CSException;
	String getClientInfo(String key) throws CSException;

	// statements
	void prepare(String query) throws DDKException;
	/**
	 * Each Parameter in the set carries one value per row, so one prepared statement can bind
	 * several rows.
	 */
	void prepare(String query, ParameterSet parameterSet) throws DDKException;
	/**
	 * Prepares a stored procedure call from its qualifier, owner and name rather than from SQL
	 * text; the second form also binds parameters.
	 */
	void prepareCall(String qualifier, String owner, String procedureName) throws DDKException;
	void prepareCall(String qualifier, String owner, String procedureName, ParameterSet parameterSet) throws DDKException;
	int getColumnCount() throws DDKException;
	void getColumnDescriptions(DescriptionSet descriptionSet) throws DDKException;
	/**
	 * Takes the DescriptionSet type that getColumnDescriptions fills.
	 */
	void bindColumns(DescriptionSet descriptionSet) throws DDKException;
	void execute() throws DDKException;
	int getUpdateCount() throws DDKException;
	void fetch(int requestedSize, RecordSet recordSet) throws DDKException;
	boolean nextResults() throws DDKException;
	void freeResources() throws DDKException;
	/**
	 * Each feature below has a supported check and a setter; the setters take an int size and
	 * return nothing.
	 */
	boolean arrayFetchSupported();
	void setArrayFetchSize(int size);
	boolean arrayBindSupported();
	void setArrayBindSize(int size);
	boolean maxRowsSupported();
	void setMaxRows(int size);
	boolean queryTimeOutSupported();
	void setQueryTimeOut(int size);

	// dictionary
	boolean qualifiersAvailable() throws DDKException;
	boolean ownersAvailable() throws DDKException;
	boolean primaryKeyAvailable();
	boolean foreignKeysAvailable();
	/**
	 * Each max length getter takes a default value of the same short type as its result.
	 */
	short getMaxQualifierNameLength(short defaultValue);
	short getMaxOwnerNameLength(short defaultValue);
	short getMaxTableNameLength(short defaultValue);
	short getMaxColumnNameLength(short defaultValue);
	short getMaxProcedureNameLength(short defaultValue);
	short getMaxProcParamNameLength(short defaultValue);
	String getCurrentQualifier() throws DDKException;
	String getCurrentOwner() throws DDKException;
	/**
	 * The dictionary calls from here on mostly come in pairs: a get call with its filters, and a
	 * fetch overload taking the matching set.
	 */
	void getQualifiers() throws DDKException;
	void fetch(int requestedSize, QualifierSet qualifierSet) throws DDKException;
	void getOwners(String qualifier) throws DDKException;
	void fetch(int requestedSize, OwnerSet ownerSet) throws DDKException;
	void getTables(String qualifier, String owner, String pattern, Collection<String> types) throws DDKException;
	void fetch(int requestedSize, TableSet tableSet) throws DDKException;
	void getColumns(String qualifier, String owner, String tableName) throws DDKException;
	void fetch(int requestedSize, ColumnSet columnSet) throws DDKException;
	/** The key's columns are then fetched as records: COLUMN_NAME, PK_NAME, KEY_SEQ. */
	void getPrimaryKey(String qualifier, String owner, String tableName) throws DDKException;
	/** Fetched as records: FK column, PK catalog, schema, table, column, FK_NAME, PK_NAME, KEY_SEQ. */
	void getForeignKeys(String qualifier, String owner, String tableName) throws DDKException;
	/** Fetched as records: PK column, FK catalog, schema, table, column. */
	void getReferentialDependencies(String qualifier, String owner, String tableName) throws DDKException;
	void getProcedures(String qualifier, String owner) throws DDKException;
	void fetch(int requestedSize, ProcedureSet procedureSet) throws DDKException;
	/**
	 * Takes the same qualifier and owner as getProcedures plus the procedure name, and pairs with
	 * the ProcedureParamSet fetch below.
	 */
	void getProcedureParameters(String qualifier, String owner, String procName) throws DDKException;
	void fetch(int requestedSize, ProcedureParamSet procedureParamSet) throws DDKException;
}
