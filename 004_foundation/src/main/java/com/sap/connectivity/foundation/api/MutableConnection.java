package com.sap.connectivity.foundation.api;

/**
 * Defines behaviour for use with <code>Connection</code> in order to create custom connections.
 *
 */
public interface MutableConnection extends Connection 
{
	/**
	 * The first form takes the requested value as plain text. The second takes it as an enum
	 * constant, so callers can pass one without converting it first.
	 */
	void putProperty(String id, String value, String mandatory, String requested ) throws CSException;
	
	<E extends Enum<E>> void putProperty(final String id, final String mandatory, final E requested) throws CSException;
}
