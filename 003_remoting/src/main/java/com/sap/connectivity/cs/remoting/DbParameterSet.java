/*
 * Builds the core database parameter set from the protocol's domain parameter sets. For each
 * received domain the constructor creates a core domain through newDomain and copies four kinds of
 * entries into it: configuration values, date operations, operators and functions. Operators and
 * functions are wrapped in the package-private nested subclasses. Their text fields pass through
 * UTF8String.newInstance, and their types become connection server OperationType values through
 * the protocol enum's integer value.
 */
package com.sap.connectivity.cs.remoting;

import com.sap.connectivity.cs.remoting.corba.conversion.UTF8String;
import com.sap.connectivity.cs.remoting.protocol.CS.ConfigItem;
import com.sap.connectivity.cs.remoting.protocol.CS.DateOperation;
import com.sap.connectivity.cs.remoting.protocol.CS.FunctionParameter;

public class DbParameterSet extends com.sap.connectivity.cs.core.DbParameterSet
{
	/**
	 * Thin subclass so the constructor below can create core operators from protocol data.
	 */
	static class Operator extends com.sap.connectivity.cs.core.DbParameterSet.Operator
	{
		Operator(String tag, String sql, com.businessobjects.connectionserver.DbParameterSet.OperationType type, short arity)
		{
			super(tag, sql, type, arity);
		}
	}
	
	static class Function extends com.sap.connectivity.cs.core.DbParameterSet.Function
	{
		static class Parameter extends com.sap.connectivity.cs.core.DbParameterSet.Function.Parameter
		{
			Parameter(String name, com.businessobjects.connectionserver.DbParameterSet.OperationType type)
			{
				super(name, type);
			}
		}

		static class ParameterSet extends com.sap.connectivity.cs.core.DbParameterSet.Function.ParameterSet
		{
		}
		
		/**
		 * Function descriptor: tag, display and function names, SQL, help, the in-macro, group and
		 * distinct flags, return type and its parameter list.
		 */
		Function(String tag, String name, String funcName, String sql, String help, boolean inMacro, boolean group, boolean distinct, com.businessobjects.connectionserver.DbParameterSet.OperationType returnType,
			DbParameterSet.Function.ParameterSet parameters)
		{
			super(tag, name, funcName, sql, help, inMacro, group, distinct, returnType, parameters);
		}
	}	
	
	/**
	 * Every array is read through its length, so a null dbParams or a null nested array throws
	 * NullPointerException; empty arrays just add nothing.
	 */
	public DbParameterSet(com.sap.connectivity.cs.remoting.protocol.CS.DomainParameterSet[] dbParams)
	{
		for(int i = 0;i < dbParams.length;++i)
		{
			com.sap.connectivity.cs.remoting.protocol.CS.DomainParameterSet domain = dbParams[i];
			// Created before any entries are copied, since every later put targets this domain.
			com.sap.connectivity.cs.core.DbParameterSet.DomainParameterSet csDomain = newDomain(domain.m_Domain);
		
			ConfigItem[] config = domain.m_Configuration;
			// Configuration parameters and values are stored as received, with no UTF8String
			// conversion.
			for(int c = 0;c < config.length;++c)
				csDomain.getConfiguration().put(config[c].m_Parameter, config[c].m_Value);
		
			DateOperation[] dateOps = domain.m_DateOperations;
			for(int d = 0;d < dateOps.length;++d)
				csDomain.getDateOperations().put(dateOps[d].m_Operation, dateOps[d].m_Value);
		
			com.sap.connectivity.cs.remoting.protocol.CS.Operator[] ops = domain.m_Operators;
			// Keyed by the raw tag. Only the SQL text passes through UTF8String.newInstance, and
			// the type is converted through its integer value, so both OperationType enumerations
			// must share numbering.
			for(int o = 0;o < ops.length;++o)
				csDomain.getOperators().put(ops[o].m_Tag, new DbParameterSet.Operator(ops[o].m_Tag, UTF8String.newInstance(ops[o].m_Sql), com.businessobjects.connectionserver.DbParameterSet.OperationType.valueOf(ops[o].m_Type.value()), ops[o].m_Arity));
		
			com.sap.connectivity.cs.remoting.protocol.CS.Function[] funcs = domain.m_Functions;
			for(int f = 0;f < funcs.length;++f)
			{
				// Each function gets a fresh parameter list, filled in the order the protocol
				// lists the parameters.
				DbParameterSet.Function.ParameterSet parameters = new DbParameterSet.Function.ParameterSet();
				FunctionParameter[] params = funcs[f].m_Parameters;
				for(int p = 0;p < params.length;++p)
					parameters.add(new DbParameterSet.Function.Parameter(UTF8String.newInstance(params[p].m_Name), com.businessobjects.connectionserver.DbParameterSet.OperationType.valueOf(params[p].m_Type.value())));
				DbParameterSet.Function function = new DbParameterSet.Function(funcs[f].m_Tag, UTF8String.newInstance(funcs[f].m_Name), UTF8String.newInstance(funcs[f].m_FuncName),
					UTF8String.newInstance(funcs[f].m_Sql), UTF8String.newInstance(funcs[f].m_Help), funcs[f].m_InMacro, funcs[f].m_Group, funcs[f].m_Distinct, com.businessobjects.connectionserver.DbParameterSet.OperationType.valueOf(funcs[f].m_ReturnType.value()), parameters);
				// Stored under the raw protocol tag, which is also the tag given to the Function
				// itself.
				csDomain.getFunctions().put(funcs[f].m_Tag, function);
			}
		}
	}
}
