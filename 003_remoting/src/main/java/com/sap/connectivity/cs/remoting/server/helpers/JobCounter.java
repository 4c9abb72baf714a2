/*
 * Counts jobs per network-layer and database pair, keyed as "nl:db". A counter is created at 0 on
 * first use by any method, including getValue.
 */
package com.sap.connectivity.cs.remoting.server.helpers;

import java.util.HashMap;
import java.util.Map;

public class JobCounter {

	private static class InternalCounter {
		private int value = 0;

		/**
		 * The addition runs under the counter's own lock.
		 */
		private synchronized void incrementValue(int increment) {
			this.value += increment;
		}

		public void increment() {
			incrementValue(1);
		}

		public void decrement() {
			incrementValue(-1);
		}

		public int getValue() {
			return value;
		}
	}

	private Map<String, InternalCounter> counters = new HashMap<String, InternalCounter>();

	private InternalCounter getCounter(String networkLayer, String dataBase) {
		// Joins the parts with a colon, so "A" and "B" give "A:B", and a null part appears as
		// "null".
		String key = networkLayer + ":" + dataBase;
		InternalCounter result = counters.get(key);
		// Looks up without locking first; on a miss it checks again under this object's lock
		// before inserting, so only one counter is inserted per key under the lock.
		if (result == null) {
			synchronized (this) {
				result = counters.get(key);
				if (result == null) {
					result = new InternalCounter();
					counters.put(key, result);
				}
			}
		}
		return result;
	}

	public void increment(String nl, String db) {
		getCounter(nl, db).increment();

	}
	
	public void decrement(String nl, String db) {
		getCounter(nl, db).decrement();
	}

	public int getValue(String nl, String db) {
		return getCounter(nl, db).getValue();
	}
}
