package com.sap.connectivity.cs.logging;

import java.util.Arrays;
import java.util.logging.Level;

/**
 * A trace logger of the connection server. It hands every record on to a java.util.logging
 * logger; a logger bound to a network layer and a database (and an id) puts them in front of
 * each message.
 */
public class Logger {

	private final java.util.logging.Logger logger;
	private final String prefix;

	Logger(java.util.logging.Logger logger, String prefix) {
		this.logger = logger;
		this.prefix = prefix;
	}

	public boolean wouldTrace(TraceLevel level) {
		// Asks the java.util.logging logger, so the profile's current level decides.
		return logger.isLoggable(level.level());
	}

	/**
	 * A logger is enabled when it traces everything down to the PATH records, as it does while
	 * its profile is enabled.
	 */
	public boolean isEnabled() {
		return wouldTrace(TraceLevel.PATH);
	}

	public void info(String message) {
		log(Level.INFO, message);
	}

	public void warning(String message) {
		log(Level.WARNING, message);
	}

	public void debug(String message) {
		log(TraceLevel.DEBUG.level(), message);
	}

	public void path(String message) {
		log(TraceLevel.PATH.level(), message);
	}

	public void entering(String sourceClass, String sourceMethod) {
		logp(TraceLevel.PATH.level(), sourceClass, sourceMethod, "ENTRY", null);
	}

	public void entering(String sourceClass, String sourceMethod, Object parameter) {
		// The parameter goes into the message text, not into the record's parameters.
		logp(TraceLevel.PATH.level(), sourceClass, sourceMethod, "ENTRY " + parameter, null);
	}

	public void entering(String sourceClass, String sourceMethod, Object[] parameters) {
		logp(TraceLevel.PATH.level(), sourceClass, sourceMethod, "ENTRY " + Arrays.toString(parameters), null);
	}

	public void exiting(String sourceClass, String sourceMethod) {
		logp(TraceLevel.PATH.level(), sourceClass, sourceMethod, "RETURN", null);
	}

	public void exiting(String sourceClass, String sourceMethod, Object result) {
		logp(TraceLevel.PATH.level(), sourceClass, sourceMethod, "RETURN " + result, null);
	}

	public void throwing(String sourceClass, String sourceMethod, Throwable thrown) {
		logp(TraceLevel.ERROR.level(), sourceClass, sourceMethod, "THROW", thrown);
	}

	public void throwing(String message, Throwable thrown) {
		// Logs the message and cause at ERROR level, with no class or method.
		logp(TraceLevel.ERROR.level(), null, null, message, thrown);
	}

	public void throwing(Throwable thrown) {
		logp(TraceLevel.ERROR.level(), null, null, "THROW", thrown);
	}

	/**
	 * The named value as it shows in an entering record: "name=value".
	 */
	public Object getParameter(String name, Object value) {
		// Only builds the text; nothing is logged.
		return name + "=" + value;
	}

	private void log(Level level, String message) {
		logp(level, null, null, message, null);
	}

	private void logp(Level level, String sourceClass, String sourceMethod, String message, Throwable thrown) {
		// The prefix is added only to records that will be logged.
		if (logger.isLoggable(level)) {
			// The prefix goes in front of the message, and the cause stays with the record.
			logger.logp(level, sourceClass, sourceMethod, prefix + message, thrown);
		}
	}
}
