/*
 * Client-side proxy for a remote Dictionary object. Each public method either marshals its call
 * into an ORB request or, when the target object is in the same process, calls the servant
 * directly through DictionaryOperations. On the remote path a method writes its in-arguments with
 * the matching Helper and invokes. It then reads the Status result and its out-arguments back in
 * the fixed order the reply carries them, and stores the out-arguments in the caller's Holders.
 * Every method uses the same endless loop, which repeats after a RemarshalException or when no
 * colocated servant is handed out, and leaves only by returning or throwing.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject;
import com.sap.connectivity.cs.remoting.protocol.CS.CSProperty;
import com.sap.connectivity.cs.remoting.protocol.CS.CSPropertyHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.SQLBindingHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

public class _DictionaryStub extends ObjectImpl implements Dictionary
{
	/**
	 * Repository ids this reference reports, most specific first; GenericJob is listed as well, so
	 * the same reference also presents itself as a GenericJob.
	 */
	private static final String[] ids = {
			"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Dictionary:1.0",
			"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0" };

	/**
	 * Hands out the shared static array itself, so a caller that changes it affects every instance
	 * of this stub.
	 */
	public String[] _ids()
	{
		return ids;
	}

	/**
	 * Expected type of a colocated servant; it is passed to _servant_preinvoke, and the casts to
	 * DictionaryOperations below depend on the servant implementing it.
	 */
	public static final Class _ob_opsClass = DictionaryOperations.class;

	/**
	 * Sends property and returns the server's Status, putting the returned error set into
	 * errorSet.value; errorSet must be non-null because its field is assigned on the remote path.
	 */
	public Status UpdateProperty(CSProperty property, ErrorSetHolder errorSet)
	{
		for (;;)
		{
			// Re-tested on every pass of the loop, so a retry can switch between remote and
			// colocated dispatch.
			if (!_is_local())
			{
				// Both streams start as null so the finally block can run even when the failure
				// came before any reply existed.
				OutputStream out_aux = null;
				InputStream in_aux = null;
				try
				{
					// true marks the request as expecting a reply, so _invoke waits for the
					// server's answer; all arguments must be written before _invoke sends the
					// request.
					out_aux = _request("UpdateProperty", true);

					CSPropertyHelper.write(out_aux, property);
					in_aux = _invoke(out_aux);
					// Reply fields must be read in the order the server wrote them, Status first
					// and then the error set; swapping these reads would misparse the stream.
					Status _UpdateProperty_result = StatusHelper.read(in_aux);
					errorSet.value = ErrorSetHelper.read(in_aux);
					return _UpdateProperty_result;
				}
				catch (RemarshalException _ex)
				{
					// retry the request
				}
				catch (ApplicationException _ex)
				{
					// An unexpected user exception is reported as a system UNKNOWN that carries
					// only its repository id; its input stream is stored in in_aux so the finally
					// block releases it.
					String _id = _ex.getId();
					in_aux = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(in_aux);
				}
			}
			else
			{
				// Asks the ORB for the colocated servant; a null answer means it can't be used for
				// this call, and the loop starts over and re-tests _is_local.
				ServantObject so = _servant_preinvoke("UpdateProperty", _ob_opsClass);
				if (so == null)
				{
					continue;
				}
				DictionaryOperations servant = (DictionaryOperations) so.servant;

				try
				{
					// No marshalling happens here: the servant receives the caller's own holder
					// and fills errorSet itself.
					return servant.UpdateProperty(property, errorSet);
				}
				finally
				{
					// Runs whether the servant returns or throws, pairing each successful
					// preinvoke.
					_servant_postinvoke(so);
				}
			}
		}
	}

	public Status UpdateBindings(CType[] bindings, ErrorSetHolder errorSet)
	{
		for (;;)
		{
			if (!_is_local())
			{
				OutputStream out_aux = null;
				InputStream in_aux = null;
				try
				{
					out_aux = _request("UpdateBindings", true);

					// The whole bindings array is written as one argument by SQLBindingHelper, not
					// element by element here.
					SQLBindingHelper.write(out_aux, bindings);
					in_aux = _invoke(out_aux);
					Status _UpdateBindings_result = StatusHelper.read(in_aux);
					errorSet.value = ErrorSetHelper.read(in_aux);
					return _UpdateBindings_result;
				}
				catch (RemarshalException _ex)
				{
					// retry the request
				}
				catch (ApplicationException _ex)
				{
					String _id = _ex.getId();
					in_aux = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(in_aux);
				}
			}
			else
			{
				ServantObject so = _servant_preinvoke("UpdateBindings", _ob_opsClass);
				if (so == null)
				{
					continue;
				}
				DictionaryOperations servant = (DictionaryOperations) so.servant;

				try
				{
					return servant.UpdateBindings(bindings, errorSet);
				}
				finally
				{
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Release has no result and no out-arguments, but the remote path still waits for the reply
	 * before returning, and the finally block releases that reply.
	 */
	public void Release()
	{
		for (;;)
		{
			if (!_is_local())
			{
				OutputStream out_aux = null;
				InputStream in_aux = null;
				try
				{
					out_aux = _request("Release", true);

					in_aux = _invoke(out_aux);
					return;
				}
				catch (RemarshalException _ex)
				{
					// retry the request
				}
				catch (ApplicationException _ex)
				{
					String _id = _ex.getId();
					in_aux = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(in_aux);
				}
			}
			else
			{
				ServantObject so = _servant_preinvoke("Release", _ob_opsClass);
				if (so == null)
				{
					continue;
				}
				DictionaryOperations servant = (DictionaryOperations) so.servant;

				try
				{
					servant.Release();
				}
				finally
				{
					_servant_postinvoke(so);
				}
				// Placed after the finally block because Release has no value to return from
				// inside the try.
				return;
			}
		}
	}

	public Status Ping(ErrorSetHolder errorSet)
	{
		for (;;)
		{
			if (!_is_local())
			{
				OutputStream out_aux = null;
				InputStream in_aux = null;
				try
				{
					out_aux = _request("Ping", true);

					in_aux = _invoke(out_aux);
					Status _Ping_result = StatusHelper.read(in_aux);
					errorSet.value = ErrorSetHelper.read(in_aux);
					return _Ping_result;
				}
				catch (RemarshalException _ex)
				{
					// retry the request
				}
				catch (ApplicationException _ex)
				{
					String _id = _ex.getId();
					in_aux = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(in_aux);
				}
			}
			else
			{
				ServantObject so = _servant_preinvoke("Ping", _ob_opsClass);
				if (so == null)
				{
					continue;
				}
				DictionaryOperations servant = (DictionaryOperations) so.servant;

				try
				{
					return servant.Ping(errorSet);
				}
				finally
				{
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * message is an out-argument only: message.value is never sent, and the string in the reply
	 * replaces it once the Status has been read.
	 */
	public Status PingWithMsg(UTF8StringHolder message, ErrorSetHolder errorSet)
	{
		for (;;)
		{
			if (!_is_local())
			{
				OutputStream out_aux = null;
				InputStream in_aux = null;
				try
				{
					out_aux = _request("PingWithMsg", true);

					in_aux = _invoke(out_aux);
					Status _PingWithMsg_result = StatusHelper.read(in_aux);
					// Read between the Status and the error set, matching the reply layout.
					message.value = UTF8StringHelper.read(in_aux);
					errorSet.value = ErrorSetHelper.read(in_aux);
					return _PingWithMsg_result;
				}
				catch (RemarshalException _ex)
				{
					// retry the request
				}
				catch (ApplicationException _ex)
				{
					String _id = _ex.getId();
					in_aux = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(in_aux);
				}
			}
			else
			{
				ServantObject so = _servant_preinvoke("PingWithMsg", _ob_opsClass);
				if (so == null)
				{
					continue;
				}
				DictionaryOperations servant = (DictionaryOperations) so.servant;

				try
				{
					return servant.PingWithMsg(message, errorSet);
				}
				finally
				{
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * On the remote path the reply carries the Status, then the record set, then the error set;
	 * the earlier values in both holders are overwritten.
	 */
	public Status Fetch(RecordSetHolder recordSet, ErrorSetHolder errorSet)
	{
		for (;;)
		{
			if (!_is_local())
			{
				OutputStream out_aux = null;
				InputStream in_aux = null;
				try
				{
					out_aux = _request("Fetch", true);

					in_aux = _invoke(out_aux);
					Status _Fetch_result = StatusHelper.read(in_aux);
					recordSet.value = RecordSetHelper.read(in_aux);
					errorSet.value = ErrorSetHelper.read(in_aux);
					return _Fetch_result;
				}
				catch (RemarshalException _ex)
				{
					// retry the request
				}
				catch (ApplicationException _ex)
				{
					String _id = _ex.getId();
					in_aux = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(in_aux);
				}
			}
			else
			{
				ServantObject so = _servant_preinvoke("Fetch", _ob_opsClass);
				if (so == null)
				{
					continue;
				}
				DictionaryOperations servant = (DictionaryOperations) so.servant;

				try
				{
					return servant.Fetch(recordSet, errorSet);
				}
				finally
				{
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Same exchange as Ping under the operation name Abort: nothing is sent, and a Status and an
	 * error set come back.
	 */
	public Status Abort(ErrorSetHolder errorSet)
	{
		for (;;)
		{
			if (!_is_local())
			{
				OutputStream out_aux = null;
				InputStream in_aux = null;
				try
				{
					out_aux = _request("Abort", true);

					in_aux = _invoke(out_aux);
					Status _Abort_result = StatusHelper.read(in_aux);
					errorSet.value = ErrorSetHelper.read(in_aux);
					return _Abort_result;
				}
				catch (RemarshalException _ex)
				{
					// retry the request
				}
				catch (ApplicationException _ex)
				{
					String _id = _ex.getId();
					in_aux = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(in_aux);
				}
			}
			else
			{
				ServantObject so = _servant_preinvoke("Abort", _ob_opsClass);
				if (so == null)
				{
					continue;
				}
				DictionaryOperations servant = (DictionaryOperations) so.servant;

				try
				{
					return servant.Abort(errorSet);
				}
				finally
				{
					_servant_postinvoke(so);
				}
			}
		}
	}
}
