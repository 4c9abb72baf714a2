package com.businessobjects.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The SQL parameters of a database, by domain: each domain's configuration, and for the standard
 * domain ("std") the date operations, operators and functions a designer can use.
 */
public abstract class DbParameterSet
{
	/**
	 * The type of an operand or result; the values are those of the wire enum.
	 */
	public enum OperationType
	{
		/**
		 * value() is the ordinal, so this order must match the wire enum; insert no constant in
		 * the middle.
		 */
		All,
		Numeric,
		OneChar,
		CharString,
		DateTime,
		Logical,
		AnyType;

		public int value() {
			return ordinal();
		}

		public static OperationType valueOf(int value) {
			// Only 0 to 6 map to a constant; any other value throws IllegalArgumentException.
			EnumSet<OperationType> set = EnumSet.allOf(OperationType.class);
			for (OperationType e : set) {
				if (e.value() == value) {
					return e;
				}
			}
			throw new IllegalArgumentException( value + " (" + OperationType.class.toString() + ")");
		}
	}

	/**
	 * Configuration parameters by name.
	 */
	public static class ConfigurationSet extends LinkedHashMap<String, String>
	{
		/**
		 * Iteration follows insertion order; a repeated name replaces the value but keeps its
		 * first place.
		 */
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Date operations: their SQL by name.
	 */
	public static class DateOperationSet extends LinkedHashMap<String, String>
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Operators by tag.
	 */
	public static class OperatorSet extends LinkedHashMap<String, Operator>
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Functions by tag.
	 */
	public static class FunctionSet extends LinkedHashMap<String, Function>
	{
		private static final long serialVersionUID = 1L;
	}

	public static class Operator
	{
		private final String tag;
		private final String sql;
		private final OperationType type;
		/**
		 * The number of operands the operator takes.
		 */
		private final short arity;

		protected Operator(String tag, String sql, OperationType type, short arity) {
			this.tag = tag;
			this.sql = sql;
			this.type = type;
			this.arity = arity;
		}

		public String Tag() {
			return tag;
		}

		public String Sql() {
			return sql;
		}

		public OperationType Type() {
			return type;
		}

		public short Arity() {
			return arity;
		}
	}

	public static class Function
	{
		/**
		 * A parameter of a function: its name and operand type.
		 */
		public static class Parameter
		{
			private final String name;
			private final OperationType type;

			protected Parameter(String name, OperationType type) {
				this.name = name;
				this.type = type;
			}

			public String Name() {
				return name;
			}

			public OperationType Type() {
				return type;
			}
		}

		private final String tag;
		private final String name;
		private final String funcName;
		private final String sql;
		private final String help;
		private final boolean inMacro;
		private final boolean group;
		private final boolean distinct;
		private final OperationType returnType;
		private final List<Parameter> parameters;

		protected Function(String tag, String name, String funcName, String sql, String help, boolean inMacro, boolean group, boolean distinct,
				OperationType returnType, List<Parameter> parameters) {
			this.tag = tag;
			this.name = name;
			this.funcName = funcName;
			this.sql = sql;
			this.help = help;
			this.inMacro = inMacro;
			this.group = group;
			this.distinct = distinct;
			this.returnType = returnType;
			// The list is kept as passed, not copied.
			this.parameters = parameters;
		}

		public String Tag() {
			return tag;
		}

		public String Name() {
			return name;
		}

		public String FuncName() {
			return funcName;
		}

		public String Sql() {
			return sql;
		}

		public String Help() {
			return help;
		}

		public boolean InMacro() {
			return inMacro;
		}

		public boolean Group() {
			return group;
		}

		public boolean Distinct() {
			return distinct;
		}

		public OperationType ReturnType() {
			return returnType;
		}

		/**
		 * The parameters in the order the function takes them.
		 */
		public List<Parameter> Parameters() {
			return parameters;
		}
	}

	/**
	 * The domains Configuration accepts; any other domain throws E_UNKNOWN_ITEM.
	 */
	public abstract String[] Domains();

	/**
	 * @throws CSException E_UNKNOWN_ITEM for a domain the set does not hold
	 */
	public abstract ConfigurationSet Configuration(String domain) throws CSException;

	/**
	 * The date operations, operators and functions are those of the standard domain; empty when
	 * there is none.
	 */
	public abstract DateOperationSet DateOperations();

	public abstract OperatorSet Operators();

	public abstract FunctionSet Functions();
}
