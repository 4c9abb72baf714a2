// Stand-in for the platform's ProxyHelper, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework;

import java.lang.reflect.Method;

public final class ProxyHelper
{
	private ProxyHelper()
	{
	}

	/** The public method of the class with the name and parameter types (null for none). */
	public static Method method(Class<?> cls, String name, Class<?>[] parameterTypes)
	{
		try
		{
			return cls.getMethod(name, parameterTypes);
		}
		catch (NoSuchMethodException e)
		{
			throw new IllegalArgumentException(e);
		}
	}
}
