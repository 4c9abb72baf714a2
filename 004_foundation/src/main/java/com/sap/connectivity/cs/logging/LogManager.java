package com.sap.connectivity.cs.logging;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

/**
 * Hands out the connection server's loggers. Each logger name is a trace profile: loggers bound to
 * a network layer and a database trace the middleware ("MiddleWare"), the others the jobs
 * ("JobLevel"). A profile traces at the level the java.util.logging configuration gives its logger
 * (com.sap.connectivity.cs.<name>), else warnings and errors only; enabling it makes its loggers
 * trace every level, disabling it goes back to that level.
 */
public class LogManager {

	private static final String ROOT = "com.sap.connectivity.cs.";

	private static final Map<String, ProfileInfo> profiles = new ConcurrentHashMap<String, ProfileInfo>();

	public static class ProfileInfo {

		private final String category;
		private final java.util.logging.Logger logger;
		private final Level disabledLevel;

		ProfileInfo(String category, java.util.logging.Logger logger) {
			this.category = category;
			this.logger = logger;
			// The configured level is read once, when the profile is first made, and disabling the
			// profile returns to it.
			this.disabledLevel = logger.getLevel() != null ? logger.getLevel() : Level.WARNING;
			// Set on the logger itself so that it does not follow its parent's level.
			logger.setLevel(disabledLevel);
		}

		public String getCategory() {
			return category;
		}

		public void setEnabled(boolean enabled) {
			logger.setLevel(enabled ? Level.ALL : disabledLevel);
		}
	}

	private LogManager() {
	}

	public static Logger getLogger(String name) {
		return new Logger(profile(name, "JobLevel").logger, "");
	}

	public static Logger getLogger(String name, String networkLayer, String dataBase, String id) {
		return new Logger(profile(name, "MiddleWare").logger,
				"[" + networkLayer + "][" + dataBase + "][" + id + "] ");
	}

	/**
	 * The registered profiles by logger name.
	 */
	public static Map<String, ProfileInfo> getProfiles() {
		// A read-only view, so profiles added later show in it.
		return Collections.unmodifiableMap(profiles);
	}

	private static ProfileInfo profile(String name, String category) {
		// The first call for a name fixes its category, and a later call with the other category
		// gets the same profile.
		return profiles.computeIfAbsent(name,
				n -> new ProfileInfo(category, java.util.logging.Logger.getLogger(ROOT + n)));
	}
}
