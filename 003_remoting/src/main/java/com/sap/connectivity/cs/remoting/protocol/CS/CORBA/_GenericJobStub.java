/*
 * Client-side proxy for a GenericJob object. Each call either travels as an ORB request or, when
 * the target is colocated, goes straight to a GenericJobOperations servant. Remote calls here send
 * no in-arguments; they read the Status and any out-arguments back from the reply in fixed order
 * into the caller's Holders. Each method loops until it returns or throws, retrying after a
 * RemarshalException or when the ORB withholds the local servant, and releases any reply stream in
 * finally.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

public class _GenericJobStub extends ObjectImpl implements GenericJob
{
	/**
	 * Holds only the GenericJob repository id, so this stub doesn't present itself as a
	 * Dictionary.
	 */
	private static final String[] ids = { "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0" };

	public String[] _ids()
	{
		return ids;
	}

	/**
	 * Passed to _servant_preinvoke as the required servant type; the casts to GenericJobOperations
	 * rely on it.
	 */
	public static final Class _ob_opsClass = GenericJobOperations.class;

	public void Release()
	{
		for (;;)
		{
			// Checked again on every pass of the loop, so a retry may take the other path.
			if (!_is_local())
			{
				OutputStream out_aux = null;
				InputStream in_aux = null;
				try
				{
					// Release carries no arguments and no result, yet the request still expects a
					// reply, so _invoke waits for the server to finish.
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
					// An unexpected user exception becomes UNKNOWN carrying its repository id; its
					// stream is assigned to in_aux so the finally block hands it back to the ORB.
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
				// null means the colocated servant isn't available for this call, so the loop
				// repeats without calling anything.
				ServantObject so = _servant_preinvoke("Release", _ob_opsClass);
				if (so == null)
				{
					continue;
				}
				GenericJobOperations servant = (GenericJobOperations) so.servant;

				try
				{
					servant.Release();
				}
				finally
				{
					// Must run even if Release throws, to balance the preinvoke.
					_servant_postinvoke(so);
				}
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
					// The Status always comes first in the reply and the error set after it;
					// reading them out of order would misinterpret the bytes.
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
				GenericJobOperations servant = (GenericJobOperations) so.servant;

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
					// The message holder's current value is not sent; the server's string
					// overwrites it after the Status.
					out_aux = _request("PingWithMsg", true);

					in_aux = _invoke(out_aux);
					Status _PingWithMsg_result = StatusHelper.read(in_aux);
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
				GenericJobOperations servant = (GenericJobOperations) so.servant;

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
					// The record set comes before the error set in the reply, so this read must
					// stay second.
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
				GenericJobOperations servant = (GenericJobOperations) so.servant;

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
					// Abort sends no arguments, the same as Ping.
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
				GenericJobOperations servant = (GenericJobOperations) so.servant;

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
