/*
 * Binding table for dictionary queries: it starts from the SQLBindings defaults, then binds the
 * four character SQL types to C_UTF8String instead of C_String.
 */
package com.sap.connectivity.cs.remoting;

import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.cs.remoting.protocol.CS.SQLType;

public class DictSQLBindings extends SQLBindings
{
	public DictSQLBindings()
	{
		this.set(SQLType.SQL_Char, CType.C_UTF8String);
		this.set(SQLType.SQL_VarChar, CType.C_UTF8String);
		this.set(SQLType.SQL_LongVarChar, CType.C_UTF8String);
		this.set(SQLType.SQL_Xml, CType.C_UTF8String);
	}
}
