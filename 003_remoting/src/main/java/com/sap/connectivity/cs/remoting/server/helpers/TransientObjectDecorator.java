package com.sap.connectivity.cs.remoting.server.helpers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * A JDK dynamic proxy for {@link Decoratable} objects.
 * <p/>
 * It calls the delegate's prologue and epilogue hooks around
 * every method invocation.
 */
public class TransientObjectDecorator implements InvocationHandler
{
    /** 
     * (Java: delegate, Semantics: decoratee) 
     */
    private final Object delegate;

    /**
     * Factory that creates dynamic proxy instances
     */
    public static Object newInstance(Object delegate)
    {
        // The proxy exposes only the interfaces the delegate's class declares directly, not those
        // inherited from superclasses, and the delegate must implement Decoratable or the hooks
        // throw ClassCastException.
        return Proxy.newProxyInstance(
                delegate.getClass().getClassLoader(),
                delegate.getClass().getInterfaces(),
                new TransientObjectDecorator(delegate));
    }

    /**
     * Dynamic proxy invocation handler constructor.
     */
    private TransientObjectDecorator(Object target)
    {
        this.delegate = target;
    }

    /**
     * InvocationHandler implementation, which adds some cross-cutting behavior
     */
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        try
        {
            // If prologue throws, the finally block still runs epilogue.
            prologue();

            // Delegate the call to the decorated object, which holds the actual implementation
            return method.invoke(delegate, args);
        }
        catch (InvocationTargetException e)
        {
            // Rethrow the exception from the real target.
            throw e.getCause();
        }
        catch (Exception e)
        {
            // Failures in reflection, such as IllegalAccessException, are wrapped. A checked
            // Exception that the interface method does not declare reaches the caller as
            // UndeclaredThrowableException.
            throw new Exception("[CS] Unexpected invocation exception: " + e.getMessage(), e);
        }
        finally
        {
            // Runs on every path, including when the target or prologue throws.
            epilogue();
        }
    }

    /**
     * prologue pre-method cross-cutting hook.
     */
    private void prologue()
    {
        ((Decoratable)this.delegate).prologue();
    }

    /**
     * epilogue post-method cross-cutting hook.
     */
    private void epilogue()
    {
        ((Decoratable)this.delegate).epilogue();
    }

}
