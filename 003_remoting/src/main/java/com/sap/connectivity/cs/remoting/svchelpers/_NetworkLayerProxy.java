/*
 * Forwards each NetworkLayerOperations and CORBA Object operation it implements to an
 * IProxyHandler, which does the actual work. Static initializers resolve one reflective Method per
 * operation when the class loads. Each public method packs its arguments into an Object array, or
 * passes null when there are none. It then calls m_handler.invoke with that Method, the array and
 * the current context map, and casts the returned Object to its declared return type. The context
 * map is held per instance, is set by a constructor and can be replaced by setContext, and each
 * call passes whatever map is held at that moment. Exceptions from the handler or from the cast
 * are cast to RuntimeException and rethrown without wrapping.
 */
package com.sap.connectivity.cs.remoting.svchelpers;

import com.crystaldecisions.enterprise.ocaframework.IProxyHandler;
import com.crystaldecisions.enterprise.ocaframework.ProxyHelper;
import com.crystaldecisions.thirdparty.org.omg.CORBA.Context;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ContextList;
import com.crystaldecisions.thirdparty.org.omg.CORBA.DomainManager;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ExceptionList;
import com.crystaldecisions.thirdparty.org.omg.CORBA.NVList;
import com.crystaldecisions.thirdparty.org.omg.CORBA.NamedValue;
import com.crystaldecisions.thirdparty.org.omg.CORBA.Policy;
import com.crystaldecisions.thirdparty.org.omg.CORBA.Request;
import com.crystaldecisions.thirdparty.org.omg.CORBA.SetOverrideType;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;
import com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DataBaseSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerOperations;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;

import java.util.Map;

/**
 * Client-side handler proxy for an interface definition.  Once instantiated, this 
 * proxy uses an IProxyHandler implementation to provide the implementation routines 
 * for service interface operations invocation.
 */

class _NetworkLayerProxy implements NetworkLayerOperations
	, com.crystaldecisions.thirdparty.org.omg.CORBA.Object, IDLEntity
{

	//
	// The below is a collection of metadata that represent the IDL operations for the
	// local service interface via Java Method objects.  There is a Method for each IDL
	// operation that this interface exposes.
	//

	private static final java.lang.reflect.Method LOCAL_DBALIASES_JCC;
	static {
        // Resolves the Method for LocalDBAliases once per class load. The parameter types must
        // match the interface signature exactly (String, AliasSetHolder, ErrorSetHolder), because
        // this Method object is what gets passed to the handler to name the call.
        LOCAL_DBALIASES_JCC = ProxyHelper.method(
            com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerOperations.class,
            "LocalDBAliases",
            new Class[] {
              String.class, AliasSetHolder.class, ErrorSetHolder.class
            });
	}

	private static final java.lang.reflect.Method LOCAL_DATA_BASES_JCC;
    static {
        // Same lookup as for LocalDBAliases, except that the middle parameter is a
        // DataBaseSetHolder, so the two operations resolve to different Method objects.
        LOCAL_DATA_BASES_JCC = ProxyHelper.method(
            com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerOperations.class,
            "LocalDataBases",
            new Class[] {
              String.class, DataBaseSetHolder.class, ErrorSetHolder.class
            });
    }

    /**
     * _create_request is overloaded, so each overload gets its own Method keyed by its full
     * parameter list. This six-argument form adds ExceptionList and ContextList to the
     * four-argument form below.
     */
    private static final java.lang.reflect.Method _CREATE_REQUEST_CJCCCC;
    static {
        _CREATE_REQUEST_CJCCCC = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_create_request",
            new Class[] {
              Context.class, String.class, NVList.class, NamedValue.class, ExceptionList.class, ContextList.class
            });
    }

    private static final java.lang.reflect.Method _CREATE_REQUEST_CJCC;
    static {
        _CREATE_REQUEST_CJCC = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_create_request",
            new Class[] {
              Context.class, String.class, NVList.class, NamedValue.class
            });
    }

    /**
     * A null parameter-type array is used for operations that take no arguments, such as
     * _duplicate.
     */
    private static final java.lang.reflect.Method _DUPLICATE;
    static {
        _DUPLICATE = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_duplicate",
            null);
    }

    private static final java.lang.reflect.Method _GET_DOMAIN_MANAGERS;
    static {
        _GET_DOMAIN_MANAGERS = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_get_domain_managers",
            null);
    }

    private static final java.lang.reflect.Method _GET_INTERFACE_DEF;
    static {
        _GET_INTERFACE_DEF = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_get_interface_def",
            null);
    }

    /**
     * The primitive parameter is named as int.class here, while the calling method boxes its
     * argument to an Integer to fit the Object array.
     */
    private static final java.lang.reflect.Method _GET_POLICY_I;
    static {
        _GET_POLICY_I = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_get_policy",
            new Class[] {
            	int.class
            });
    }

    /**
     * Resolved with one int parameter; _hash boxes its maximum argument into a one-element array
     * to match.
     */
    private static final java.lang.reflect.Method _HASH_I;
    static {
        _HASH_I = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_hash",
            new Class[] {
            	int.class
            });
    }

    /**
     * Resolved with a single String parameter, matching the one-element array that _is_a builds
     * from its oid argument.
     */
    private static final java.lang.reflect.Method _IS_A_J;
    static {
        _IS_A_J = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_is_a",
            new Class[] {
            	String.class
            });
    }

    private static final java.lang.reflect.Method _IS_EQUIVALENT_C;
    static {
        _IS_EQUIVALENT_C = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_is_equivalent",
            new Class[] {
            	com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class
            });
    }

    /**
     * Resolved with no parameter types, like _duplicate and _release, so the calling method passes
     * null as its argument list.
     */
    private static final java.lang.reflect.Method _NON_EXISTENT;
    static {
    	_NON_EXISTENT = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_non_existent",
            null);
    }

    private static final java.lang.reflect.Method _RELEASE;
    static {
        _RELEASE = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_release",
            null);
    }

    private static final java.lang.reflect.Method _REQUEST_J;
    static {
        _REQUEST_J = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_request",
            new Class[] {
            	String.class
            });
    }

    /**
     * _set_policy_override and _set_policy_overrides (below) are distinct operation names with
     * identical parameter types. Each proxy method is bound to its own constant, so the two must
     * not be swapped.
     */
    private static final java.lang.reflect.Method _SET_POLICY_OVERRIDE_CC;
    static {
        _SET_POLICY_OVERRIDE_CC = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_set_policy_override",
            new Class[] {
            	Policy[].class, SetOverrideType.class
            });
    }

    private static final java.lang.reflect.Method _GET_CLIENT_POLICY_I;
    static {
        _GET_CLIENT_POLICY_I = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_get_client_policy",
            new Class[] { int.class });
    }

    private static final java.lang.reflect.Method _GET_COMPONENT;
    static {
        _GET_COMPONENT = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_get_component",
            null);
    }

    private static final java.lang.reflect.Method _GET_INTERFACE;
    static {
        _GET_INTERFACE = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_get_interface",
            null);
    }

    private static final java.lang.reflect.Method _GET_ORB;
    static {
        _GET_ORB = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_get_orb",
            null);
    }

    /**
     * int[].class names the array type of the single parameter of _get_policy_overrides.
     */
    private static final java.lang.reflect.Method _GET_POLICY_OVERRIDES_C;
    static {
        _GET_POLICY_OVERRIDES_C = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_get_policy_overrides",
            new Class[] { int[].class });
    }

    private static final java.lang.reflect.Method _REPOSITORY_ID;
    static {
        _REPOSITORY_ID = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_repository_id",
            null);
    }

    private static final java.lang.reflect.Method _SET_POLICY_OVERRIDES_CC;
    static {
        _SET_POLICY_OVERRIDES_CC = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_set_policy_overrides",
            new Class[] { com.crystaldecisions.thirdparty.org.omg.CORBA.Policy[].class, com.crystaldecisions.thirdparty.org.omg.CORBA.SetOverrideType.class });
    }

    /**
     * Resolved with the CORBA PolicyListHolder type as its only parameter, matching the holder
     * that _validate_connection passes through.
     */
    private static final java.lang.reflect.Method _VALIDATE_CONNECTION_C;
    static {
        _VALIDATE_CONNECTION_C = ProxyHelper.method(
            com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class,
            "_validate_connection",
            new Class[] { com.crystaldecisions.thirdparty.org.omg.CORBA.PolicyListHolder.class });
    }

    /**
     * Constructor
     */
    _NetworkLayerProxy( IProxyHandler handler )
    {
        // The context starts as IProxyHandler.NO_CONTEXT rather than null, so calls made before
        // any setContext still pass the handler's own no-context value.
        m_handler = handler;
        m_context = IProxyHandler.NO_CONTEXT;
    }

    /**
     * Constructor
     */
    _NetworkLayerProxy( IProxyHandler handler, Map context )
    {
        // The caller's map is stored by reference, so later changes the caller makes to that map
        // show up in later invocations.
        m_handler = handler;
        m_context = context;
    }

    /**
     * Returns the property context map.
     */
    public Map getContext()
    {
        return m_context;
    }

    /**
     * Sets the property context map.
     */
    public void setContext( Map context )
    {
        // Replaces the map for every invocation that starts after this call, because each method
        // reads m_context at the moment it calls invoke.
        m_context = context;
    }

    /**
     * Receives every call. All public methods dereference it without a check, so it must be
     * non-null for any operation to work.
     */
    private IProxyHandler m_handler;

    /**
     * Per-instance property context, passed as the third argument of every handler invocation.
     */
    private Map m_context;

    // -------------------------------------------------------------------
    // Public IDL operation definitions

    /**
     * Local delegate methods for each IDL entity operation
     */
    public Status LocalDBAliases(String connectionString, AliasSetHolder aliasSet, ErrorSetHolder errors)
    {
        // Argument order in the array follows the Method's parameter order. The same holder
        // objects go into the array, so anything the handler stores in them is visible to the
        // caller once the call returns.
        Object[] parameters =
        new Object[] {
          connectionString,
          aliasSet,
          errors
        };

        try {
        // The handler tells operations apart by the Method constant. Its result must be a Status;
        // any other type fails the cast below with a ClassCastException, which the catch block
        // then rethrows.
        Object result = m_handler.invoke( LOCAL_DBALIASES_JCC, parameters, m_context );
        return (Status) result;
        } catch (Exception e) {
          // Anything thrown by invoke or by the cast is rethrown as the same object, cast to
          // RuntimeException, so callers see it unwrapped.
          throw (RuntimeException) e;
        }
    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public Status LocalDataBases(String connectionString, DataBaseSetHolder dataBaseSet, ErrorSetHolder errors)
    {
        // Packs the connection string and both holders in declared order. The same holder
        // references reach the handler, so values placed in dataBaseSet and errors are visible to
        // the caller afterwards.
        Object[] parameters =
        new Object[] {
          connectionString,
          dataBaseSet,
          errors
        };
        
        try {

        // Uses LOCAL_DATA_BASES_JCC so the handler can tell this call from LocalDBAliases, which
        // has the same shape apart from its holder type.
        Object result = m_handler.invoke( LOCAL_DATA_BASES_JCC, parameters, m_context );
        return (Status) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }

    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public Request _create_request(Context ctx, String operation, NVList arg_list, NamedValue result, ExceptionList exceptions, ContextList contexts)
    {
        Object[] parameters =
        new Object[] {
          ctx,
          operation,
          arg_list,
          result,
          exceptions,
          contexts
        };
        try {

        // The local is named result2 because the NamedValue parameter called result is already in
        // scope.
        Object result2 = m_handler.invoke( _CREATE_REQUEST_CJCCCC, parameters, m_context );
        return (Request) result2;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }

    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public Request _create_request(Context ctx, String operation, NVList arg_list, NamedValue result)
    {
        Object[] parameters =
        new Object[] {
          ctx,
          operation,
          arg_list,
          result
        };

        try {
        // Bound to the four-parameter Method, not the six-parameter one, so the handler receives
        // an array whose length matches that signature.
        Object result2 = m_handler.invoke( _CREATE_REQUEST_CJCC, parameters, m_context );
        return (Request) result2;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }

    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.Object _duplicate()
    {

        try {
        // No-argument operations pass null rather than an empty array, in line with the null type
        // list used to resolve the Method.
        Object result = m_handler.invoke( _DUPLICATE, null, m_context );
        return (com.crystaldecisions.thirdparty.org.omg.CORBA.Object) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }

    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public DomainManager[] _get_domain_managers()
    {

        try {
        Object result = m_handler.invoke( _GET_DOMAIN_MANAGERS, null, m_context );
        return (DomainManager[]) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }

    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.Object _get_interface_def()
    {

        try {
        Object result = m_handler.invoke( _GET_INTERFACE_DEF, null, m_context );
        return (com.crystaldecisions.thirdparty.org.omg.CORBA.Object) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }

    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public Policy _get_policy(int policyType)
    {
        // new Integer creates a fresh boxed object on every call; _get_client_policy below uses
        // Integer.valueOf for the same job.
        Object[] parameters =
        new Object[] {
          new Integer( policyType )
        };

        try {
        Object result = m_handler.invoke( _GET_POLICY_I, parameters, m_context );
        return (Policy) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }

    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public int _hash(int maximum)
    {
        Object[] parameters =
        new Object[] {
          new Integer( maximum )
        };

        try {
        Object result = m_handler.invoke( _HASH_I, parameters, m_context );
        // The returned Integer is auto-unboxed to the int return value; for example, a handler
        // result of Integer 17 comes back as 17.
        return ( Integer ) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }

    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public boolean _is_a(String oid)
    {
        Object[] parameters =
        new Object[] {
          oid
        };

        try {
        Object result = m_handler.invoke( _IS_A_J, parameters, m_context );
        // The handler's Boolean is auto-unboxed to the primitive boolean return value.
        return ( Boolean ) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }

    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public boolean _is_equivalent(com.crystaldecisions.thirdparty.org.omg.CORBA.Object other)
    {
        Object[] parameters =
        new Object[] {
          other
        };
        try {

        Object result = m_handler.invoke( _IS_EQUIVALENT_C, parameters, m_context );
        // Same unboxing as _is_a. The other reference is passed as the only element, so
        // equivalence is decided entirely by the handler.
        return ( Boolean ) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }

    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public boolean _non_existent()
    {
        try {
        Object result = m_handler.invoke( _NON_EXISTENT, null, m_context );
        return ( Boolean ) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }

    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public void _release()
    {

        try {
        // The handler's return value is ignored, and the method returns as soon as invoke
        // completes without throwing.
        m_handler.invoke( _RELEASE, null, m_context );return;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }

    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public Request _request(String operation)
    {
        Object[] parameters =
        new Object[] {
          operation
        };
        try {

        Object result = m_handler.invoke( _REQUEST_J, parameters, m_context );
        return (Request) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }

    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.Object _set_policy_override(Policy[] policies, SetOverrideType set_add)
    {
        // The policies array is placed in the parameter array as one element rather than spread
        // out, so the handler sees exactly two parameters matching Policy[] and SetOverrideType.
        Object[] parameters =
        new Object[] {
          policies,
          set_add
        };

        try {
        Object result = m_handler.invoke( _SET_POLICY_OVERRIDE_CC, parameters, m_context );
        return (com.crystaldecisions.thirdparty.org.omg.CORBA.Object) result;
        }catch (Exception e) {
          throw (RuntimeException) e;
        }

    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.Policy _get_client_policy(int type)
    {
        try {
        // The argument array is built inline here; Integer.valueOf boxes the int policy type.
        Object result = m_handler.invoke( _GET_CLIENT_POLICY_I, new Object[] { Integer.valueOf( type ) }, m_context );
        return ( com.crystaldecisions.thirdparty.org.omg.CORBA.Policy ) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }
    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.Object _get_component()
    {
        try {
        Object result = m_handler.invoke( _GET_COMPONENT, null, m_context );
        // No arguments, so null is passed. The result must be a CORBA Object or the cast fails and
        // the exception is rethrown.
        return ( com.crystaldecisions.thirdparty.org.omg.CORBA.Object ) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }
    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.InterfaceDef _get_interface()
    {
        try {
        Object result = m_handler.invoke( _GET_INTERFACE, null, m_context );
        return ( com.crystaldecisions.thirdparty.org.omg.CORBA.InterfaceDef ) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }
    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.ORB _get_orb()
    {
        try {
        Object result = m_handler.invoke( _GET_ORB, null, m_context );
        return ( com.crystaldecisions.thirdparty.org.omg.CORBA.ORB ) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }
    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.Policy[] _get_policy_overrides(int[] types)
    {
        try {
        // types is wrapped as a single element, so the whole int[] reaches the handler as the one
        // declared parameter rather than being taken as the argument array itself.
        Object result = m_handler.invoke( _GET_POLICY_OVERRIDES_C, new Object[] { types }, m_context );
        return ( com.crystaldecisions.thirdparty.org.omg.CORBA.Policy[] ) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }
    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public String _repository_id()
    {
        try {
        Object result = m_handler.invoke( _REPOSITORY_ID, null, m_context );
        // The handler's result is cast to String; a null result passes the cast and is returned as
        // null.
        return ( String ) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }
    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public com.crystaldecisions.thirdparty.org.omg.CORBA.Object _set_policy_overrides(com.crystaldecisions.thirdparty.org.omg.CORBA.Policy[] policies, com.crystaldecisions.thirdparty.org.omg.CORBA.SetOverrideType set_add)
    {
        try {
        // Binds to _SET_POLICY_OVERRIDES_CC, not the Method for the singular _set_policy_override,
        // even though both take the same argument types.
        Object result = m_handler.invoke( _SET_POLICY_OVERRIDES_CC, new Object[] { policies, set_add }, m_context );
        return ( com.crystaldecisions.thirdparty.org.omg.CORBA.Object ) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }
    }

    /**
     * Local delegate methods for each IDL entity operation
     */
    public boolean _validate_connection(com.crystaldecisions.thirdparty.org.omg.CORBA.PolicyListHolder inconsistent_policies)
    {
        try {
        // The same holder object reaches the handler, so any policy list it stores there is
        // visible to the caller. The boolean result is unboxed from the returned Boolean.
        Object result = m_handler.invoke( _VALIDATE_CONNECTION_C, new Object[] { inconsistent_policies }, m_context );
        return ( Boolean ) result;
        } catch (Exception e) {
          throw (RuntimeException) e;
        }
    }

}
