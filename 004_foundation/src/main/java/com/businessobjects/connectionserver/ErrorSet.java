package com.businessobjects.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;

/**
 * The errors, warnings and log entries of one call, in the order they were raised.
 */
public class ErrorSet extends ArrayList<CSException> {

	/**
	 * Changing this makes error sets serialized before fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
}
