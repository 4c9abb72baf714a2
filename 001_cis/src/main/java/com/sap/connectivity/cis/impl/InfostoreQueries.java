/*
 * Builds the InfoStore SELECT templates once, when the class loads, for String.format to fill in
 * later. Static initializers run in textual order, so the shared property list is built first and
 * the later blocks can append it. Kind placeholders take %s and IDs take %d.
 */
package com.sap.connectivity.cis.impl;

/**
 * This class contains generic select InfoStore queries.
 *
 */
class InfostoreQueries
{
	private static String CCIS_PROPERTIES = null;

	static
	{
		StringBuilder sb = new StringBuilder();
		sb.append("SI_CONNECTION_NETWORKLAYER"); sb.append(", ");
		sb.append("SI_CONNECTION_DATABASE"); sb.append(", ");
		sb.append("SI_CONNECTION_CONNECTSTRING"); sb.append(", ");
		sb.append("SI_CONNECTION_PARAMSTRING"); sb.append(", ");
		sb.append("SI_CONNECTION_CLIENTPARAMS"); sb.append(", ");
		sb.append("SI_CONNECTION_USES_SSO"); sb.append(", ");
		sb.append("SI_CONNECTION_IS_OLAP"); sb.append(", ");
		sb.append("SI_CONNECTION_TIMESTAMP"); sb.append(", ");
		// The last property has no trailing separator because each template appends " FROM" right
		// after the list.
		sb.append("SI_CONNECTION_USES_DBMAPPING");

		CCIS_PROPERTIES = sb.toString();
	}

	/**
	 * Selects the data connections matching the given name and parent
	 * id.
	 */
	public static String SELECT_BY_NAME_PARENTID = null;

	/**
	 * Selects all the data connections under a given parent ID.
	 */
	public static String SELECT_BY_PARENTID = null;

	/**
	 * Selects all the data connections matching a given ID.
	 */
	public static String SELECT_BY_ID = null;

	/**
	 * Selects all the data connections matching a given CUID.
	 */
	public static String SELECT_BY_CUID_PARENTID = null;

	/**
	 * Selects a given folder.
	 */
	public static String SELECT_FOLDER = null;

	static
	{
		StringBuilder sb = new StringBuilder();

		// The placeholders are filled in order: kind, name, parent ID. A name holding a single
		// quote must arrive with that quote already doubled, or it would close the quoted literal
		// early.
		sb.append("SELECT SI_ID, SI_CUID, SI_PARENTID, SI_NAME, SI_DESCRIPTION, SI_KIND, SI_OWNERID, ");
		sb.append(CCIS_PROPERTIES);
		sb.append(" FROM CI_APPOBJECTS");
		sb.append(" WHERE SI_KIND='%s'");
		sb.append(" AND SI_NAME='%s'");
		sb.append(" AND SI_PARENTID=%d");

		SELECT_BY_NAME_PARENTID = sb.toString();
	}

	static
	{
		StringBuilder sb = new StringBuilder();

		sb.append("SELECT SI_ID, SI_CUID, SI_PARENTID, SI_NAME, SI_DESCRIPTION, SI_KIND, SI_OWNERID, ");
		sb.append(CCIS_PROPERTIES);
		sb.append(" FROM CI_APPOBJECTS");
		sb.append(" WHERE SI_KIND='%s'");
		sb.append(" AND SI_PARENTID=%d");

		SELECT_BY_PARENTID = sb.toString();
	}

	static
	{
		StringBuilder sb = new StringBuilder();

		sb.append("SELECT SI_ID, SI_CUID, SI_PARENTID, SI_NAME, SI_DESCRIPTION, SI_KIND, SI_OWNERID, ");
		sb.append(CCIS_PROPERTIES);
		sb.append(" FROM CI_APPOBJECTS");
		sb.append(" WHERE SI_KIND='%s'");
		// For example, String.format(SELECT_BY_ID, "CCIS.DataConnection", 42) ends with "WHERE
		// SI_KIND='CCIS.DataConnection' AND SI_ID=42".
		sb.append(" AND SI_ID=%d");

		SELECT_BY_ID = sb.toString();
	}

	static
	{
		StringBuilder sb = new StringBuilder();

		sb.append("SELECT SI_ID, SI_CUID, SI_PARENTID, SI_NAME, SI_DESCRIPTION, SI_KIND, SI_OWNERID, ");
		sb.append(CCIS_PROPERTIES);
		sb.append(" FROM CI_APPOBJECTS");
		sb.append(" WHERE SI_KIND='%s'");
		// This template takes exactly two %s values, the kind and then the CUID, and has no parent
		// ID term.
		sb.append(" AND SI_CUID='%s'");

		SELECT_BY_CUID_PARENTID = sb.toString();
	}

	static
	{
		StringBuilder sb = new StringBuilder();

		sb.append("SELECT SI_ID, SI_CUID");
		sb.append(" FROM CI_APPOBJECTS");
		// The folder kind is joined in here at load time, so SELECT_FOLDER keeps only one
		// placeholder, the %d folder ID.
		sb.append(" WHERE SI_KIND='").append(BOEConstants.FOLDER_KIND).append("'");
		sb.append(" AND SI_ID=%d");

		SELECT_FOLDER = sb.toString();
	}

	private InfostoreQueries()
	{
		// Prevent instantiation
		return;
	}
}
