package com.sap.connectivity.cis.impl;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.sap.connectivity.cis.api.CISException;
import com.sap.connectivity.cis.api.CISException.CISRuntimeException;
import com.sap.connectivity.cis.api.CISException.CISSessionException;

/**
 * This class models a BOE session. Its primary responsibility
 * is to simplify SDKs CrystalEnterprise, IEnterpriseSession and related
 * APIs into a more straight forward interface.
 *
 */
class BOESession
{
	/**
	 * Cached by updateSerializedSession after each successful logon or attach; not cleared by
	 * logoff, so it can outlive the session.
	 */
	private String serializedSession = null;

	private IEnterpriseSession session = null;
	private ISessionMgr sessionMgr;
	/**
	 * True only for attached sessions: logoff then never ends a session this object did not
	 * create, and isLoggedOn stays true after close.
	 */
	private final boolean noLogoff;
	/**
	 * Creates a session by logging on into a BOE server.
	 *
	 * @param userName the logon user name
	 * @param password the logon password
	 * @param server the logon server
	 * @param authentication the logon authentication
	 *
	 * @throws CISRuntimeException if the SDK fails with an unexpected runtime
	 * exception
	 * @throws CISSessionException if anything else goes wrong while creating
	 * the session
	 */
	public BOESession(String userName, String password, String server, String authentication)
			throws CISRuntimeException, CISException
	{
		noLogoff = false;

		// Must run before any logon path, since every path dereferences sessionMgr.
		initialize();
		logon(userName, password, server, authentication);
	}

	/**
	 * Creates a session by logging on into a BOE server or reusing an
	 * existing session.
	 *
	 * @param sessionInfo the logon token or serialized session
	 * @param logon true if you want to create a new session, i.e.
	 * logon; false if you want to reuse an existing session
	 *
	 * @throws CISRuntimeException if the SDK fails with an unexpected runtime
	 * exception
	 * @throws CISSessionException if anything else goes wrong while creating
	 * the session
	 */
	public BOESession(String sessionInfo, boolean logon)
			throws CISRuntimeException, CISException
	{
		// Attaching to an existing serialized session sets noLogoff, so that session is left open
		// for its owner.
		noLogoff = !logon;

		initialize();

		if (logon)
		{
			logonWithToken(sessionInfo);
		}
		else
		{
			attachToSession(sessionInfo);
		}
	}

	/**
	 * Initializes the BOE session manager object
	 * @throws CISRuntimeException
	 */
	private void initialize()
		throws CISRuntimeException
	{
		try
		{
			// An SDK failure here is a platform problem, not a bad credential, hence the runtime
			// exception rather than a session exception.
			sessionMgr = CrystalEnterprise.getSessionMgr();
		}
		catch (SDKException e)
		{
			throw new CISRuntimeException(e);
		}
	}

	/**
	 * Logs onto a BOE server using the given user name, password,
	 * server and authentication.
	 * @param userName the logon user name
	 * @param password the logon password
	 * @param server the logon server
	 * @param authentication the logon authentication
	 * @throws CISSessionException if for some reason the information passed
	 * does not allow us to create a session
	 */
	private void logon(String userName, String password, String server, String authentication)
		throws CISSessionException
	{
		try
		{
			// Make sure we do not leak existing sessions
			logoff();
			// On failure session stays null after the preceding logoff, so isLoggedOn reports
			// false.
			session = sessionMgr.logon(userName, password, server, authentication);
			updateSerializedSession();
		}
		catch (SDKException e)
		{
			throw new CISSessionException(e);
		}
	}

	/**
	 * Logs onto a BOE server using the given logon token.
	 * @param token the logon token
	 * @throws CISSessionException if for some reason the information passed
	 * does not allow us to create a session
	 */
	private void logonWithToken(String token)
		throws CISSessionException
	{
		try
		{
			// Make sure we do not leak existing sessions
			logoff();
			// The token form creates a new session owned by this object, unlike attachToSession.
			session = sessionMgr.logonWithToken(token);
			updateSerializedSession();
		}
		catch (SDKException e)
		{
			throw new CISSessionException(e);
		}
	}

	/**
	 * Attaches to and validates an existing session given the
	 * its serialized form.
	 * @param serializedSession the session in serialized form
	 * @throws CISSessionException if for some reason the information passed
	 * does not allow us to create a session
	 */
	private void attachToSession(String serializedSession)
		throws CISSessionException
	{
		try
		{
			// No logoff first: noLogoff is true on this path, so logoff would do nothing anyway.
			session = sessionMgr.getSession(serializedSession);
			updateSerializedSession();
		}
		catch (SDKException e)
		{
			throw new CISSessionException(e);
		}
	}

	/**
	 * Closes a BOE session. Does nothing if session is
	 * already closed.
	 */
	public void logoff()
	{
		// Don't log off if this is a session that was already
		// created when we got the SessionInfo structure and we
		// didn't want changes to the session to be persisted.
		if (!noLogoff)
		{
			// Guards a second call; session is nulled after logoff so repeated calls are no-ops.
			if (isLoggedOn())
			{
				session.logoff();
				session = null;
			}
		}
	}

	/**
	 * Tells whether we are currently logged on into BOE or
	 * not i.e. if the session is open or closed.
	 *
	 * @return true if session is open; false otherwise
	 */
	public boolean isLoggedOn()
	{
		// Only reflects the local reference; an attached session that was never logged off here
		// always reports true.
		return (session != null);
	}

	/**
	 * Updates the serialized form of the current session.
	 * @throws CISSessionException
	 */
	private void updateSerializedSession()
			throws CISSessionException
	{
		try
		{
			// Failing here after a fresh logon would leave an open session with no serialized
			// form, so it is closed below.
			this.serializedSession = session.getSerializedSession();
		}
		catch (SDKException e)
		{
			// If we were able to log on, then log off and throw an exception
			if (!noLogoff)
			{
				logoff();
			}

			// For attached sessions the session reference stays set even though the constructor
			// fails.
			throw new CISSessionException(e);
		}
	}

	/**
	 * Returns a serialized form of the session.
	 * @return the session in serialized form
	 */
	public String getSerializedSession()
	{
		return serializedSession;
	}

	/**
	 * Returns the InfoStore object.
	 *
	 * @return the InfoStore object corresponding to the current session.
	 * @throws CISRuntimeException if the SDK fails with an unexpected runtime
	 * exception
	 */
	public IInfoStore getInfoStore()
			throws CISRuntimeException
	{
		// Returns null when logged off; callers dereferencing the result must check isClosed
		// first.
		if (session != null)
		{
			try
			{
				return (IInfoStore) session.getService("InfoStore");
			}
			catch (SDKException e)
			{
				throw new CISRuntimeException(e);
			}
		}

		return null;
	}

	/**
	 * Returns the plugin manager.
	 *
	 * @return the plugin manager corresponding to the current session.
	 * @throws CISRuntimeException if the SDK fails with an unexpected runtime
	 * exception
	 */
	public IPluginMgr getPluginManager()
			throws CISRuntimeException
	{
		// Same null-when-closed rule as getInfoStore; initialize relies on a live session.
		if (session != null)
		{
			try
			{
				return session.getPluginManager();
			}
			catch (SDKException e)
			{
				throw new CISRuntimeException(e);
			}
		}

		return null;
	}
}
