/*
 * Forwards every RDBMSDictionary call to the operations it was built with, passing the arguments
 * unchanged and returning their status. As a POA subclass it is the servant the ORB dispatches to,
 * and it holds no state but ops.
 */
package com.sap.connectivity.cs.remoting.corba;

import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSDictionaryOperations;
import com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSDictionaryPOA;
import com.sap.connectivity.cs.remoting.protocol.CS.CSProperty;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.cs.remoting.protocol.CS.ColumnSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureParamSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.QualifierSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

/**
 * The RDBMSDictionary skeleton: it hands each call to the operations it ties (a decorated DictionaryImpl). It
 * serves every kind of dictionary, each of which the most derived interface is.
 */
public class RDBMSDictionaryTie extends RDBMSDictionaryPOA
{
	/**
	 * Given once in the constructor; every method reads it and none replaces it.
	 */
	private final RDBMSDictionaryOperations ops;

	/**
	 * ops is stored as given; a null would fail only when the first call is forwarded.
	 */
	public RDBMSDictionaryTie(RDBMSDictionaryOperations ops)
	{
		this.ops = ops;
	}

	/**
	 * Release has no status or holders; the whole call is left to ops.
	 */
	public void Release()
	{
		ops.Release();
	}

	/**
	 * Ping and PingWithMsg answer through ops, so their status comes from ops, not from this
	 * skeleton.
	 */
	public Status Ping(ErrorSetHolder errors)
	{
		return ops.Ping(errors);
	}

	public Status PingWithMsg(UTF8StringHolder msg, ErrorSetHolder errors)
	{
		return ops.PingWithMsg(msg, errors);
	}

	/**
	 * Fetch takes no criteria, so what it returns depends on the state ops keeps from earlier
	 * calls.
	 */
	public Status Fetch(RecordSetHolder records, ErrorSetHolder errors)
	{
		return ops.Fetch(records, errors);
	}

	public Status Abort(ErrorSetHolder errors)
	{
		return ops.Abort(errors);
	}

	/**
	 * The parameter names stand as the POA declares them; the values go to ops in the same order.
	 */
	public Status UpdateProperty(CSProperty Property15, ErrorSetHolder errors09)
	{
		return ops.UpdateProperty(Property15, errors09);
	}

	public Status UpdateBindings(CType[] NewBindings, ErrorSetHolder errors09)
	{
		return ops.UpdateBindings(NewBindings, errors09);
	}

	public Status CurrentOwner(UTF8StringHolder strOwner, ErrorSetHolder pErrorsOUT)
	{
		return ops.CurrentOwner(strOwner, pErrorsOUT);
	}

	public Status CurrentQualifier(UTF8StringHolder strQualifier, ErrorSetHolder pErrorsOUT)
	{
		return ops.CurrentQualifier(strQualifier, pErrorsOUT);
	}

	public Status Qualifiers(QualifierSetHolder pqualOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.Qualifiers(pqualOUT, pErrorsOUT);
	}

	public Status Owners(OwnerSetHolder powsOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.Owners(powsOUT, pErrorsOUT);
	}

	public Status OwnersWithQualifier(byte[] qualifierBudPathIN, OwnerSetHolder powsOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.OwnersWithQualifier(qualifierBudPathIN, powsOUT, pErrorsOUT);
	}

	/**
	 * The byte arrays are forwarded as received, with no decoding here, so ops gets them exactly
	 * as the client sent them.
	 */
	public Status TablesWithQualifierAndOwner(byte[] qualifierBudPathIN, byte[] ownerBudPathIN, TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.TablesWithQualifierAndOwner(qualifierBudPathIN, ownerBudPathIN, ptaOUT, pErrorsOUT);
	}

	/**
	 * typesBasisArrayIN stays an array of byte arrays when handed on, with no conversion in this
	 * class.
	 */
	public Status TablesWithAllCriteria(byte[] qualifierBudPathIN, byte[] ownerBudPath, byte[] pattern, byte[][] typesBasisArrayIN, TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.TablesWithAllCriteria(qualifierBudPathIN, ownerBudPath, pattern, typesBasisArrayIN, ptaOUT, pErrorsOUT);
	}

	public Status TablesWithQualifier(byte[] qualifierBudPathIN, TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.TablesWithQualifier(qualifierBudPathIN, ptaOUT, pErrorsOUT);
	}

	public Status TablesWithOwner(byte[] ownerBudPathIN, TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.TablesWithOwner(ownerBudPathIN, ptaOUT, pErrorsOUT);
	}

	public Status Tables(TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.Tables(ptaOUT, pErrorsOUT);
	}

	public Status TablesWithPatternAndTypes(byte[] pattern, byte[][] basisOfArrayArray, TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.TablesWithPatternAndTypes(pattern, basisOfArrayArray, ptaOUT, pErrorsOUT);
	}

	public Status Columns(DBObject dboTableIN, ColumnSetHolder pcaOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.Columns(dboTableIN, pcaOUT, pErrorsOUT);
	}

	/**
	 * The key and dependency calls fill a description holder and a record holder, both left to
	 * ops.
	 */
	public Status PrimaryKey(DBObject dboTable, DescriptionSetHolder pPrimaryKeyNameOUT, RecordSetHolder pvPrimaryKeyColsNamesOUT1, ErrorSetHolder pErrorsOUT)
	{
		return ops.PrimaryKey(dboTable, pPrimaryKeyNameOUT, pvPrimaryKeyColsNamesOUT1, pErrorsOUT);
	}

	public Status ForeignKeys(DBObject dboTable, DescriptionSetHolder pForeignKeyNameOUT, RecordSetHolder prForeignKeyColsNamesOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.ForeignKeys(dboTable, pForeignKeyNameOUT, prForeignKeyColsNamesOUT, pErrorsOUT);
	}

	public Status ReferentialDependencies(DBObject table, DescriptionSetHolder dependenstTableBasisNamesOUT, RecordSetHolder prArrayColArrayColumnsNamesOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.ReferentialDependencies(table, dependenstTableBasisNamesOUT, prArrayColArrayColumnsNamesOUT, pErrorsOUT);
	}

	/**
	 * The Fetch listing methods carry only out holders, so ops answers them from what it keeps
	 * between calls.
	 */
	public Status FetchQualifiers(QualifierSetHolder pqualOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.FetchQualifiers(pqualOUT, pErrorsOUT);
	}

	public Status FetchOwners(OwnerSetHolder powsOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.FetchOwners(powsOUT, pErrorsOUT);
	}

	public Status FetchTables(TableSetHolder ptaOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.FetchTables(ptaOUT, pErrorsOUT);
	}

	public Status FetchColumns(ColumnSetHolder pcaOUT, ErrorSetHolder pErrorsOUT)
	{
		return ops.FetchColumns(pcaOUT, pErrorsOUT);
	}

	/**
	 * The procedure calls follow the same pattern: byte arrays and holders pass to ops untouched.
	 */
	public Status ProceduresWithQualifierAndOwner(byte[] qualifier, byte[] owner, ProcedureSetHolder procedures, ErrorSetHolder errors)
	{
		return ops.ProceduresWithQualifierAndOwner(qualifier, owner, procedures, errors);
	}

	public Status ProceduresWithQualifier(byte[] qualifier, ProcedureSetHolder procedures, ErrorSetHolder errors)
	{
		return ops.ProceduresWithQualifier(qualifier, procedures, errors);
	}

	public Status ProceduresWithOwner(byte[] owner, ProcedureSetHolder procedures, ErrorSetHolder errors)
	{
		return ops.ProceduresWithOwner(owner, procedures, errors);
	}

	public Status Procedures(ProcedureSetHolder procedures, ErrorSetHolder errors)
	{
		return ops.Procedures(procedures, errors);
	}

	/**
	 * The DBObject names the procedure whose parameters ops lists into params.
	 */
	public Status ProcedureParams(DBObject procedure, ProcedureParamSetHolder params, ErrorSetHolder errors)
	{
		return ops.ProcedureParams(procedure, params, errors);
	}

	public Status FetchProcedures(ProcedureSetHolder procedures, ErrorSetHolder errors)
	{
		return ops.FetchProcedures(procedures, errors);
	}

	public Status FetchProcedureParams(ProcedureParamSetHolder params, ErrorSetHolder errors)
	{
		return ops.FetchProcedureParams(params, errors);
	}
}
