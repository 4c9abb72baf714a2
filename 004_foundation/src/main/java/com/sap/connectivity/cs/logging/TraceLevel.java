package com.sap.connectivity.cs.logging;

import java.util.logging.Level;

/**
 * Trace levels of the connection server, each standing on a java.util.logging level: PATH is the
 * level of entering/exiting records (FINER), DEBUG the fine detail, INFO the normal messages and
 * ERROR the failures.
 */
public enum TraceLevel {

	/**
	 * Declared from most to least severe, each on a coarser java.util.logging level than the next.
	 */
	ERROR(Level.SEVERE),
	INFO(Level.INFO),
	DEBUG(Level.FINE),
	PATH(Level.FINER);

	private final Level level;

	private TraceLevel(Level level) {
		this.level = level;
	}

	/**
	 * Package-private, so only this logging package sees the underlying java.util.logging level.
	 */
	Level level() {
		return level;
	}
}
