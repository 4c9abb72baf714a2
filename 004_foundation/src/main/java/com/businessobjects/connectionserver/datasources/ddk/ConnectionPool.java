package com.businessobjects.connectionserver.datasources.ddk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The connections of one data source kept open between jobs. A shared connection is added while
 * in use and serves every job that asks for its key at the same time; an exclusive one enters
 * when released and serves one job at a time. An unused connection waits for its duration
 * (minutes; -1 = while the server runs), capped by the max pool time (-1 = no cap, 0 = no pooling),
 * then it is closed.
 */
public class ConnectionPool {

	/**
	 * A connection as the pool holds it.
	 */
	public interface Connection {

		Object getKey();

		long getDuration();

		boolean isAlive();

		void close();
	}

	private static class Slot {
		final Connection connection;
		final boolean shared;
		int users;
		long expiry;

		Slot(Connection connection, boolean shared, int users) {
			this.connection = connection;
			this.shared = shared;
			this.users = users;
		}
	}

	private final List<Slot> slots = new ArrayList<Slot>();
	private int maxPoolTime = -1;

	public synchronized void setMaxPoolTime(int minutes) {
		maxPoolTime = minutes;
	}

	/**
	 * A pooled connection with that key, now in use by the caller, or null.
	 */
	public synchronized Connection acquire(Object key, boolean shared) {
		// Expired slots are removed first, so a connection past its expiry is never handed out.
		closeExpired();
		for (Iterator<Slot> it = slots.iterator(); it.hasNext();) {
			Slot slot = it.next();
			// A shared slot serves any number of users; an exclusive one is handed out only when
			// it is idle.
			if (slot.shared == shared && (shared || slot.users == 0) && slot.connection.getKey().equals(key)) {
				// A dead match is dropped and closed, and the search goes on for another with the
				// same key.
				if (!slot.connection.isAlive()) {
					it.remove();
					slot.connection.close();
					continue;
				}
				slot.users++;
				return slot.connection;
			}
		}
		return null;
	}

	/**
	 * Puts a new shared connection in the pool, in use by the caller.
	 */
	public synchronized void add(Connection connection) {
		slots.add(new Slot(connection, true, 1));
	}

	/**
	 * The caller is done with the connection: it waits in the pool for its duration, or is closed
	 * when pooling is off.
	 */
	public synchronized void release(Connection connection) {
		Slot slot = find(connection);
		if (slot == null) {
			// An unknown connection enters as exclusive with one user, so the decrement below
			// leaves it idle.
			slot = new Slot(connection, false, 1);
			slots.add(slot);
		}
		if (--slot.users > 0) {
			return;
		}
		long minutes = connection.getDuration();
		// A cap of 10 turns a duration of 30 or -1 into 10. A cap of -1 keeps the duration.
		if (maxPoolTime >= 0 && (minutes < 0 || minutes > maxPoolTime)) {
			minutes = maxPoolTime;
		}
		// A duration of 10 minutes sets the expiry 600000 ms ahead; a negative one never expires.
		slot.expiry = minutes < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + minutes * 60000;
		// With a cap of 0 the expiry is now, so the connection is closed at once.
		closeExpired();
	}

	/**
	 * Takes a connection out of the pool and closes it (e.g. when it turned out broken).
	 */
	public synchronized void remove(Object key, Connection connection) {
		Slot slot = find(connection);
		if (slot != null && slot.connection.getKey().equals(key)) {
			slots.remove(slot);
		}
		// Closed even when the key differs or the pool does not hold it.
		connection.close();
	}

	/**
	 * True when no other job uses the connection, so the caller may act on its transaction.
	 */
	public synchronized boolean tryLock(Connection connection) {
		Slot slot = find(connection);
		// Also true for a connection the pool does not hold.
		return slot == null || slot.users <= 1;
	}

	/**
	 * Closes every unused connection (when the server stops).
	 */
	public synchronized void clear() {
		for (Iterator<Slot> it = slots.iterator(); it.hasNext();) {
			Slot slot = it.next();
			// Connections in use survive and stay pooled.
			if (slot.users == 0) {
				it.remove();
				slot.connection.close();
			}
		}
	}

	private Slot find(Connection connection) {
		for (Slot slot : slots) {
			if (slot.connection == connection) {
				return slot;
			}
		}
		return null;
	}

	private void closeExpired() {
		long now = System.currentTimeMillis();
		for (Iterator<Slot> it = slots.iterator(); it.hasNext();) {
			Slot slot = it.next();
			if (slot.users == 0 && slot.expiry <= now) {
				it.remove();
				slot.connection.close();
			}
		}
	}
}
