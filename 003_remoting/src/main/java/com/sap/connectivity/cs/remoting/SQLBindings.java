/*
 * Maps protocol SQL types to the C types used to bind their values, keeping separate slots for
 * unsigned integer types.
 */
package com.sap.connectivity.cs.remoting;

import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.cs.remoting.protocol.CS.SQLType;

public class SQLBindings
{
	/**
	 * Indexed by SQLType value. Unsigned TinyInt through BigInt are shifted by the
	 * Bit-to-TimeStamp span into the last four slots.
	 */
	private CType[] bindings =
	{
		CType.C_Default, CType.C_String, CType.C_String, CType.C_String, CType.C_String, CType.C_Binary, CType.C_Binary, CType.C_Binary, CType.C_UInt8, CType.C_SInt8, CType.C_SInt16,
		CType.C_SInt32, CType.C_SInt64, CType.C_Default, CType.C_Default, CType.C_Float32, CType.C_Float64, CType.C_Float64, CType.C_CTime, CType.C_CDate, CType.C_CTimeStamp,
		CType.C_UInt8, CType.C_UInt16, CType.C_UInt32, CType.C_UInt64,
	};

	public CType get(SQLType sqlType, boolean isUnsigned)
	{
		return this.bindings[arrayIndex(sqlType.value(), isUnsigned)];
	}
	
	public CType get(SQLType sqlType)
	{
		return this.get(sqlType, false);
	}
    
	/**
	 * Returns the live array, so writes through it change later lookups.
	 */
	public CType[] get()
	{
		return this.bindings;
	}
	
	public void set(SQLType sqlType, CType cType)
	{        
		this.set(sqlType.value(), cType);
	}
	
	public void set(CType[] cTypes)
	{
		if (cTypes != null)
		{
			// Entry i binds SQL type value i + 1, stopping before SQL_Unsupported; a null array
			// changes nothing.
			for (int i = 0; i < cTypes.length && i < SQLType.SQL_Unsupported.value(); ++i)
				this.set(i + 1, cTypes[i]);
		}
	}
	
	private void set(int index, CType cType)
	{
		// Writing both slots keeps signed and unsigned lookups in agreement; outside the integer
		// range both indices are the same.
		this.bindings[arrayIndex(index, false)] = cType;
		this.bindings[arrayIndex(index, true)] = cType;
	}
	
	private static int arrayIndex(int index, boolean isUnsigned)
	{
		int newIndex = index;
		if (isUnsigned && index >= SQLType.SQL_TinyInt.value() && index <= SQLType.SQL_BigInt.value())
			newIndex += SQLType.SQL_TimeStamp.value() - SQLType.SQL_Bit.value();
		return newIndex;
	}
}
