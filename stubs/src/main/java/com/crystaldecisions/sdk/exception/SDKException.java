// Stand-in for the platform SDK's SDKException, which can't be had here.
package com.crystaldecisions.sdk.exception;

import com.crystaldecisions.enterprise.ocaframework.OCAFrameworkException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.SystemException;

/** Failure of a platform call. */
public class SDKException extends Exception
{
	private static final long serialVersionUID = 1L;

	public SDKException(String message)
	{
		super(message);
	}

	public SDKException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/** The SDK form of a service framework failure. */
	public static SDKException map(OCAFrameworkException e)
	{
		return new SDKException(e.getMessage(), e);
	}

	public static class CORBASystem extends SDKException
	{
		private static final long serialVersionUID = 1L;

		public CORBASystem(SystemException cause)
		{
			super("CORBA system exception: " + cause, cause);
		}
	}

	public static class PropertyNotFound extends SDKException
	{
		private static final long serialVersionUID = 1L;

		public PropertyNotFound(String property)
		{
			super("Property not found: " + property);
		}
	}

	public static class PluginNotFound extends SDKException
	{
		private static final long serialVersionUID = 1L;

		public PluginNotFound(String plugin)
		{
			super("Plugin not found: " + plugin);
		}
	}

	public static class SerializationError extends SDKException
	{
		private static final long serialVersionUID = 1L;

		public SerializationError(Throwable cause)
		{
			super("Serialization error: " + cause, cause);
		}
	}

	public static class InvalidCMSQuery extends SDKException
	{
		private static final long serialVersionUID = 1L;

		public InvalidCMSQuery(String detail)
		{
			super("Invalid CMS query: " + detail);
		}
	}
}
