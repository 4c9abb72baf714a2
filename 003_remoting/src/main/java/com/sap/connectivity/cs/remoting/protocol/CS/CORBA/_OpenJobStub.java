/*
 * Client-side proxy for the OpenJob remote interface: each public method either marshals its
 * arguments into a CORBA request to a remote object or, when the reference is collocated, calls
 * the servant in the same process directly. Every method runs the same loop. On the remote branch
 * it writes in and inout values, invokes, reads the Status result and then the out and inout
 * values in declaration order, and releases the reply in finally. On the local branch it obtains
 * the servant through _servant_preinvoke, calls it and pairs that with _servant_postinvoke. The
 * loop restarts on RemarshalException or when no servant is handed out, and the only shared state
 * is the static id list and operations class.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

/**
 * Extends the portable ObjectImpl, whose delegate performs the _request, _invoke, _is_local and
 * servant pre/post calls used below; the class adds no instance fields, so each call keeps its
 * state in local variables.
 */
public class _OpenJobStub
	extends com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl
	implements com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJob
{
	/**
	 * Repository ids this reference answers to, most specific first: index 0 is OpenJob itself and
	 * the next two are Job and GenericJob, the interfaces it inherits.
	 */
	private final static String[] ids = {"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/OpenJob:1.0", "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Job:1.0", "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0"};
	/**
	 * Returns the shared static array itself on every call, in the order listed above.
	 */
	public String[] _ids()
	{
		return ids;
	}

	/**
	 * Passed as the expected type to every _servant_preinvoke call, so that a collocated servant
	 * handed back can be cast to OpenJobOperations, as each local branch does right after.
	 */
	public final static Class _ob_opsClass = com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations.class;

	/**
	 * Operation Describe
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status Describe(byte[] aStmt, com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder aDesc, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// Loops until a branch returns or throws; both the remote and the collocated branch can
		// restart the loop, so one call may be attempted several times before it completes.
		while(true)
		{
			// _is_local is asked again on each pass, so a restart can move a call from the remote
			// branch to the collocated one or back.
			if(! this._is_local())
			{
				// Both streams start null so the finally block can pass _input to _releaseReply
				// even when _request or _invoke throws before any reply exists.
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					// true marks the request as two-way: the caller waits for a reply carrying the
					// Status and the out values.
					_output = this._request("Describe",true);
					// The statement bytes are the only in-argument; aDesc and aErrs are not
					// written, because for this operation they are out-only holders filled from
					// the reply.
					com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(_output,aStmt);
					// Sends the request and blocks for the reply; instead of returning a stream it
					// may throw RemarshalException or ApplicationException, both handled below.
					_input = this._invoke(_output);
					// Reply fields must be read in the order the server wrote them: Status first,
					// then the description set, then the error set; any other order would misparse
					// the stream.
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					// Out values land in the caller's holders rather than in the return value; if
					// a read throws, that holder and every later one keep whatever they held
					// before the call.
					aDesc.value = com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					// RemarshalException means the ORB wants the request sent again, for example
					// after a location forward; finally still runs, and the loop then rebuilds the
					// request from the same arguments.
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					// No user exception is recognised here, so whatever the server raises becomes
					// the system exception UNKNOWN, and its repository id in the message is the
					// only detail kept.
					String _exception_id = _exception.getId();
					// The exception's stream goes into _input only so that the finally block
					// releases this reply as well.
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					// Runs on return, on restart and on throw, handing the reply back to the ORB;
					// _input is still null here when no reply arrived.
					this._releaseReply(_input);
				}
			}

			// Collocated path: the ORB is asked for the servant that will run Describe in this
			// process, given the operation name and the expected operations class.
			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Describe",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			// The cast relies on _ob_opsClass having been passed to _servant_preinvoke above.
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				// The caller's holders are handed to the servant as the same objects, so whatever
				// it assigns to aDesc.value and aErrs.value reaches the caller without any stream.
				return _self.Describe( aStmt, aDesc, aErrs);
			}
			finally
			{
				// Pairs the preinvoke above so the ORB can end the collocated call it started; it
				// runs whether the servant returns or throws.
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation DescribeWithParams
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status DescribeWithParams(byte[] aStmt, com.sap.connectivity.cs.remoting.protocol.CS.Parameter[] aBinds, com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder aDesc, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// Same retry loop as Describe, with a list of bind parameters added to the request; the
		// reply shape is unchanged.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = this._request("DescribeWithParams",true);
					// Argument order on the wire is statement then parameters, matching the method
					// signature, and the server decodes them in that order.
					com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(_output,aStmt);
					com.sap.connectivity.cs.remoting.protocol.CS.ParameterSetHelper.write(_output,aBinds);
					_input = this._invoke(_output);
					// Reply layout is identical to Describe: Status, description set, error set.
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					aDesc.value = com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("DescribeWithParams",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				// The collocated call passes aBinds and both holders straight to the servant, with
				// no marshalling.
				return _self.DescribeWithParams( aStmt, aBinds, aDesc, aErrs);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation ExecuteDirect
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status ExecuteDirect(byte[] aStmt, com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder aDesc, com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder aAffected, com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder aRecs, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// Executes a statement; unlike Describe, aDesc is an inout holder here, so its current
		// value is sent and then replaced by the server's.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = this._request("ExecuteDirect",true);
					com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(_output,aStmt);
					// aDesc.value is written into the request, so the holder must hold a value
					// before the call, and that value is overwritten from the reply below.
					com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.write(_output,aDesc.value);
					_input = this._invoke(_output);
					// Reply order: Status, the updated description set, the aAffected count, the
					// record set and the error set.
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					aDesc.value = com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.read(_input);
					// The count arrives through UInt64Helper and is stored in the LongHolder's
					// Java long.
					aAffected.value = com.sap.connectivity.cs.remoting.protocol.CS.UInt64Helper.read(_input);
					aRecs.value = com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("ExecuteDirect",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				// The servant receives all four holders and fills them directly, including the
				// aDesc it may also read.
				return _self.ExecuteDirect( aStmt, aDesc, aAffected, aRecs, aErrs);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation ExecuteWithParams
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status ExecuteWithParams(byte[] aStmt, com.sap.connectivity.cs.remoting.protocol.CS.Parameter[] aBinds, com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder aDesc, com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder aAffected, com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder aRecs, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// Combines DescribeWithParams and ExecuteDirect: statement, bind parameters and the inout
		// description go out in that order.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = this._request("ExecuteWithParams",true);
					com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(_output,aStmt);
					com.sap.connectivity.cs.remoting.protocol.CS.ParameterSetHelper.write(_output,aBinds);
					// A null aDesc holder throws NullPointerException at this line before anything
					// is sent; the finally block then runs with _input still null.
					com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.write(_output,aDesc.value);
					_input = this._invoke(_output);
					// Four out values follow the Status, and each holder is set only once the
					// value before it has been read successfully.
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					aDesc.value = com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.read(_input);
					aAffected.value = com.sap.connectivity.cs.remoting.protocol.CS.UInt64Helper.read(_input);
					aRecs.value = com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("ExecuteWithParams",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				// All six arguments go to the servant unchanged, in signature order.
				return _self.ExecuteWithParams( aStmt, aBinds, aDesc, aAffected, aRecs, aErrs);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation ExecuteWithNewParams
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status ExecuteWithNewParams(com.sap.connectivity.cs.remoting.protocol.CS.Parameter[] aBinds, com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder aAffected, com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder aRecs, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// The request carries only the parameter list, with no statement and no description, and
		// the reply has no description set.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = this._request("ExecuteWithNewParams",true);
					// The bind parameters are the only in-argument of this operation.
					com.sap.connectivity.cs.remoting.protocol.CS.ParameterSetHelper.write(_output,aBinds);
					_input = this._invoke(_output);
					// Without a description set the read order is Status, aAffected, record set,
					// error set; copying the read sequence from ExecuteWithParams here would
					// misread the stream.
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					aAffected.value = com.sap.connectivity.cs.remoting.protocol.CS.UInt64Helper.read(_input);
					aRecs.value = com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("ExecuteWithNewParams",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				return _self.ExecuteWithNewParams( aBinds, aAffected, aRecs, aErrs);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation ExecuteDirectAfterDescribe
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status ExecuteDirectAfterDescribe(com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder aDesc, com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder aAffected, com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder aRecs, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// Carries no statement text: the only input is the inout description set, which is sent
		// and then replaced from the reply.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = this._request("ExecuteDirectAfterDescribe",true);
					// aDesc.value must be set before the call, as it is written into the request.
					com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.write(_output,aDesc.value);
					_input = this._invoke(_output);
					// Reply layout matches ExecuteDirect: Status, description set, aAffected,
					// record set, error set.
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					aDesc.value = com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.read(_input);
					aAffected.value = com.sap.connectivity.cs.remoting.protocol.CS.UInt64Helper.read(_input);
					aRecs.value = com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("ExecuteDirectAfterDescribe",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				return _self.ExecuteDirectAfterDescribe( aDesc, aAffected, aRecs, aErrs);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation NextResultSet
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status NextResultSet(com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder aDesc, com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder aAffected, com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder aRecs, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// Same wire shape as ExecuteDirectAfterDescribe under a different operation name: the
		// inout description goes out, and Status, description, aAffected, records and errors come
		// back.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					// The server dispatches on this name, so it has to match the interface
					// operation exactly, here and in the _servant_preinvoke call below.
					_output = this._request("NextResultSet",true);
					com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.write(_output,aDesc.value);
					_input = this._invoke(_output);
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					aDesc.value = com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.read(_input);
					aAffected.value = com.sap.connectivity.cs.remoting.protocol.CS.UInt64Helper.read(_input);
					aRecs.value = com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("NextResultSet",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				return _self.NextResultSet( aDesc, aAffected, aRecs, aErrs);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation Commit
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status Commit(com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// No in-arguments: the request body is empty, and the reply holds a Status and an error
		// set.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = this._request("Commit",true);
					// Invoked straight after _request because nothing needs writing.
					_input = this._invoke(_output);
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Commit",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				// Only the error holder goes to the servant.
				return _self.Commit( aErrs);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation Rollback
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status Rollback(com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// Wire shape identical to Commit; only the operation name differs, so the server tells the
		// two apart by that string alone.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = this._request("Rollback",true);
					_input = this._invoke(_output);
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Rollback",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				return _self.Rollback( aErrs);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation UpdateProperty
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status UpdateProperty(com.sap.connectivity.cs.remoting.protocol.CS.CSProperty aProperty, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// Sends one property value and receives a Status with an error set; aErrs is the only
		// holder filled.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = this._request("UpdateProperty",true);
					// The property is an in-argument, encoded by CSPropertyHelper.
					com.sap.connectivity.cs.remoting.protocol.CS.CSPropertyHelper.write(_output,aProperty);
					_input = this._invoke(_output);
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("UpdateProperty",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				return _self.UpdateProperty( aProperty, aErrs);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation UpdateBindings
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status UpdateBindings(com.sap.connectivity.cs.remoting.protocol.CS.CType[] aBinds, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// Sends a binding list and receives a Status and an error set; the bindings are the only
		// in-argument.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = this._request("UpdateBindings",true);
					// The CType array is marshalled by SQLBindingHelper rather than by a helper
					// named after CType, so a change to how bindings are encoded belongs in that
					// helper.
					com.sap.connectivity.cs.remoting.protocol.CS.SQLBindingHelper.write(_output,aBinds);
					_input = this._invoke(_output);
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("UpdateBindings",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				return _self.UpdateBindings( aBinds, aErrs);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation Release
	 */
	public void Release()
	{
		// Returns no value and reads nothing from the reply, yet the request is still two-way, so
		// the caller waits until the server answers.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = this._request("Release",true);
					// _input is kept only so that finally releases the empty reply.
					_input = this._invoke(_output);
					// The explicit return is what leaves the loop; without it the remote request
					// would be sent again.
					return ;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Release",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				// Same on the collocated path: the void call needs its own return, or the loop
				// would call Release on the servant again.
				_self.Release();
				return;
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation Ping
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status Ping(com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// Same shape as Commit: empty request, and a Status and error set in the reply.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = this._request("Ping",true);
					_input = this._invoke(_output);
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Ping",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				return _self.Ping( aErrs);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation PingWithMsg
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status PingWithMsg(com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder aMessage, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// aMessage is an out-only holder: nothing of it is written into the request, and the reply
		// fills it after the Status and before the error set.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					// Empty request body, so whatever aMessage held before the call is ignored on
					// the remote path.
					_output = this._request("PingWithMsg",true);
					_input = this._invoke(_output);
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					// The message is read with UTF8StringHelper, the same helper that writes
					// statements in the Describe and Execute calls.
					aMessage.value = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("PingWithMsg",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				// On the collocated path the servant receives the holder itself, so it can see the
				// caller's earlier aMessage.value; only the remote path ignores it.
				return _self.PingWithMsg( aMessage, aErrs);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation Fetch
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status Fetch(com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder aRecords, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// Requests records with an empty body; the reply carries a Status, a record set and an
		// error set, read in that order.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = this._request("Fetch",true);
					_input = this._invoke(_output);
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					// The record set goes into aRecords, which is read with the same
					// RecordSetHelper used for aRecs in the Execute calls.
					aRecords.value = com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Fetch",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				return _self.Fetch( aRecords, aErrs);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Operation Abort
	 */
	public com.sap.connectivity.cs.remoting.protocol.CS.Status Abort(com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder aErrs)
	{
		// Same empty-request shape as Commit and Rollback, with a Status and an error set
		// returned.
		while(true)
		{
			if(! this._is_local())
			{
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
				com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
				try
				{
					_output = this._request("Abort",true);
					_input = this._invoke(_output);
					com.sap.connectivity.cs.remoting.protocol.CS.Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_input);
					aErrs.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_input);
					return _result;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException _exception)
				{
					continue;
				}
				catch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException _exception)
				{
					// As in every method here, callers never see the server's user exception
					// itself, only UNKNOWN carrying its id.
					String _exception_id = _exception.getId();
					_input = _exception.getInputStream();
					throw new com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exception_id);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}

			com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("Abort",_ob_opsClass);
			if(_so == null)
			{
				// no local servant, try again
				continue;
			}
			com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations _self = (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.OpenJobOperations)_so.servant;
			try
			{
				return _self.Abort( aErrs);
			}
			finally
			{
				// Runs even if the servant's Abort throws, keeping every preinvoke matched by a
				// postinvoke.
				this._servant_postinvoke(_so);
			}
		}
	}

}
