// Stand-in for the platform's IProxyHandler, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

/** Carries out the calls of a service proxy. */
public interface IProxyHandler
{
	Map NO_CONTEXT = Collections.EMPTY_MAP;

	Object invoke(Method method, Object[] args, Map context) throws Exception;
}
