// Stand-in for the platform's OCAFrameworkException, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework;

/** Failure of the platform's service framework, e.g. no server offers a requested service. */
public class OCAFrameworkException extends Exception
{
	private static final long serialVersionUID = 1L;

	public OCAFrameworkException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
