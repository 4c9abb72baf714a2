package com.sap.connectivity.cs.java.drivers.helpers;

import com.businessobjects.connectionserver.datasources.ddk.ConnectionPool;

import java.util.Properties;
import java.util.TreeMap;

/**
 * A database connection as the connection pool keeps it: its key (equal keys mean
 * interchangeable connections) and how long it may wait unused in the pool (POOL_TIME, minutes).
 */
public abstract class DBConnection implements ConnectionPool.Connection
{
	/**
	 * Connections with equal keys are interchangeable within the pool.
	 */
	private final Object key;
	private long duration;

	protected DBConnection(Object key, long poolTime)
	{
		this.key = key;
		this.duration = poolTime;
	}

	/**
	 * The properties as "name=value" pairs in name order, so equal properties give equal strings.
	 */
	public static String serialize(Properties properties)
	{
		// A TreeMap sorts the entries, so insertion order does not matter: {USER=a, DATABASE=b}
		// gives "{DATABASE=b, USER=a}". Keys must be mutually comparable.
		return new TreeMap<Object, Object>(properties).toString();
	}

	public Object getKey()
	{
		return key;
	}

	public long getDuration()
	{
		return duration;
	}

	/**
	 * Lets the pool change the idle time after creation.
	 */
	public void setDuration(long poolTime)
	{
		this.duration = poolTime;
	}
}
