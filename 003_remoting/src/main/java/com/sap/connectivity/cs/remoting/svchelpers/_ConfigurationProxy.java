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
import com.sap.connectivity.cs.remoting.protocol.CS.ConfigurationOperations;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerObjectSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;

import java.lang.reflect.Method;
import java.util.Map;

class _ConfigurationProxy
	implements ConfigurationOperations, com.crystaldecisions.thirdparty.org.omg.CORBA.Object, IDLEntity
{
	
	/**
	 * Handles for the two Configuration operations, resolved from ConfigurationOperations. The
	 * parameter types listed for them in the static block must match the interface signatures
	 * exactly.
	 */
	private static final Method LOCAL_NETWORK_LAYER_OBJECTS_CC;
	
	private static final Method LOCAL_NETWORK_LAYERS_JJCC;
	
	/**
	 * The two _create_request overloads need separate handles, because reflection treats the
	 * six-argument and four-argument forms as distinct methods.
	 */
	private static final Method _CREATE_REQUEST_CJCCCC;
	
	private static final Method _CREATE_REQUEST_CJCC;
	
	/**
	 * This handle and the ones below it are resolved from the CORBA Object interface rather than
	 * from ConfigurationOperations. Each one is used only by the method of the same name further
	 * down.
	 */
	private static final Method _DUPLICATE;
	
	private static final Method _GET_DOMAIN_MANAGERS;
	
	private static final Method _GET_INTERFACE_DEF;
	
	private static final Method _GET_POLICY_I;
	
	private static final Method _HASH_I;
	
	private static final Method _IS_A_J;
	
	private static final Method _IS_EQUIVALENT_C;
	
	private static final Method _NON_EXISTENT;
	
	private static final Method _RELEASE;
	
	private static final Method _REQUEST_J;
	
	private static final Method _SET_POLICY_OVERRIDE_CC;
	
	private static final Method _GET_CLIENT_POLICY_I;
	
	private static final Method _GET_COMPONENT;
	
	private static final Method _GET_INTERFACE;
	
	private static final Method _GET_ORB;
	
	private static final Method _GET_POLICY_OVERRIDES_C;
	
	private static final Method _REPOSITORY_ID;
	
	private static final Method _SET_POLICY_OVERRIDES_CC;
	
	private static final Method _VALIDATE_CONNECTION_C;
	
	/**
	 * Receives every call. Only the constructors set it.
	 */
	private IProxyHandler m_handler;
	
	/**
	 * Context map passed with each invoke. It is IProxyHandler.NO_CONTEXT unless a map is supplied
	 * at construction or through setContext. The map is stored by reference, so changes its owner
	 * makes later show up in subsequent calls.
	 */
	private Map m_context;
	
	/**
	 * Runs once at class initialization, before any proxy instance can call invoke. Each lookup
	 * names the declaring interface, the operation name and its parameter types in declaration
	 * order. The no-argument operations pass null instead of an array.
	 */
	static 
	{
		LOCAL_NETWORK_LAYER_OBJECTS_CC = ProxyHelper.method(com.sap.connectivity.cs.remoting.protocol.CS.ConfigurationOperations.class, "LocalNetworkLayerObjects", new Class[] { 
			com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerObjectSetHolder.class, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder.class
		});
		LOCAL_NETWORK_LAYERS_JJCC = ProxyHelper.method(com.sap.connectivity.cs.remoting.protocol.CS.ConfigurationOperations.class, "LocalNetworkLayers", new Class[] { 
			java.lang.String.class, java.lang.String.class, com.sap.connectivity.cs.remoting.protocol.CS.NetworkLayerSetHolder.class, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder.class
		});
		_CREATE_REQUEST_CJCCCC = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_create_request", new Class[] { 
			com.crystaldecisions.thirdparty.org.omg.CORBA.Context.class, java.lang.String.class, com.crystaldecisions.thirdparty.org.omg.CORBA.NVList.class, com.crystaldecisions.thirdparty.org.omg.CORBA.NamedValue.class, com.crystaldecisions.thirdparty.org.omg.CORBA.ExceptionList.class, com.crystaldecisions.thirdparty.org.omg.CORBA.ContextList.class
		});
		_CREATE_REQUEST_CJCC = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_create_request", new Class[] { 
			com.crystaldecisions.thirdparty.org.omg.CORBA.Context.class, java.lang.String.class, com.crystaldecisions.thirdparty.org.omg.CORBA.NVList.class, com.crystaldecisions.thirdparty.org.omg.CORBA.NamedValue.class
		});
		_DUPLICATE = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_duplicate", null);
		_GET_DOMAIN_MANAGERS = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_get_domain_managers", null);
		_GET_INTERFACE_DEF = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_get_interface_def", null);
		_GET_POLICY_I = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_get_policy", new Class[] { 
			Integer.TYPE
		});
		_HASH_I = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_hash", new Class[] { 
			Integer.TYPE
		});
		_IS_A_J = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_is_a", new Class[] { 
			java.lang.String.class
		});
		_IS_EQUIVALENT_C = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_is_equivalent", new Class[] { 
			com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class
		});
		_NON_EXISTENT = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_non_existent", null);
		_RELEASE = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_release", null);
		_REQUEST_J = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_request", new Class[] { 
			java.lang.String.class
		});
		_SET_POLICY_OVERRIDE_CC = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_set_policy_override", new Class[] { 
			com.crystaldecisions.thirdparty.org.omg.CORBA.Policy[].class, com.crystaldecisions.thirdparty.org.omg.CORBA.SetOverrideType.class
		});
		// int.class is the same Class object as the Integer.TYPE used above, so both forms name a
		// primitive int parameter.
		_GET_CLIENT_POLICY_I = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_get_client_policy", new Class[] { int.class });
		_GET_COMPONENT = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_get_component", null);
		_GET_INTERFACE = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_get_interface", null);
		_GET_ORB = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_get_orb", null);
		_GET_POLICY_OVERRIDES_C = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_get_policy_overrides", new Class[] { int[].class });
		_REPOSITORY_ID = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_repository_id", null);
		_SET_POLICY_OVERRIDES_CC = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_set_policy_overrides", new Class[] { com.crystaldecisions.thirdparty.org.omg.CORBA.Policy[].class, com.crystaldecisions.thirdparty.org.omg.CORBA.SetOverrideType.class });
		_VALIDATE_CONNECTION_C = ProxyHelper.method(com.crystaldecisions.thirdparty.org.omg.CORBA.Object.class, "_validate_connection", new Class[] { com.crystaldecisions.thirdparty.org.omg.CORBA.PolicyListHolder.class });
	}
	
	/**
	 * Used by ConfigurationSvcFactory. The proxy starts with no context.
	 */
	_ConfigurationProxy(IProxyHandler handler)
	{
		this.m_handler = handler;
		this.m_context = IProxyHandler.NO_CONTEXT;
	}
	
	/**
	 * Lets a caller supply a context map up front instead of calling setContext afterwards.
	 */
	_ConfigurationProxy(IProxyHandler handler, Map context)
	{
		this.m_handler = handler;
		this.m_context = context;
	}
	
	public Map getContext()
	{
		return this.m_context;
	}
	
	/**
	 * Affects only calls that start after it returns. A call already inside invoke keeps the map
	 * reference it was given.
	 */
	public void setContext(Map context)
	{
		this.m_context = context;
	}
	
	/**
	 * The caller's own holder objects go into the argument array, not copies, so anything the
	 * handler stores in them is visible to the caller after return. The result is cast to Status,
	 * and a result of any other type raises ClassCastException.
	 */
	public Status LocalNetworkLayerObjects(NetworkLayerObjectSetHolder networkLayerObjects, ErrorSetHolder errors)
	{
		Object _Args[] = {
			networkLayerObjects, errors
		};
		try
		{
			Object _Result = m_handler.invoke(LOCAL_NETWORK_LAYER_OBJECTS_CC, _Args, m_context);
			return (Status)_Result;
		}
		catch(Exception _Ex)
		{
			// Rethrows the handler's exception cast to RuntimeException, which keeps the interface
			// signature free of checked exceptions. Every method below repeats this pattern.
			throw (RuntimeException)_Ex;
		}
	}
	
	/**
	 * Arguments reach the handler in parameter order: origin server, data source, then the two
	 * holders. This matches the four types listed for LOCAL_NETWORK_LAYERS_JJCC.
	 */
	public Status LocalNetworkLayers(String originCmsServer, String dataSource, NetworkLayerSetHolder networkLayers, ErrorSetHolder errors)
	{
		Object _Args[] = {
			originCmsServer, dataSource, networkLayers, errors
		};
		try
		{
			Object _Result = m_handler.invoke(LOCAL_NETWORK_LAYERS_JJCC, _Args, m_context);
			return (Status)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	/**
	 * Six-argument overload. It is dispatched through _CREATE_REQUEST_CJCCCC so the handler can
	 * tell it apart from the four-argument form below.
	 */
	public Request _create_request(Context ctx, String operation, NVList arg_list, NamedValue result, ExceptionList exceptions, ContextList contexts)
	{
		Object _Args[] = {
			ctx, operation, arg_list, result, exceptions, contexts
		};
		try
		{
			Object _Result = m_handler.invoke(_CREATE_REQUEST_CJCCCC, _Args, m_context);
			return (Request)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	public Request _create_request(Context ctx, String operation, NVList arg_list, NamedValue result)
	{
		Object _Args[] = {
			ctx, operation, arg_list, result
		};
		try
		{
			Object _Result = m_handler.invoke(_CREATE_REQUEST_CJCC, _Args, m_context);
			return (Request)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	/**
	 * No-argument operations pass null as the argument array rather than an empty array.
	 */
	public com.crystaldecisions.thirdparty.org.omg.CORBA.Object _duplicate()
	{
		try
		{
			Object _Result = m_handler.invoke(_DUPLICATE, null, m_context);
			return (com.crystaldecisions.thirdparty.org.omg.CORBA.Object)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	public DomainManager[] _get_domain_managers()
	{
		try
		{
			Object _Result = m_handler.invoke(_GET_DOMAIN_MANAGERS, null, m_context);
			return (DomainManager[])_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	public com.crystaldecisions.thirdparty.org.omg.CORBA.Object _get_interface_def()
	{
		try
		{
			Object _Result = m_handler.invoke(_GET_INTERFACE_DEF, null, m_context);
			return (com.crystaldecisions.thirdparty.org.omg.CORBA.Object)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	/**
	 * The int is boxed into an Integer because the argument array holds only objects.
	 */
	public Policy _get_policy(int policy_type)
	{
		Object _Args[] = {
			new Integer(policy_type)
		};
		try
		{
			Object _Result = m_handler.invoke(_GET_POLICY_I, _Args, m_context);
			return (Policy)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	/**
	 * For example, _hash(100) sends the array {Integer 100} and unboxes the returned Integer back
	 * to an int. A null result from the handler would throw NullPointerException during unboxing.
	 */
	public int _hash(int maximum)
	{
		Object _Args[] = {
			new Integer(maximum)
		};
		try
		{
			Object _Result = m_handler.invoke(_HASH_I, _Args, m_context);
			return ((Integer)_Result).intValue();
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	/**
	 * Uses the same unboxing pattern as _hash, but the result is a Boolean.
	 */
	public boolean _is_a(String repo_id)
	{
		Object _Args[] = {
			repo_id
		};
		try
		{
			Object _Result = m_handler.invoke(_IS_A_J, _Args, m_context);
			return ((Boolean)_Result).booleanValue();
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	public boolean _is_equivalent(com.crystaldecisions.thirdparty.org.omg.CORBA.Object other_object)
	{
		Object _Args[] = {
			other_object
		};
		try
		{
			Object _Result = m_handler.invoke(_IS_EQUIVALENT_C, _Args, m_context);
			return ((Boolean)_Result).booleanValue();
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	public boolean _non_existent()
	{
		try
		{
			Object _Result = m_handler.invoke(_NON_EXISTENT, null, m_context);
			return ((Boolean)_Result).booleanValue();
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	/**
	 * The handler's return value is ignored because the operation returns void.
	 */
	public void _release()
	{
		try
		{
			m_handler.invoke(_RELEASE, null, m_context);
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	public Request _request(String operation)
	{
		Object _Args[] = {
			operation
		};
		try
		{
			Object _Result = m_handler.invoke(_REQUEST_J, _Args, m_context);
			return (Request)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	/**
	 * _set_policy_override and _set_policy_overrides below take the same parameter types but use
	 * separate handles, one per operation name. Both place the policy array itself in the argument
	 * array.
	 */
	public com.crystaldecisions.thirdparty.org.omg.CORBA.Object _set_policy_override(Policy policies[], SetOverrideType set_add)
	{
		Object _Args[] = {
			policies, set_add
		};
		try
		{
			Object _Result = m_handler.invoke(_SET_POLICY_OVERRIDE_CC, _Args, m_context);
			return (com.crystaldecisions.thirdparty.org.omg.CORBA.Object)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	/**
	 * Boxes with Integer.valueOf rather than new Integer; the handler receives an Integer either
	 * way.
	 */
	public com.crystaldecisions.thirdparty.org.omg.CORBA.Policy _get_client_policy(int type)
	{
		Object _Args[] = {
			Integer.valueOf(type)
		};
		try
		{
			Object _Result = m_handler.invoke(_GET_CLIENT_POLICY_I, _Args, m_context);
			return (com.crystaldecisions.thirdparty.org.omg.CORBA.Policy)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	public com.crystaldecisions.thirdparty.org.omg.CORBA.Object _get_component()
	{
		try
		{
			Object _Result = m_handler.invoke(_GET_COMPONENT, null, m_context);
			return (com.crystaldecisions.thirdparty.org.omg.CORBA.Object)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	/**
	 * Returns an InterfaceDef, whereas _get_interface_def above returns a plain CORBA Object. Each
	 * has its own handle and cast.
	 */
	public com.crystaldecisions.thirdparty.org.omg.CORBA.InterfaceDef _get_interface()
	{
		try
		{
			Object _Result = m_handler.invoke(_GET_INTERFACE, null, m_context);
			return (com.crystaldecisions.thirdparty.org.omg.CORBA.InterfaceDef)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	public com.crystaldecisions.thirdparty.org.omg.CORBA.ORB _get_orb()
	{
		try
		{
			Object _Result = m_handler.invoke(_GET_ORB, null, m_context);
			return (com.crystaldecisions.thirdparty.org.omg.CORBA.ORB)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	/**
	 * The int array goes into the argument array as a single element, not spread into separate
	 * arguments.
	 */
	public com.crystaldecisions.thirdparty.org.omg.CORBA.Policy[] _get_policy_overrides(int[] types)
	{
		Object _Args[] = {
			types
		};
		try
		{
			Object _Result = m_handler.invoke(_GET_POLICY_OVERRIDES_C, _Args, m_context);
			return (com.crystaldecisions.thirdparty.org.omg.CORBA.Policy[])_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	public String _repository_id()
	{
		try
		{
			Object _Result = m_handler.invoke(_REPOSITORY_ID, null, m_context);
			return (String)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	public com.crystaldecisions.thirdparty.org.omg.CORBA.Object _set_policy_overrides(com.crystaldecisions.thirdparty.org.omg.CORBA.Policy[] policies, com.crystaldecisions.thirdparty.org.omg.CORBA.SetOverrideType set_add)
	{
		Object _Args[] = {
			policies, set_add
		};
		try
		{
			Object _Result = m_handler.invoke(_SET_POLICY_OVERRIDES_CC, _Args, m_context);
			return (com.crystaldecisions.thirdparty.org.omg.CORBA.Object)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
	
	/**
	 * The Boolean result is unboxed automatically on return. The PolicyListHolder is passed as is,
	 * so any policies the handler stores in it reach the caller.
	 */
	public boolean _validate_connection(com.crystaldecisions.thirdparty.org.omg.CORBA.PolicyListHolder inconsistent_policies)
	{
		Object _Args[] = {
			inconsistent_policies
		};
		try
		{
			Object _Result = m_handler.invoke(_VALIDATE_CONNECTION_C, _Args, m_context);
			return (Boolean)_Result;
		}
		catch(Exception _Ex)
		{
			throw (RuntimeException)_Ex;
		}
	}
}
