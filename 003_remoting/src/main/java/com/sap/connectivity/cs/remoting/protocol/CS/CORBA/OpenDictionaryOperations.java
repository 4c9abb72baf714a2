/*
 * Declares the OpenDictionary operations on top of those inherited from DictionaryOperations:
 * queries for owners, qualifiers, tables, columns and key relationships. Each method returns a
 * Status and hands its results back through Holder arguments, which the implementation sets. A
 * separate ErrorSetHolder carries the error set.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.sap.connectivity.cs.remoting.protocol.CS.ColumnSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.QualifierSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

public interface OpenDictionaryOperations extends DictionaryOperations {

	/**
	 * The current owner and qualifier come back as UTF-8 strings through a UTF8StringHolder rather
	 * than as the Status return value.
	 */
	Status CurrentOwner(UTF8StringHolder strOwner,
			ErrorSetHolder pErrorsOUT);

	Status CurrentQualifier(UTF8StringHolder strQualifier,
			ErrorSetHolder pErrorsOUT);

	Status Qualifiers(QualifierSetHolder pqualOUT,
			ErrorSetHolder pErrorsOUT);

	Status Owners(OwnerSetHolder powsOUT, ErrorSetHolder pErrorsOUT);

	/**
	 * Qualifier, owner, pattern and type filters travel as raw byte arrays rather than Java
	 * strings.
	 */
	Status OwnersWithQualifier(byte[] qualifierBudPathIN,
			OwnerSetHolder powsOUT, ErrorSetHolder pErrorsOUT);

	Status TablesWithQualifierAndOwner(byte[] qualifierBudPathIN,
			byte[] ownerBudPathIN, TableSetHolder ptaOUT,
			ErrorSetHolder pErrorsOUT);

	/**
	 * Combines every filter of the narrower table queries: qualifier, owner, name pattern and a
	 * two-dimensional array holding one byte array per table type.
	 */
	Status TablesWithAllCriteria(byte[] qualifierBudPathIN,
			byte[] ownerBudPath, byte[] pattern,
			byte[][] typesBasisArrayIN, TableSetHolder ptaOUT,
			ErrorSetHolder pErrorsOUT);

	Status TablesWithQualifier(byte[] qualifierBudPathIN,
			TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT);

	Status TablesWithOwner(byte[] ownerBudPathIN,
			TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT);

	Status Tables(TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT);

	Status TablesWithPatternAndTypes(byte[] pattern,
			byte[][] basisOfArrayArray, TableSetHolder ptaOUT,
			ErrorSetHolder pErrorsOUT);

	/**
	 * Columns, PrimaryKey, ForeignKeys and ReferentialDependencies each name their table with a
	 * DBObject instead of byte-array paths.
	 */
	Status Columns(DBObject dboTableIN, ColumnSetHolder pcaOUT,
			ErrorSetHolder pErrorsOUT);

	/**
	 * The key queries fill two result holders besides the error set: a DescriptionSetHolder and a
	 * RecordSetHolder.
	 */
	Status PrimaryKey(DBObject dboTable,
			DescriptionSetHolder pPrimaryKeyNameOUT,
			RecordSetHolder pvPrimaryKeyColsNamesOUT1,
			ErrorSetHolder pErrorsOUT);

	Status ForeignKeys(DBObject dboTable,
			DescriptionSetHolder pForeignKeyNameOUT,
			RecordSetHolder prForeignKeyColsNamesOUT,
			ErrorSetHolder pErrorsOUT);

	Status ReferentialDependencies(DBObject table,
			DescriptionSetHolder dependenstTableBasisNamesOUT,
			RecordSetHolder prArrayColArrayColumnsNamesOUT,
			ErrorSetHolder pErrorsOUT);

	/**
	 * The Fetch methods take no filter arguments, only the result holder and the error holder.
	 */
	Status FetchQualifiers(QualifierSetHolder pqualOUT,
			ErrorSetHolder pErrorsOUT);

	Status FetchOwners(OwnerSetHolder powsOUT,
			ErrorSetHolder pErrorsOUT);

	Status FetchTables(TableSetHolder ptaOUT,
			ErrorSetHolder pErrorsOUT);

	Status FetchColumns(ColumnSetHolder pcaOUT,
			ErrorSetHolder pErrorsOUT);
}
