/*
 * Abstract checked exception that adds a Status level and an ErrorID to the usual message and
 * cause. Subclasses supply the error category through Type().
 */
package com.sap.connectivity.foundation.api;

public abstract class CSException extends Exception {

	private final Status level;
	
	private final ErrorID id;

	/**
	 * Uses id.toString() as the message, so id must not be null here.
	 */
	protected CSException(Status level, ErrorID id) {
		this(level, id, id.toString());
	}
	
	/**
	 * Copies the cause's message, so cause must not be null.
	 */
	protected CSException(Status level, ErrorID id, Throwable cause) {
		this(level, id, cause.getMessage(), cause);
	}
	
	protected CSException(Status level, ErrorID id, String message) {
		super(message);
		this.level = level;
		this.id = id;
	}
	
	protected CSException(Status level, ErrorID id, String message, Throwable cause) {
		super(message, cause);
		this.level = level;
		this.id = id;
	}
		
	public abstract ErrorType Type();

	
	public Status Level() {
		return level;
	}
	
	public ErrorID ID() {
		return id;
	}
	
}
