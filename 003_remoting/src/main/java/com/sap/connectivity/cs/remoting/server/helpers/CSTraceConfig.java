/*
 * Stores the job-level and middleware tracing switches, exchanged as ints through
 * CSOperationConfig's conversions. Each setter stores its flag, then reapplies both flags to the
 * LogManager profiles before logging the change.
 */
package com.sap.connectivity.cs.remoting.server.helpers;

import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.cs.logging.TraceLevel;

import java.util.Map;

public class CSTraceConfig {

	private static final Logger LOGGER = LogManager.getLogger("Remoting");

	private boolean enablejobTracing = false;
	private boolean enableMiddlewareTracing = false;

	public int getEnableJobTracing() {
		return CSOperationConfig.bool2int(enablejobTracing);
	}

	public void setEnableJobTracing(int enablejobTracing) {
		this.enablejobTracing = CSOperationConfig.int2bool(enablejobTracing);
		updateTraceManager();
		if (LOGGER.wouldTrace(TraceLevel.INFO)) {
			LOGGER
					.info("[CS][CMC Update] Enable Job Tracing = "
							+ this.enablejobTracing);
		}
	}
	
	public int getEnableMiddlewareTracing() {
		return CSOperationConfig.bool2int(enableMiddlewareTracing);
	}

	public void setEnableMiddlewareTracing(int enableMiddlewareTracing) {
		this.enableMiddlewareTracing = CSOperationConfig.int2bool(enableMiddlewareTracing);
		updateTraceManager();
		if (LOGGER.wouldTrace(TraceLevel.INFO)) {
			LOGGER
					.info("[CS][CMC Update] Enable Middleware Tracing = "
							+ this.enableMiddlewareTracing);
		}
	}
	

	/**
	 * Walks every registered profile and skips null entries. It enables or disables profiles in
	 * the "JobLevel" category with the job flag and those in "MiddleWare" with the middleware
	 * flag, leaving other categories unchanged. Because both flags are applied on each call,
	 * setting one switch also re-asserts the other on every profile.
	 */
	private void updateTraceManager() {
		Map<String, LogManager.ProfileInfo> profiles = LogManager.getProfiles();
		for (Map.Entry<String, LogManager.ProfileInfo> profile : profiles.entrySet()) {
			LogManager.ProfileInfo profileInfo = profile.getValue();
			if (profileInfo == null) {
				continue;
			}
			if (profileInfo.getCategory().equals("JobLevel")) {
				profileInfo.setEnabled(enablejobTracing);
			} else if (profileInfo.getCategory().equals("MiddleWare")) {
				profileInfo.setEnabled(enableMiddlewareTracing);
			}
		}
	}

}
