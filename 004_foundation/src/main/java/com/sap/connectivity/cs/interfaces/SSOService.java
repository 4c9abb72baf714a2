package com.sap.connectivity.cs.interfaces;

import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;

/**
 * Single sign-on: the Kerberos credential a caller delegated with its SSO token.
 */
public interface SSOService {

	/**
	 * Fails with GSSException when no credential can be got from the token.
	 */
	GSSCredential getGSSCredential(String ssoToken) throws GSSException;
}
