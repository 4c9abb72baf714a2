/*
 * Keeps server operation settings: pooling mode, max pool time, transient-object timeout and timer
 * interval, and HTTP chunking. Each setter stores its value and calls a matching refresh method
 * that pushes it to ServerSingleton's pool admin, object monitor or chunk size. Every refresh
 * returns at once until setCSInitialized(true), so values set earlier are only stored. refresh()
 * then pushes all of them at once. The two transient-object getters read the live object monitor
 * in minutes rather than the stored fields, and the static converters are shared with the other
 * config classes.
 */
package com.sap.connectivity.cs.remoting.server.helpers;

import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.cs.logging.TraceLevel;

public class CSOperationConfig {
	private static final Logger LOGGER = LogManager.getLogger("Remoting");
	
	/**
	 * Pooling modes are matched with equals against the string given to setConnectionPooling, so
	 * the text must match exactly.
	 */
	private static final String POOLING_ENABLED_WITH_TIMEOUT = "Enabled - With Timeout";
	private static final String POOLING_ENABLED_NO_TIMEOUT = "Enabled - No Timeout";	
	private static final String POOLING_DISABLED = "Disabled";
			
	private String connectionPooling = POOLING_ENABLED_WITH_TIMEOUT;
	private int maxPoolTime = 60;
	private int transientObjectTimeout = 60;
	private int transientObjectTimerInterval = 5;
	private boolean enableHTTPChunking = true; 
    private int HTTPChunkSize = 64;
	
    /**
     * Gates every refresh method; while false, setters change only the fields here.
     */
    private boolean isCSInitialized = false;
    
	public String getConnectionPooling() {
		return connectionPooling;
	}
	
	public void setConnectionPooling(String value) throws CSError {
		if (LOGGER.wouldTrace(TraceLevel.INFO)) {
			LOGGER.info("[CS][CMC Update] Connection Pooling = '" + value + "'");
		}
		connectionPooling = value;
		refreshMaxPoolTime();
	}
	
	public int getMaxPoolTime() {
		return maxPoolTime;
	}
	
	public void setMaxPoolTime(int value) throws CSError {
		maxPoolTime = value;
		refreshMaxPoolTime();
		if (LOGGER.wouldTrace(TraceLevel.INFO)) {
			LOGGER.info("[CS][CMC Update] Max Pool Time = " + value);
		}
	}
	
	/**
	 * No timeout pushes -1 and disabled pushes 0; any other string pushes maxPoolTime and is
	 * rewritten to the with-timeout mode, so "foo" becomes "Enabled - With Timeout". A null mode
	 * reaches equals and throws NullPointerException once initialized.
	 */
	private void refreshMaxPoolTime() throws CSError {
		if (!this.isCSInitialized){
			return;			
		}
		if (connectionPooling.equals(POOLING_ENABLED_NO_TIMEOUT)) {
			// Timeout < 0 = no timeout
			ServerSingleton.getConnectionPoolAdmin().setMaxPoolTime(-1);
		} else if (connectionPooling.equals(POOLING_DISABLED)) {
			ServerSingleton.getConnectionPoolAdmin().setMaxPoolTime(0);
		} else {
			ServerSingleton.getConnectionPoolAdmin().setMaxPoolTime(maxPoolTime);
			connectionPooling = POOLING_ENABLED_WITH_TIMEOUT;
		}
	}

	public int getTransientObjectTimeout() {
		// Reads the monitor's current value in milliseconds and truncates it to whole minutes,
		// rather than returning the stored field.
		return ms2min(ServerSingleton.getObjectMonitor().getInactivityTimeout());
	}
	
	public void setTransientObjectTimeout(int value) {
		transientObjectTimeout = value;
		refreshTransientObjectTimeout();
		if (LOGGER.wouldTrace(TraceLevel.INFO)) {
			LOGGER.info("[CS][CMC Update] Transient Object Inactivity Timeout = " + value);
		}
	}
	
	private void refreshTransientObjectTimeout() {
		if (!this.isCSInitialized){
			return;			
		}
		// Minutes become milliseconds, so the default 60 is sent as 3,600,000.
		ServerSingleton.getObjectMonitor().setInactivityTimeout(min2ms(transientObjectTimeout));
	}

	public int getTransientObjectTimerInterval() {
		return ms2min(ServerSingleton.getObjectMonitor().getLoopDelay());
	}
	
	public void setTransientObjectTimerInterval(int value) {
		transientObjectTimerInterval = value;
		refreshTransientObjectTimerInterval();
		if (LOGGER.wouldTrace(TraceLevel.INFO)) {
			LOGGER.info("[CS][CMC Update] Transient Object Timer Interval = " + value);
		}
	}
	
	private void refreshTransientObjectTimerInterval() {
		if (!this.isCSInitialized){
			return;			
		}
		ServerSingleton.getObjectMonitor().setLoopDelay(min2ms(transientObjectTimerInterval));
	}
	
	public int getEnableHTTPChunking() {
		return bool2int(this.enableHTTPChunking);
	}

	public void setEnableHTTPChunking(int value) {
		this.enableHTTPChunking = int2bool(value);
		refreshHTTPChunkSize();
		if (LOGGER.wouldTrace(TraceLevel.INFO)) {
			LOGGER.info("[CS][CMC Update] Enable HTTP Chunking = " + this.enableHTTPChunking);
		}
	}

	public int getHTTPChunkSize() {
		return this.HTTPChunkSize;
	}

	public void setHTTPChunkSize(int value) {
		this.HTTPChunkSize = value;
		refreshHTTPChunkSize();
		if (LOGGER.wouldTrace(TraceLevel.INFO)) {
			LOGGER.info("[CS][CMC Update] HTTP Chunk Size = " + value);
		}
	}

	private void refreshHTTPChunkSize() {
		if (!this.isCSInitialized){
			return;			
		}
		// Disabling chunking pushes size 0 but keeps the stored size, so enabling it again pushes
		// the earlier size, such as 64.
		ServerSingleton.setHTTPChunkSize(enableHTTPChunking ? this.HTTPChunkSize : 0);
	}
	
	/**
	 * Only flips the gate; nothing is pushed until a setter or refresh() runs.
	 */
	public void setCSInitialized(boolean isCSInitialized){
		this.isCSInitialized = isCSInitialized;
	}

	
	/**
	 * Pushes all four settings, so values stored before initialization take effect once this runs
	 * after setCSInitialized(true).
	 */
	public void refresh() throws CSError {
		refreshMaxPoolTime();
		refreshTransientObjectTimeout();
		refreshTransientObjectTimerInterval();
		refreshHTTPChunkSize();
	}
	
	/**
	 * Any nonzero value means true.
	 */
	static boolean int2bool(int value) {
		return value != 0;
	}

	static int bool2int(boolean value) {
		return value ? 1 : 0;
	}
	
	/**
	 * Multiplies minutes by 60,000, so 5 gives 300,000.
	 */
	static long min2ms(int value) {
		return value * 60 * 1000;
	}
	
	/**
	 * Integer division truncates, so 90,000 ms gives 1 minute.
	 */
	static int ms2min(long value) {
		return (int) (value / (60 * 1000));
	}
}
