/*
 * Answers catalog requests from CORBA clients by driving the connection's DBDriver. Each kind of
 * list (qualifiers, owners, tables, columns, procedures, parameters) has one private helper. The
 * helper first puts an empty result in the out holder. Then, inside ServantSupport.call, it runs a
 * Listing that starts the listing in the driver, fetches one batch of fetchSize items and converts
 * it to the wire form. The Fetch operations pass a Listing that does nothing, so they start no
 * listing and read on from whichever one the driver has open. Key listings return generic records,
 * with a description set built here, through the base class's fetch.
 */
package com.sap.connectivity.cs.remoting.corba;

import com.businessobjects.connectionserver.Procedure;
import com.businessobjects.connectionserver.SQLType;
import com.businessobjects.connectionserver.Table;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant;
import com.sap.connectivity.cs.java.drivers.ColumnSet;
import com.sap.connectivity.cs.java.drivers.DescriptionSet;
import com.sap.connectivity.cs.java.drivers.OwnerSet;
import com.sap.connectivity.cs.java.drivers.ProcedureParamSet;
import com.sap.connectivity.cs.java.drivers.ProcedureSet;
import com.sap.connectivity.cs.java.drivers.QualifierSet;
import com.sap.connectivity.cs.java.drivers.TableSet;
import com.sap.connectivity.cs.remoting.DictSQLBindings;
import com.sap.connectivity.cs.remoting.DictionaryPropertySet;
import com.sap.connectivity.cs.remoting.corba.conversion.ColumnSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.DescriptionSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.DictionaryPropertySetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.OwnerSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.OwnerTypeHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.ProcedureHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.ProcedureParamSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.ProcedureSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.QualifierSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.QualifierTypeHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.RecordSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.TableHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.TableSetHelper;
import com.sap.connectivity.cs.remoting.corba.conversion.UTF8String;
import com.sap.connectivity.cs.remoting.corba.conversion.UTF8StringSet;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSDictionaryOperations;
import com.sap.connectivity.cs.remoting.protocol.CS.ColumnSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureParamSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySet;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.QualifierSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;
import com.sap.connectivity.cs.remoting.server.ServantSupport;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;

import java.util.Collection;

/**
 * A dictionary (OpenDictionary or RDBMSDictionary): the catalog of the database through the
 * driver. Each list gives its first items, its Fetch call the next ones (NoMoreResult when there
 * are none); an empty qualifier, owner or pattern on the wire stands for none.
 */
class DictionaryImpl extends GenericJobImpl implements RDBMSDictionaryOperations
{
	/**
	 * What asks the driver for a list.
	 */
	private interface Listing
	{
		/**
		 * Runs inside ServantSupport.call before the fetch, so anything it throws is handled the
		 * same way as a failing fetch.
		 */
		void list() throws Exception;
	}

	/**
	 * The base constructor makes the driver and connects it, closing it again if connecting fails;
	 * the dictionary bindings are passed with it.
	 */
	DictionaryImpl(Connection definition) throws CSException
	{
		super(definition, new DictSQLBindings());
		// Properties stay unset until this line, so nothing in the base constructor reads them;
		// they start from the definition's job-property defaults.
		properties = new DictionaryPropertySet(defaults(definition));
	}

	/**
	 * The base class calls this in start, before the bindings are set and the driver settings
	 * applied, and again in UpdateProperty with a holder of one property.
	 */
	protected void updateProperties(PropertySetHolder holder) throws CSException
	{
		DictionaryPropertySetHelper.updateInstance(holder, (com.sap.connectivity.cs.core.DictionaryPropertySet) properties);
	}

	/**
	 * start passes the decorator it made over this object; the tie forwards the wire's dictionary
	 * calls to it.
	 */
	protected Servant tie(Object decorated)
	{
		return new RDBMSDictionaryTie((RDBMSDictionaryOperations) decorated);
	}

	/**
	 * Sent back to the client at the end of start, after the client's own values have been taken
	 * in.
	 */
	protected PropertySet corbaProperties() throws CSException
	{
		return DictionaryPropertySetHelper.newCorbaInstance(properties);
	}

	private static String qualifier(byte[] qualifier)
	{
		// Decodes the wire bytes as a qualifier; an empty text becomes null, so the driver gets no
		// qualifier.
		return none(QualifierTypeHelper.newInstance(qualifier).toString());
	}

	private static String owner(byte[] owner)
	{
		// Same as qualifier, for an owner name.
		return none(OwnerTypeHelper.newInstance(owner).toString());
	}

	private static Status status(Collection<?> fetched)
	{
		// Only an empty batch ends a list. With a fetch size of 10 and 25 tables, the calls give
		// 10, 10 and 5 items with Success, and the next Fetch gives 0 items with NoMoreResult.
		return fetched.isEmpty() ? Status.NoMoreResult : Status.Success;
	}

	public Status CurrentOwner(UTF8StringHolder strOwner, ErrorSetHolder pErrorsOUT)
	{
		// Set before the call so the holder carries a value even when the driver call fails.
		strOwner.value = UTF8String.newEmpty();
		return ServantSupport.call(pErrorsOUT, () -> {
			strOwner.value = UTF8String.getBytes(driver.getCurrentOwner());
			return Status.Success;
		});
	}

	public Status CurrentQualifier(UTF8StringHolder strQualifier, ErrorSetHolder pErrorsOUT)
	{
		// As in CurrentOwner, the empty value stands if the driver fails.
		strQualifier.value = UTF8String.newEmpty();
		return ServantSupport.call(pErrorsOUT, () -> {
			strQualifier.value = UTF8String.getBytes(driver.getCurrentQualifier());
			return Status.Success;
		});
	}

	private Status qualifiers(Listing listing, QualifierSetHolder qualifiers, ErrorSetHolder errors)
	{
		// An empty set goes in first, so the out holder is valid when the listing or the fetch
		// throws.
		qualifiers.value = QualifierSetHelper.newCorbaInstance();
		return ServantSupport.call(errors, () -> {
			// Starts the listing in the driver; the Fetch operations pass a no-op here.
			listing.list();
			QualifierSet set = new QualifierSet();
			// The driver fills the set with its next batch, asked for fetchSize items.
			driver.fetch(fetchSize(), set);
			qualifiers.value = QualifierSetHelper.newCorbaInstance(set.iterator(), fetchSize());
			return status(set);
		});
	}

	public Status Qualifiers(QualifierSetHolder pqualOUT, ErrorSetHolder pErrorsOUT)
	{
		// Starts a new qualifier listing; the items after the first batch come through
		// FetchQualifiers.
		return qualifiers(driver::getQualifiers, pqualOUT, pErrorsOUT);
	}

	public Status FetchQualifiers(QualifierSetHolder pqualOUT, ErrorSetHolder pErrorsOUT)
	{
		// Starts nothing and reads the next batch of the listing the driver has open, which
		// Qualifiers starts.
		return qualifiers(() -> {
		}, pqualOUT, pErrorsOUT);
	}

	private Status owners(Listing listing, OwnerSetHolder owners, ErrorSetHolder errors)
	{
		owners.value = OwnerSetHelper.newCorbaInstance();
		return ServantSupport.call(errors, () -> {
			listing.list();
			OwnerSet set = new OwnerSet();
			driver.fetch(fetchSize(), set);
			owners.value = OwnerSetHelper.newCorbaInstance(set.iterator(), fetchSize());
			return status(set);
		});
	}

	public Status Owners(OwnerSetHolder powsOUT, ErrorSetHolder pErrorsOUT)
	{
		// Passes no qualifier, just as OwnersWithQualifier does when it is given an empty one.
		return owners(() -> driver.getOwners(null), powsOUT, pErrorsOUT);
	}

	public Status OwnersWithQualifier(byte[] qualifierBudPathIN, OwnerSetHolder powsOUT, ErrorSetHolder pErrorsOUT)
	{
		return owners(() -> driver.getOwners(qualifier(qualifierBudPathIN)), powsOUT, pErrorsOUT);
	}

	public Status FetchOwners(OwnerSetHolder powsOUT, ErrorSetHolder pErrorsOUT)
	{
		// Continues the driver's open owner listing without starting a new one.
		return owners(() -> {
		}, powsOUT, pErrorsOUT);
	}

	private Status tables(Listing listing, TableSetHolder tables, ErrorSetHolder errors)
	{
		tables.value = TableSetHelper.newCorbaInstance();
		return ServantSupport.call(errors, () -> {
			listing.list();
			TableSet set = new TableSet();
			driver.fetch(fetchSize(), set);
			tables.value = TableSetHelper.newCorbaInstance(set.iterator(), fetchSize());
			return status(set);
		});
	}

	private Status tables(String qualifier, String owner, byte[] pattern, byte[][] types, TableSetHolder tables, ErrorSetHolder errors)
	{
		// The qualifier and owner arrive already decoded. A null pattern stays null, and an empty
		// one becomes null through none. The types are decoded into a string set only when they
		// are sent. Tables, for one, ends in getTables(null, null, null, null).
		return tables(() -> driver.getTables(qualifier, owner, pattern == null ? null : none(UTF8String.newInstance(pattern)),
				types == null ? null : UTF8StringSet.newInstance(types)), tables, errors);
	}

	public Status Tables(TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT)
	{
		return tables(null, null, null, null, ptaOUT, pErrorsOUT);
	}

	public Status TablesWithQualifier(byte[] qualifierBudPathIN, TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT)
	{
		return tables(qualifier(qualifierBudPathIN), null, null, null, ptaOUT, pErrorsOUT);
	}

	public Status TablesWithOwner(byte[] ownerBudPathIN, TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT)
	{
		return tables(null, owner(ownerBudPathIN), null, null, ptaOUT, pErrorsOUT);
	}

	public Status TablesWithQualifierAndOwner(byte[] qualifierBudPathIN, byte[] ownerBudPathIN, TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT)
	{
		return tables(qualifier(qualifierBudPathIN), owner(ownerBudPathIN), null, null, ptaOUT, pErrorsOUT);
	}

	/**
	 * Filters on pattern and types only; qualifier and owner are none.
	 */
	public Status TablesWithPatternAndTypes(byte[] pattern, byte[][] basisOfArrayArray, TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT)
	{
		return tables(null, null, pattern, basisOfArrayArray, ptaOUT, pErrorsOUT);
	}

	public Status TablesWithAllCriteria(byte[] qualifierBudPathIN, byte[] ownerBudPath, byte[] pattern, byte[][] typesBasisArrayIN, TableSetHolder ptaOUT,
			ErrorSetHolder pErrorsOUT)
	{
		return tables(qualifier(qualifierBudPathIN), owner(ownerBudPath), pattern, typesBasisArrayIN, ptaOUT, pErrorsOUT);
	}

	public Status FetchTables(TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT)
	{
		// Continues the driver's open table listing.
		return tables(() -> {
		}, ptaOUT, pErrorsOUT);
	}

	private Status columns(Listing listing, ColumnSetHolder columns, ErrorSetHolder errors)
	{
		columns.value = ColumnSetHelper.newCorbaInstance();
		return ServantSupport.call(errors, () -> {
			listing.list();
			ColumnSet set = new ColumnSet();
			driver.fetch(fetchSize(), set);
			columns.value = ColumnSetHelper.newCorbaInstance(set.iterator(), fetchSize());
			return status(set);
		});
	}

	public Status Columns(DBObject dboTableIN, ColumnSetHolder pcaOUT, ErrorSetHolder pErrorsOUT)
	{
		Table table = TableHelper.newInstance(dboTableIN);
		// The table reference is decoded from the wire; an empty qualifier or owner becomes null,
		// while the name is passed as it is.
		return columns(() -> driver.getColumns(none(table.Qualifier().toString()), none(table.Owner().toString()), table.Name()), pcaOUT, pErrorsOUT);
	}

	public Status FetchColumns(ColumnSetHolder pcaOUT, ErrorSetHolder pErrorsOUT)
	{
		// Continues the column listing that Columns started in the driver.
		return columns(() -> {
		}, pcaOUT, pErrorsOUT);
	}

	/**
	 * The first records of a key listing, and their descriptions: the layout the driver kit gives
	 * them, names of at most 128 characters and KEY_SEQ a short.
	 */
	private Status keys(Listing listing, DescriptionSetHolder descriptions, RecordSetHolder records, ErrorSetHolder errors, String... columns)
	{
		// Both holders get empty values first, so each is valid if the listing or the fetch fails.
		descriptions.value = DescriptionSetHelper.newCorbaInstance();
		records.value = RecordSetHelper.newCorbaInstance();
		return ServantSupport.call(errors, () -> {
			listing.list();
			DescriptionSet set = new DescriptionSet();
			// One description per requested column name, in the order the caller lists them.
			for (String column : columns)
			{
				// KEY_SEQ is the only column typed smallint. For foreign keys, seven columns
				// become varchar with 128 and 128 in the two size arguments, and KEY_SEQ becomes
				// smallint with 5 and 6.
				boolean sequence = column.equals("KEY_SEQ");
				set.addItem(column, sequence ? SQLType.SQL_SmallInt : SQLType.SQL_VarChar, sequence ? 5 : 128, sequence ? 6 : 128, (short) 0, true, false,
						(short) 0, true, (short) 0, sequence ? "smallint" : "varchar");
			}
			// The descriptions are converted with this dictionary's C type bindings.
			descriptions.value = DescriptionSetHelper.newCorbaInstance(set, bindings);
			// Records come from the base class's fetch, one batch of fetchSize rows from the
			// driver's key listing; the base class's Fetch reads the batches after it.
			records.value = fetch();
			// The status is judged on the record count, since the result is a wire array, not a
			// driver set.
			return records.value.length == 0 ? Status.NoMoreResult : Status.Success;
		});
	}

	public Status PrimaryKey(DBObject dboTable, DescriptionSetHolder pPrimaryKeyNameOUT, RecordSetHolder pvPrimaryKeyColsNamesOUT1, ErrorSetHolder pErrorsOUT)
	{
		// An empty qualifier or owner on the wire becomes null, as in Columns.
		Table table = TableHelper.newInstance(dboTable);
		return keys(() -> driver.getPrimaryKey(none(table.Qualifier().toString()), none(table.Owner().toString()), table.Name()), pPrimaryKeyNameOUT,
				pvPrimaryKeyColsNamesOUT1, pErrorsOUT, "COLUMN_NAME", "PK_NAME", "KEY_SEQ");
	}

	public Status ForeignKeys(DBObject dboTable, DescriptionSetHolder pForeignKeyNameOUT, RecordSetHolder prForeignKeyColsNamesOUT, ErrorSetHolder pErrorsOUT)
	{
		Table table = TableHelper.newInstance(dboTable);
		return keys(() -> driver.getForeignKeys(none(table.Qualifier().toString()), none(table.Owner().toString()), table.Name()), pForeignKeyNameOUT,
				prForeignKeyColsNamesOUT, pErrorsOUT, "FKCOLUMN_NAME", "PKTABLE_CAT", "PKTABLE_SCHEM", "PKTABLE_NAME", "PKCOLUMN_NAME", "FK_NAME", "PK_NAME",
				"KEY_SEQ");
	}

	public Status ReferentialDependencies(DBObject table, DescriptionSetHolder dependenstTableBasisNamesOUT, RecordSetHolder prArrayColArrayColumnsNamesOUT,
			ErrorSetHolder pErrorsOUT)
	{
		// Decoded as in PrimaryKey; none of the five columns is KEY_SEQ, so all five are described
		// as varchar of 128.
		Table t = TableHelper.newInstance(table);
		return keys(() -> driver.getReferentialDependencies(none(t.Qualifier().toString()), none(t.Owner().toString()), t.Name()),
				dependenstTableBasisNamesOUT, prArrayColArrayColumnsNamesOUT, pErrorsOUT, "PKCOLUMN_NAME", "FKTABLE_CAT", "FKTABLE_SCHEM", "FKTABLE_NAME",
				"FKCOLUMN_NAME");
	}

	private Status procedures(Listing listing, ProcedureSetHolder procedures, ErrorSetHolder errors)
	{
		procedures.value = ProcedureSetHelper.newCorbaInstance();
		return ServantSupport.call(errors, () -> {
			listing.list();
			ProcedureSet set = new ProcedureSet();
			driver.fetch(fetchSize(), set);
			procedures.value = ProcedureSetHelper.newCorbaInstance(set.iterator(), fetchSize());
			return status(set);
		});
	}

	public Status ProceduresWithQualifierAndOwner(byte[] qualifier, byte[] owner, ProcedureSetHolder procedures, ErrorSetHolder errors)
	{
		// Both names are decoded; empty bytes for either one drop that filter.
		return procedures(() -> driver.getProcedures(qualifier(qualifier), owner(owner)), procedures, errors);
	}

	public Status ProceduresWithQualifier(byte[] qualifier, ProcedureSetHolder procedures, ErrorSetHolder errors)
	{
		return procedures(() -> driver.getProcedures(qualifier(qualifier), null), procedures, errors);
	}

	public Status ProceduresWithOwner(byte[] owner, ProcedureSetHolder procedures, ErrorSetHolder errors)
	{
		return procedures(() -> driver.getProcedures(null, owner(owner)), procedures, errors);
	}

	public Status Procedures(ProcedureSetHolder procedures, ErrorSetHolder errors)
	{
		// No qualifier and no owner: the same call ProceduresWithQualifierAndOwner makes when both
		// names are empty.
		return procedures(() -> driver.getProcedures(null, null), procedures, errors);
	}

	public Status FetchProcedures(ProcedureSetHolder procedures, ErrorSetHolder errors)
	{
		// Continues the driver's open procedure listing.
		return procedures(() -> {
		}, procedures, errors);
	}

	private Status procedureParams(Listing listing, ProcedureParamSetHolder params, ErrorSetHolder errors)
	{
		params.value = ProcedureParamSetHelper.newCorbaInstance();
		return ServantSupport.call(errors, () -> {
			listing.list();
			ProcedureParamSet set = new ProcedureParamSet();
			driver.fetch(fetchSize(), set);
			params.value = ProcedureParamSetHelper.newCorbaInstance(set.iterator(), fetchSize());
			return status(set);
		});
	}

	public Status ProcedureParams(DBObject procedure, ProcedureParamSetHolder params, ErrorSetHolder errors)
	{
		Procedure p = ProcedureHelper.newInstance(procedure);
		// Decodes the procedure reference; an empty qualifier or owner becomes null before the
		// driver lists the procedure's parameters.
		return procedureParams(() -> driver.getProcedureParameters(none(p.Qualifier().toString()), none(p.Owner().toString()), p.Name()), params, errors);
	}

	public Status FetchProcedureParams(ProcedureParamSetHolder params, ErrorSetHolder errors)
	{
		// Continues the parameter listing that ProcedureParams started in the driver.
		return procedureParams(() -> {
		}, params, errors);
	}
}
