/*
 * Converts JDBC failures and warnings for the connection server. A SQLException chain becomes one
 * DDKException holding one error per link. Warnings found on a connection, statement or result set
 * are copied as messages into the shared Errors object and then cleared. The checkWarnings
 * overloads return their argument, so they can wrap the call that produced it.
 */
package com.sap.connectivity.cs.java.drivers.helpers;

import com.businessobjects.connectionserver.DBDError;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.sap.connectivity.cs.java.drivers.Errors;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Status;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the middleware's exceptions and warnings into the connection server's errors.
 */
public class ErrorHandler
{
	private final Errors errors;

	public ErrorHandler(Errors errors)
	{
		this.errors = errors;
	}

	/**
	 * One database error for each exception of the chain, with its SQLState, message and vendor
	 * code.
	 */
	public DDKException getErrors(SQLException exception)
	{
		List<CSException> list = new ArrayList<CSException>();
		// The chain is walked through getNextException, not getCause, and every resulting error is
		// Fatal whatever its SQLState.
		for (SQLException e = exception; e != null; e = e.getNextException()) {
			list.add(new DBDError(Status.Fatal, e.getSQLState(), e.getMessage(), e.getErrorCode(), e));
		}
		return new DDKException(list);
	}

	public Connection checkWarnings(Connection connection) throws SQLException
	{
		addWarnings(connection.getWarnings());
		// Clearing after reading keeps a later check on the same object from reporting these
		// warnings again.
		connection.clearWarnings();
		return connection;
	}

	public <S extends Statement> S checkWarnings(S statement) throws SQLException
	{
		addWarnings(statement.getWarnings());
		statement.clearWarnings();
		return statement;
	}

	public ResultSet checkWarnings(ResultSet resultSet) throws SQLException
	{
		addWarnings(resultSet.getWarnings());
		resultSet.clearWarnings();
		return resultSet;
	}

	private void addWarnings(SQLWarning warning)
	{
		// Only the message of each warning is kept; its SQLState and vendor code are dropped.
		for (; warning != null; warning = warning.getNextWarning()) {
			errors.addWarning(warning.getMessage());
		}
	}
}
