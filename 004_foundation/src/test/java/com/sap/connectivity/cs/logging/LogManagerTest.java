/*
 * Loggers of one name share a single profile held in static LogManager state. Enabling that
 * profile through getProfiles therefore reaches loggers made both before and after the change,
 * while profiles of other names stay off. Here the four-argument getLogger files its profile under
 * MiddleWare and the one-argument form files its profile under JobLevel.
 */
package com.sap.connectivity.cs.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Tracing is off (warnings and errors only) until a trace profile is enabled, and goes back off
 * when it is disabled.
 */
class LogManagerTest {

	@Test
	void profilesSwitchTracing() {
		Logger jdbc = LogManager.getLogger("JDBCTest", "JDBC", "PostgreSQL", "ID:1");
		Logger remoting = LogManager.getLogger("RemotingTest");
		assertEquals("MiddleWare", LogManager.getProfiles().get("JDBCTest").getCategory());
		assertEquals("JobLevel", LogManager.getProfiles().get("RemotingTest").getCategory());
		assertFalse(jdbc.isEnabled());
		assertFalse(remoting.wouldTrace(TraceLevel.INFO));
		assertTrue(remoting.wouldTrace(TraceLevel.ERROR));

		LogManager.getProfiles().get("JDBCTest").setEnabled(true);
		assertTrue(jdbc.isEnabled());
		assertTrue(LogManager.getLogger("JDBCTest", "JDBC", "PostgreSQL", "ID:2").wouldTrace(TraceLevel.DEBUG));
		assertFalse(remoting.wouldTrace(TraceLevel.INFO));

		// Switching the shared static profile off again leaves it as the test found it.
		LogManager.getProfiles().get("JDBCTest").setEnabled(false);
		assertFalse(jdbc.isEnabled());
	}
}
