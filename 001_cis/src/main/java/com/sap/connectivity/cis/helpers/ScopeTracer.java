package com.sap.connectivity.cis.helpers;

import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;
import com.sap.tracelog.util.Checked;
import com.sap.tracelog.util.Pretty;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Formatter;
import java.util.HashSet;
import java.util.Set;

/**
 * Scope tracing proxy for APIs of this plugin service provider.
 */
@SuppressWarnings("unchecked")
public class ScopeTracer implements InvocationHandler {

  public static Object newInstance(Object delegate, String delegateName) {
    // The proxy exposes every interface of the delegate and its superclasses, so a cast to any of
    // those interfaces keeps working; a cast to the concrete class fails.
    return Proxy.newProxyInstance(delegate.getClass().getClassLoader(), getAllInterfaces(delegate.getClass(), null), new ScopeTracer(delegate, delegateName));
  }

  private final Object delegate;

  private final String delegateName;

  private ScopeTracer(Object target, String targetName) {
    delegate = target;
    delegateName = targetName;
  }

  @Override
  public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
    final class Call extends Pretty {
      
      boolean open = true;
      Object result = null;
      Throwable thrown = null;

      @Override
      protected void pretty(Formatter fmt) {
        String methodFullName = getMethodFullName(method.getDeclaringClass(), method.getName());
        if (open) {
          fmt.format("%s(%s)", methodFullName, args != null ? Pretty.separated(Arrays.asList(args)) : "");
        } else {
          // [X] marks a call that ended with an exception.
          fmt.format("[OUT]%s %s()", thrown == null ? "" : "[X]", methodFullName);
          if (thrown != null) {
            fmt.format(": %s", thrown);
          } else if (result != null || method.getReturnType() != void.class) {
            fmt.format(" = %s", result);
          }
        }
      }
    }
    // The Call message is formatted lazily and rendered twice, with open true on entry and with
    // the outcome once open is false.
    Scope.PolicyScoper<Scope.Timer<Call>> scope = TraceLog.XS.unit(delegateName).scope(new Call());
    Call call = scope.policy().message();
    try {
      // Reflective call on the real object; a checked exception thrown by it arrives wrapped in
      // InvocationTargetException.
      call.result = method.invoke(delegate, args);
      scope.setResult(call.result);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      scope.setError(Checked.nonNullOrDefault(cause, "unknown cause"));
      call.thrown = cause;
      // The unwrapped cause is rethrown so callers see the same exception as without the proxy; a
      // null cause becomes "unknown cause" only in the trace.
      throw cause;
    } catch (Exception e) {
      scope.setError(e);
      call.thrown = e;
      throw e;
    } finally {
      // Clearing open before close makes the exit line show the result or the thrown exception and
      // not the arguments again.
      call.open = false;
      scope.close();
    }
    return call.result;
  }

  /**
   * Returns all interfaces implemented by the specified class and its superclasses, including
   * the super-interfaces of those interfaces.
   * 
   * @param cls the class to retrieve interfaces for.
   * @param limit the superclass limit to apply to the computation, where the limit class itself is not included.
   * @return an array containing the interfaces, without duplicates.
   */
  private static Class<?>[] getAllInterfaces(Class<?> cls, Class<?> limit) {
    Set<Class<?>> interfaces = new HashSet<Class<?>>();
    if (cls.isInterface()) {
      interfaces.add(cls);
    }
    // A null limit walks the class chain all the way to Object.
    for (; cls != null && cls != limit; cls = cls.getSuperclass()) {
      getInterfaceSubtree(cls, interfaces);
    }
    return interfaces.toArray(new Class<?>[interfaces.size()]);
  }

  /**
   * Adds the members of the specified interface hierarchy to the given set.
   * 
   * @param cls the class to retrieve interfaces for.
   * @param interfaces the set to collect the interfaces into.
   */
  private static void getInterfaceSubtree(Class<?> cls, Set<Class<?>> interfaces) {
    for (Class<?> i : cls.getInterfaces()) {
      interfaces.add(i);
      // Recursion collects super-interfaces; the Set removes duplicates reached by more than one
      // path.
      getInterfaceSubtree(i, interfaces);
    }
  }

  public static boolean isTraceProxyEnabled() {
    // Tracing is on by default and also when the property cannot be read; any value other than
    // "true", ignoring case, turns it off.
    boolean enabled = true;
    try {
      String tracingProperty = System.getProperty(SYSTEMPROP_CCIS_APITRACING);
      if (tracingProperty != null) {
        enabled = Boolean.parseBoolean(tracingProperty);
      }
    } catch (SecurityException e) {
      // ignore, system properties are not accessible; keep the default.
    }
    return enabled;
  }
  
  public static String getMethodFullName(final Class<?> cls, final String methodName) {
    // For example, ConnectionManagerFactory with createFromToken gives
    // "com.sap.connectivity.cis.api.ConnectionManagerFactory.createFromToken".
    return String.format("%s.%s", cls.getName(), methodName);
  }
  
  private static final String SYSTEMPROP_CCIS_APITRACING = "ccis.apitracing"; 
}
