/*
 * Read-only view of a connection: its network layer, database, parallel-query setting, connect and
 * parameter strings, and a property set of keyed entries. Each entry carries a category and a type
 * tag. Building the connect or parameter string may fail with a CSException.
 */
package com.sap.connectivity.foundation.api;

import java.util.Collection;
import java.util.Set;

public interface Connection {
	
	String NetworkLayer();

	String DataBase();
	
	String ParallelQueries();
	
	String ConnectString() throws CSException;

	String ParamString() throws CSException;

	PropertySet Properties();
	
	/**
	 * The connection properties (as key / value pairs)
	 */
	public static interface PropertySet {

		/**
		 * Well-known property keys. Each constant's value equals its own name, so it can be passed
		 * straight to containsKey or get.
		 */
		String CONNECTIVITY_TYPE = "CONNECTIVITY_TYPE";
		
		String NETWORKLAYER = "NETWORKLAYER";
		
		String DBMS = "DBMS";

		String AUTHENTICATION_MODE = "AUTHENTICATION_MODE"; 

		String DATASOURCE = "DATASOURCE";
		
		String DATABASE = "DATABASE";

		String USER = "USER";

		String PASSWORD = "PASSWORD";
		
		String POOL_MODE = "POOL_MODE";
		
		String ARRAY_BIND_SIZE = "ARRAY_BIND_SIZE";
		
		String POOL_TIME = "POOL_TIME";
		
		String ARRAY_FETCH_SIZE = "ARRAY_FETCH_SIZE";
				
		String LOG_TIMEOUT = "LOG_TIMEOUT";
		
		String QUERY_TIMEOUT = "QUERY_TIMEOUT";
		
		String PASSWORD_ENCRYPTION = "PASSWORD_ENCRYPTION";

		String SSO_PROVIDER = "SSO_PROVIDER";		
		
		String MAX_PARALLEL_QUERIES = "MAX_PARALLEL_QUERIES";
		
		String MAX_ROWS = "MAX_ROWS";

		public Set<String> keySet(); 
		
		public Collection<Entry> values();
	
		public boolean containsKey(String key);

		public Entry get(String key);
	
		/**
		 * An entry of the connection, i.e. a property
		 */
		public interface Entry {

			/**
			 * Category names that group entries into identification, credentials and
			 * configuration.
			 */
			String CATEGORY_IDENTIFICATION = "IDENTIFICATION";

			String CATEGORY_CREDENTIALS = "CREDENTIALS";

			String CATEGORY_CONFIGURATION = "CONFIGURATION";

			/**
			 * Type tags reported by Type(). The tag text names the Java class of the value, for
			 * example Integer for TYPE_INT.
			 */
			String TYPE_ENUM = "Enum";

			String TYPE_STRING = "String";

			String TYPE_INT = "Integer";

			String TYPE_BOOL = "Boolean";

			public String Key();

			public String Category();

			public String Type(); // ENUM, STRING, INT or BOOL

			public Object ObjectValue();

			public String StringValue();

			public Boolean BooleanValue();

			public Integer IntegerValue();

		}

	}
	
}
