package com.sap.connectivity.cs.remoting.bip;

/**
 * Centralizes various Business Intelligence Platform constants. No trace
 * statements or any other logic in this class (although some default values
 * might make sense here).
 */
public class BIPConstants {

	// prevent instantiation
	private BIPConstants() { }
	
	/** 
	 * The SI_SERVER_KIND value for Connection Servers (native and Java).
	 */
	public static final String CSCPP_SI_SERVER_KIND = "connectionserver";
	/**
	 * Matched against SI_SERVER_KIND in InfoStore queries and in lookups, and compared exactly, so
	 * the value must stay in step with what the platform stores.
	 */
	public static final String CSJAVA_SI_SERVER_KIND = "pjs";
	
	/**
	 * The CUID of the Connection Server service.
	 */
	public static final String CSJAVA_PRIMARY_SVC_CUID = "ATubDjThHuVFpbDt5bRaB1s";
	
	/**
	 * The names of the Connection Server services and of their factory properties.
	 */
	public static final String CS_CONFIGURATION_SVC = "CS_Configuration";
	/**
	 * The suffix "_SvcFactory" is appended to each service name below to form its factory property
	 * name, so renaming a service also renames its factory property.
	 */
	public static final String CS_NETWORKLAYER_SVC = "CS_NetworkLayer";

	public static final String CS_CORBA_CONFIGURATION_SVC = "CS_CORBA_Configuration";
	public static final String CS_CORBA_NETWORKLAYER_SVC = "CS_CORBA_NetworkLayer";
	
	public static final String CS_HTTP_CONFIGURATION_SVC = "CS_HTTP_Configuration";
	public static final String CS_HTTP_NETWORKLAYER_SVC = "CS_HTTP_NetworkLayer";

	/**
	 * Derived from the service name, for example "CS_Configuration" gives
	 * "CS_Configuration_SvcFactory".
	 */
	public static final String CS_CONFIGURATION_FACTORYPROPS = CS_CONFIGURATION_SVC + "_SvcFactory";
	public static final String CS_NETWORKLAYER_FACTORYPROPS = CS_NETWORKLAYER_SVC + "_SvcFactory";
	
	public static final String CS_CORBA_CONFIGURATION_FACTORYPROPS = CS_CORBA_CONFIGURATION_SVC + "_SvcFactory";
	public static final String CS_CORBA_NETWORKLAYER_FACTORYPROPS = CS_CORBA_NETWORKLAYER_SVC + "_SvcFactory";
	
	public static final String CS_HTTP_CONFIGURATION_FACTORYPROPS = CS_HTTP_CONFIGURATION_SVC + "_SvcFactory";
	public static final String CS_HTTP_NETWORKLAYER_FACTORYPROPS = CS_HTTP_NETWORKLAYER_SVC + "_SvcFactory";
	

	/**
	 * Hard-coded property names used in lookups (SI_NETWORK_LAYERS) and self-filtering
	 * (SI_PROCESS_ID) and for server handlers (SI_SERVER_HEALTH). 
	 */
	public static final String CS_PROPNAME_NETWORK_LAYERS = "SI_NETWORK_LAYERS";
	/**
	 * Read by CsServerHandler, where a server without this property counts as SERVER_MAXHEALTH.
	 */
	public static final String CS_PROPNAME_SERVER_HEALTH = "SI_SERVER_HEALTH";
	/**
	 * Same spelling must be used by both writers and readers of these SI property names; no
	 * mapping layer exists here.
	 */
	public static final String CS_PROPNAME_PROCESS_ID = "SI_PROCESS_ID";


	// Maximal ("best") SI_SERVER_HEALTH value
	public static final int SERVER_MAXHEALTH = 10000;

}
