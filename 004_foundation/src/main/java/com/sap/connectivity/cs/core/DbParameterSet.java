/*
 * Keeps SQL generation parameters grouped by domain name; each domain holds its own configuration,
 * date operations, operators and functions. A caller creates each domain with newDomain and fills
 * the DomainParameterSet it returns. Readers then list the domains in creation order and look up a
 * domain's configuration by name. Date operations, operators and functions are reached only
 * through the domain named "std".
 */
package com.sap.connectivity.cs.core;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SQL parameters filled domain by domain.
 */
public class DbParameterSet extends com.businessobjects.connectionserver.DbParameterSet
{
	/**
	 * The domain whose date operations, operators and functions back the domain-free getters
	 * below.
	 */
	private static final String STANDARD_DOMAIN = "std";

	/**
	 * The parameters of one domain.
	 */
	public static class DomainParameterSet
	{
		private final ConfigurationSet configuration = new ConfigurationSet();
		private final DateOperationSet dateOperations = new DateOperationSet();
		private final OperatorSet operators = new OperatorSet();
		private final FunctionSet functions = new FunctionSet();

		public ConfigurationSet getConfiguration() {
			return configuration;
		}

		public DateOperationSet getDateOperations() {
			return dateOperations;
		}

		public OperatorSet getOperators() {
			return operators;
		}

		public FunctionSet getFunctions() {
			return functions;
		}
	}

	public static class Operator extends com.businessobjects.connectionserver.DbParameterSet.Operator
	{
		protected Operator(String tag, String sql, OperationType type, short arity) {
			super(tag, sql, type, arity);
		}
	}

	public static class Function extends com.businessobjects.connectionserver.DbParameterSet.Function
	{
		public static class Parameter extends com.businessobjects.connectionserver.DbParameterSet.Function.Parameter
		{
			protected Parameter(String name, OperationType type) {
				super(name, type);
			}
		}

		/**
		 * The parameters of a function, in order.
		 */
		public static class ParameterSet extends ArrayList<com.businessobjects.connectionserver.DbParameterSet.Function.Parameter>
		{
			private static final long serialVersionUID = 1L;
		}

		protected Function(String tag, String name, String funcName, String sql, String help, boolean inMacro, boolean group, boolean distinct,
				OperationType returnType, ParameterSet parameters) {
			super(tag, name, funcName, sql, help, inMacro, group, distinct, returnType, parameters);
		}
	}

	/**
	 * Insertion-ordered, so Domains() lists names in the order newDomain first created them;
	 * putting a name again keeps its first position.
	 */
	private final Map<String, DomainParameterSet> domains = new LinkedHashMap<String, DomainParameterSet>();

	/**
	 * Adds an empty domain (or empties the one of that name) and returns it to be filled.
	 */
	public DomainParameterSet newDomain(String domain) {
		// A new set replaces any earlier one of the same name, so callers still holding the
		// earlier set fill an object the map no longer refers to.
		DomainParameterSet parameters = new DomainParameterSet();
		domains.put(domain, parameters);
		return parameters;
	}

	@Override
	public String[] Domains() {
		return domains.keySet().toArray(new String[domains.size()]);
	}

	@Override
	public ConfigurationSet Configuration(String domain) throws CSException {
		DomainParameterSet parameters = domains.get(domain);
		// An unknown domain is an error here, unlike in standardDomain, which falls back to an
		// empty set.
		if (parameters == null) {
			throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_UNKNOWN_ITEM, domain);
		}
		return parameters.getConfiguration();
	}

	@Override
	public DateOperationSet DateOperations() {
		return standardDomain().getDateOperations();
	}

	@Override
	public OperatorSet Operators() {
		return standardDomain().getOperators();
	}

	@Override
	public FunctionSet Functions() {
		return standardDomain().getFunctions();
	}

	private DomainParameterSet standardDomain() {
		DomainParameterSet parameters = domains.get(STANDARD_DOMAIN);
		// Without a "std" domain, each call builds a fresh, unregistered empty set that the next
		// call will not return. Filling these parameters needs newDomain("std").
		return parameters == null ? new DomainParameterSet() : parameters;
	}
}
