/*
 * Dispatches incoming CORBA requests for the NetworkLayer interface to the abstract operations a
 * subclass implements from NetworkLayerOperations. When the ORB delivers a request, _invoke finds
 * the operation name in a sorted table by binary search and passes the request stream and response
 * handler to the matching private handler. Each handler unmarshals the arguments in a fixed order,
 * passes them to the implementation together with fresh holders for out parameters, and then
 * writes the return value followed by the out and inout values into a reply stream created from
 * the response handler. The class keeps no per-request state, so handlers share only the static
 * repository id table.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

/**
 *	Generated from IDL interface "NetworkLayer"
 */

public abstract class NetworkLayerPOA extends com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant
	implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InvokeHandler, NetworkLayerOperations
{
	/**
	 * Asks the Servant base class for the object reference the ORB associates with this servant,
	 * then narrows it through NetworkLayerHelper so callers get a typed NetworkLayer reference
	 * instead of a plain CORBA object.
	 */
	public NetworkLayer _this() 
	{
		return NetworkLayerHelper.narrow(
		super._this_object());
	}
	/**
	 * Works like the no-argument form, but the base-class lookup uses the ORB passed in, which
	 * matters when more than one ORB is running in the process.
	 */
	public NetworkLayer _this(com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb) 
	{
		return NetworkLayerHelper.narrow(
		super._this_object(orb));
	}
	/**
	 * Holds the one repository id this servant supports, and _all_interfaces returns it for every
	 * object; any new interface id must be added here for the ORB to report it.
	 */
	static final String[] _ob_ids_ = {
		"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/NetworkLayer:1.0"
	};

	/**
	 * Ignores both the POA and the object id and returns the shared static array itself, so every
	 * object served by this class reports the same single NetworkLayer interface.
	 */
	public String[] _all_interfaces(com.crystaldecisions.thirdparty.org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	/**
	 * Entry point the ORB calls for each request: the operation name picks a handler, the handler
	 * reads its arguments from in and builds the reply with $rh. An unknown name ends in
	 * BAD_OPERATION, and any exception the implementation throws passes straight out of this
	 * method before a reply stream exists.
	 */
	public com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _invoke(
		final String $method,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	)
	{
		// The binary search below only works if this table stays in ascending String.compareTo
		// order, which compares UTF-16 code units and is case-sensitive. That is why "DBAliases"
		// comes before "DataBases": at the second character 'B' (66) sorts below 'a' (97). A new
		// operation must be put at its sorted position, and every case number in the switch from
		// that position onward must be shifted to match.
		final String[] _methods = {
			"ConnectivityKind",
			"CreateConnectionManager",
			"DBAliases",
			"DataBases",
			"DbParameters",
			"DictionaryProperties",
			"JobProperties",
			"NewOpenDictionary",
			"NewOpenJob",
			"NewRDBMSDictionary",
			"NewRDBMSJob",
			"NewRepositoryJob",
			"NewSecuredOpenDictionary",
			"NewSecuredOpenJob",
			"NewSecuredRDBMSDictionary",
			"NewSecuredRDBMSJob",
			"NewSecuredRepositoryJob",
			"Strategies",
			"SupportKind"

		};

		// ---------- Search for matching methods
    	// we use binary search to find the right method to invoke
    	int fromIndex = 0;
    	// toIndex is exclusive, so the search range starts as the whole table, indexes 0 to 18 for
    	// its 19 names.
    	int toIndex = _methods.length;
    	// Stays -1 when the name is not in the table, and that value reaches the default branch of
    	// the switch.
    	int searchIndex = -1;
    	
    	// The loop ends when the half-open range [fromIndex, toIndex) is empty or the name is
    	// found; each pass strictly shrinks the range, so it stops after at most five probes for
    	// 19 entries.
    	while ( fromIndex < toIndex )
    	{
    		// center index
    		int searchMiddle = ( fromIndex + toIndex ) / 2;
    		
    		// A positive result means the table entry sorts after the requested name, so the name
    		// can only be to the left. A null $method makes String.compareTo throw
    		// NullPointerException here, before any handler runs.
    		int compResult = _methods[searchMiddle].compareTo( $method );
    		
    		// element found ?
    		if ( compResult == 0 )
    		{
    			searchIndex = searchMiddle;
	    		break;
    		}
    		// search left side?
    		else if ( compResult > 0 )
    		{
    			// The middle entry has just been ruled out, and because toIndex is exclusive,
    			// setting it to searchMiddle drops that entry and everything to its right.
    			toIndex = searchMiddle;
    		}
    		else // search right side
    		{
    			// The middle entry is ruled out, so the next range starts just after it; without
    			// the +1 a two-element range could repeat the same probe forever.
    			fromIndex = searchMiddle + 1;
    		}
    	}

		// Case numbers are positions in _methods, not codes chosen for the operations. A trace for
		// "NewOpenJob": the range [0,19) probes 9 "NewRDBMSDictionary" (greater, so to=9), then 4
		// "DbParameters" (less, so from=5), then 7 "NewOpenDictionary" (less, so from=8), then 8,
		// which matches, and case 8 runs handleNewOpenJob.
		switch(searchIndex)
		{
		case 0: // ConnectivityKind
		{
			return this.handleConnectivityKind(in, $rh);
		}
		case 1: // CreateConnectionManager
		{
			return this.handleCreateConnectionManager(in, $rh);
		}
		case 2: // DBAliases
		{
			return this.handleDBAliases(in, $rh);
		}
		case 3: // DataBases
		{
			return this.handleDataBases(in, $rh);
		}
		case 4: // DbParameters
		{
			return this.handleDbParameters(in, $rh);
		}
		case 5: // DictionaryProperties
		{
			return this.handleDictionaryProperties(in, $rh);
		}
		case 6: // JobProperties
		{
			return this.handleJobProperties(in, $rh);
		}
		case 7: // NewOpenDictionary
		{
			return this.handleNewOpenDictionary(in, $rh);
		}
		case 8: // NewOpenJob
		{
			return this.handleNewOpenJob(in, $rh);
		}
		case 9: // NewRDBMSDictionary
		{
			return this.handleNewRDBMSDictionary(in, $rh);
		}
		case 10: // NewRDBMSJob
		{
			return this.handleNewRDBMSJob(in, $rh);
		}
		case 11: // NewRepositoryJob
		{
			return this.handleNewRepositoryJob(in, $rh);
		}
		case 12: // NewSecuredOpenDictionary
		{
			return this.handleNewSecuredOpenDictionary(in, $rh);
		}
		case 13: // NewSecuredOpenJob
		{
			return this.handleNewSecuredOpenJob(in, $rh);
		}
		case 14: // NewSecuredRDBMSDictionary
		{
			return this.handleNewSecuredRDBMSDictionary(in, $rh);
		}
		case 15: // NewSecuredRDBMSJob
		{
			return this.handleNewSecuredRDBMSJob(in, $rh);
		}
		case 16: // NewSecuredRepositoryJob
		{
			return this.handleNewSecuredRepositoryJob(in, $rh);
		}
		case 17: // Strategies
		{
			return this.handleStrategies(in, $rh);
		}
		case 18: // SupportKind
		{
			return this.handleSupportKind(in, $rh);
		}
		default:
		{
		    // Reached only with searchIndex -1, which happens for any operation name that is
		    // absent or differs in case from the table, for example "connectivitykind"; the CORBA
		    // system exception goes back to the client instead of a reply.
		    throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();		
		}	
		
		}
	}

	/**
	 * Reads two strings, calls ConnectivityKind with holders for the kind and the error set, then
	 * replies with the status, the kind and the errors, in that order.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleConnectivityKind(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		String _service = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		// Arguments must be read in the same order the client wrote them: here the service string
		// first and the name second. Swapping the two reads would hand the implementation each
		// value in the other's place without any error.
		String _name = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.ConnectivityTypeHolder _kind = new com.sap.connectivity.cs.remoting.protocol.CS.ConnectivityTypeHolder();
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.Status $result = this.ConnectivityKind(_service, _name, _kind, _errors);

		// marshall reply
		out = $rh.createReply();
		// The reply layout is the return value first, then the out parameters in declaration
		// order, and the client's stub reads them back in that same sequence; changing the order
		// here breaks decoding on the caller's side.
		com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.ConnectivityTypeHelper.write(out, _kind.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Reads three strings (external service, service, name) and returns a ConnectionManager from
	 * the implementation instead of a Status; the only out value is the error set.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleCreateConnectionManager(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		String _externalService = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		String _service = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		String _name = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.ConnectionManager $result = this.CreateConnectionManager(_externalService, _service, _name, _errors);

		// marshall reply
		out = $rh.createReply();
		// The return value goes out as an object reference through ConnectionManagerHelper, so the
		// client receives a reference to a remote ConnectionManager and not a copy of its state.
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.ConnectionManagerHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Takes a database type name, and the implementation fills an alias set and an error set; the
	 * reply holds the status, the aliases, then the errors.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleDBAliases(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		String _dbTypeName = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHolder _aliasSet = new com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHolder();
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.Status $result = this.DBAliases(_dbTypeName, _aliasSet, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.AliasSetHelper.write(out, _aliasSet.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Takes one alias string and returns the status, the database set the implementation placed in
	 * its holder, and the error set.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleDataBases(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		String _alias = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.DataBaseSetHolder _dataBaseSet = new com.sap.connectivity.cs.remoting.protocol.CS.DataBaseSetHolder();
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.Status $result = this.DataBases(_alias, _dataBaseSet, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.DataBaseSetHelper.write(out, _dataBaseSet.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Reads the alias and database strings followed by a LocaleDescriptor, and replies with the
	 * status, the parameter set and the errors.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleDbParameters(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		String _alias = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		String _database = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		// The locale is a structured value read by its own helper, and it comes after the two
		// strings in the request; the client must marshal it last.
		com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor _locale = com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptorHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.DbParameterSetHolder _dbParamSet = new com.sap.connectivity.cs.remoting.protocol.CS.DbParameterSetHolder();
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.Status $result = this.DbParameters(_alias, _database, _locale, _dbParamSet, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.DbParameterSetHelper.write(out, _dbParamSet.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Reads a connection kind and a language string and replies with the status, a property set
	 * and the errors; the shape matches handleJobProperties, but it calls DictionaryProperties.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleDictionaryProperties(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		String _connectionKind = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		String _lang = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder _props = new com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder();
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.Status $result = this.DictionaryProperties(_connectionKind, _lang, _props, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.write(out, _props.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Same request and reply shape as handleDictionaryProperties, but it delegates to
	 * JobProperties, so the two property lists can differ for the same connection kind and
	 * language.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleJobProperties(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		String _connectionKind = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		String _lang = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder _props = new com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder();
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.Status $result = this.JobProperties(_connectionKind, _lang, _props, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.write(out, _props.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Reads _man as raw bytes through UTF8StringHelper and two plain strings, then the inout
	 * property set. It returns an OpenDictionary reference along with the possibly changed
	 * properties and the errors.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleNewOpenDictionary(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		byte[] _man = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
		String _externalService = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		String _service = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);

		// inout arguments
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder _props = new com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder();
		// The property set is an inout parameter, so its incoming value is read into the holder
		// before the call. The implementation may change or replace holder.value, and that updated
		// value is what the reply carries back.
		_props.value = com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenDictionary $result = this.NewOpenDictionary(_man, _externalService, _service, _props, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenDictionaryHelper.write(out,$result);
		// Writes the holder's value as it stands after the implementation returned, not the value
		// read from the request, so the client sees any changes the implementation made to the
		// properties.
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.write(out, _props.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Has the same argument layout and inout property handling as handleNewOpenDictionary, but it
	 * calls NewOpenJob and writes an OpenJob reference first in the reply.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleNewOpenJob(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		byte[] _man = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
		String _externalService = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		String _service = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);

		// inout arguments
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder _props = new com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder();
		_props.value = com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJob $result = this.NewOpenJob(_man, _externalService, _service, _props, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.write(out, _props.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Has the same request layout as the other unsecured New handlers, _man bytes, external
	 * service, service, then inout properties, and returns an RDBMSDictionary reference.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleNewRDBMSDictionary(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		byte[] _man = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
		String _externalService = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		String _service = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);

		// inout arguments
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder _props = new com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder();
		_props.value = com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSDictionary $result = this.NewRDBMSDictionary(_man, _externalService, _service, _props, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSDictionaryHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.write(out, _props.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Reads the same four values as the other unsecured New handlers and replies with an RDBMSJob
	 * reference, the updated properties and the errors.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleNewRDBMSJob(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		byte[] _man = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
		String _externalService = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		String _service = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);

		// inout arguments
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder _props = new com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder();
		_props.value = com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSJob $result = this.NewRDBMSJob(_man, _externalService, _service, _props, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSJobHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.write(out, _props.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Follows the unsecured New pattern, calling NewRepositoryJob and writing back a RepositoryJob
	 * reference with the properties and errors.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleNewRepositoryJob(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		byte[] _man = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
		String _externalService = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		String _service = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);

		// inout arguments
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder _props = new com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder();
		_props.value = com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RepositoryJob $result = this.NewRepositoryJob(_man, _externalService, _service, _props, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RepositoryJobHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.write(out, _props.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * The secured variants take a different argument list from the unsecured ones: a connection
	 * definition URI as bytes, the _man bytes, an array of substitute values and a credentials
	 * flag, then the inout properties. There are no service strings.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleNewSecuredOpenDictionary(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		byte[] _uri = com.sap.connectivity.cs.remoting.protocol.CS.ConnectionDefinitionURIHelper.read(in);
		byte[] _man = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
		com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValue[] _subValues = com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValuesHelper.read(in);
		// The flag is read after the substitute values and before the property set; the next field
		// is only decoded correctly if this order matches the client's marshalling.
		boolean _needCredentials = com.sap.connectivity.cs.remoting.protocol.CS.BoolHelper.read(in);

		// inout arguments
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder _props = new com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder();
		_props.value = com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenDictionary $result = this.NewSecuredOpenDictionary(_uri, _man, _subValues, _needCredentials, _props, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenDictionaryHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.write(out, _props.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Reads the same secured argument list as handleNewSecuredOpenDictionary and returns an
	 * OpenJob reference, then the updated properties and errors.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleNewSecuredOpenJob(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		byte[] _uri = com.sap.connectivity.cs.remoting.protocol.CS.ConnectionDefinitionURIHelper.read(in);
		byte[] _man = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
		com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValue[] _subValues = com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValuesHelper.read(in);
		boolean _needCredentials = com.sap.connectivity.cs.remoting.protocol.CS.BoolHelper.read(in);

		// inout arguments
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder _props = new com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder();
		_props.value = com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJob $result = this.NewSecuredOpenJob(_uri, _man, _subValues, _needCredentials, _props, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.write(out, _props.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Follows the secured pattern of URI, _man, substitute values, flag and inout properties, and
	 * replies with an RDBMSDictionary reference.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleNewSecuredRDBMSDictionary(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		byte[] _uri = com.sap.connectivity.cs.remoting.protocol.CS.ConnectionDefinitionURIHelper.read(in);
		byte[] _man = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
		com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValue[] _subValues = com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValuesHelper.read(in);
		boolean _needCredentials = com.sap.connectivity.cs.remoting.protocol.CS.BoolHelper.read(in);

		// inout arguments
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder _props = new com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder();
		_props.value = com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSDictionary $result = this.NewSecuredRDBMSDictionary(_uri, _man, _subValues, _needCredentials, _props, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSDictionaryHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.write(out, _props.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Follows the secured argument order and replies with an RDBMSJob reference, the properties as
	 * the implementation left them, and the errors.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleNewSecuredRDBMSJob(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		byte[] _uri = com.sap.connectivity.cs.remoting.protocol.CS.ConnectionDefinitionURIHelper.read(in);
		byte[] _man = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
		com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValue[] _subValues = com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValuesHelper.read(in);
		boolean _needCredentials = com.sap.connectivity.cs.remoting.protocol.CS.BoolHelper.read(in);

		// inout arguments
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder _props = new com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder();
		_props.value = com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSJob $result = this.NewSecuredRDBMSJob(_uri, _man, _subValues, _needCredentials, _props, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RDBMSJobHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.write(out, _props.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * The last secured variant: it reads the same five inputs and writes a RepositoryJob
	 * reference, the properties and the errors.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleNewSecuredRepositoryJob(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		byte[] _uri = com.sap.connectivity.cs.remoting.protocol.CS.ConnectionDefinitionURIHelper.read(in);
		byte[] _man = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
		com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValue[] _subValues = com.sap.connectivity.cs.remoting.protocol.CS.SubstituteValuesHelper.read(in);
		boolean _needCredentials = com.sap.connectivity.cs.remoting.protocol.CS.BoolHelper.read(in);

		// inout arguments
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder _props = new com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder();
		_props.value = com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RepositoryJob $result = this.NewSecuredRepositoryJob(_uri, _man, _subValues, _needCredentials, _props, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.CORBA.RepositoryJobHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHelper.write(out, _props.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Reads a database type, a connection kind and a LocaleDescriptor, and replies with the
	 * status, the strategy set and the errors.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleStrategies(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		String _dbType = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		String _connectionKind = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor _locale = com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptorHelper.read(in);

		// out arguments
		com.sap.connectivity.cs.remoting.protocol.CS.StrategySetHolder _strategies = new com.sap.connectivity.cs.remoting.protocol.CS.StrategySetHolder();
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.Status $result = this.Strategies(_dbType, _connectionKind, _locale, _strategies, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.write(out,$result);
		com.sap.connectivity.cs.remoting.protocol.CS.StrategySetHelper.write(out, _strategies.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

	/**
	 * Reads a driver string and a kind string, and uses the standard CORBA IntHolder for the level
	 * out parameter; the reply carries the status, the level and the errors.
	 */
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleSupportKind(
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler $rh
	) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = null;

		// in arguments
		String _driver = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);
		String _kind = com.sap.connectivity.cs.remoting.protocol.CS.AStringHelper.read(in);

		// out arguments
		com.crystaldecisions.thirdparty.org.omg.CORBA.IntHolder _level = new com.crystaldecisions.thirdparty.org.omg.CORBA.IntHolder();
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder _errors = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();

		// Call implementation(Java mapped) method
		com.sap.connectivity.cs.remoting.protocol.CS.Status $result = this.SupportKind(_driver, _kind, _level, _errors);

		// marshall reply
		out = $rh.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.write(out,$result);
		// The level is written as a 32-bit signed integer, so the Java int in the holder passes
		// through unchanged, whether negative or zero.
		com.sap.connectivity.cs.remoting.protocol.CS.SInt32Helper.write(out, _level.value);
		com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, _errors.value);
		
		return out;
	}

}
