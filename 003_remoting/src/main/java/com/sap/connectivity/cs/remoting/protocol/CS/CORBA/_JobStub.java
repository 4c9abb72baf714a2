/*
 * Client-side CORBA stub for the Job interface: each Job operation either marshals its arguments
 * into a request, sends it through the ORB and unmarshals a Status plus out values from the reply,
 * or, when the target object lives in this process, calls the servant directly through
 * JobOperations. Each operation runs the same loop, in which a remote attempt retries on
 * RemarshalException and the local path retries whenever the ORB declines to hand out a servant.
 * Reply values are read in a fixed order, Status first and then the operation's out values, and
 * that order must match the server's marshalling. User exceptions from the server are not part of
 * these operations and surface as CORBA UNKNOWN.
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

public class _JobStub
        extends ObjectImpl
        implements Job
{
    /**
     * Repository IDs reported by _ids, with Job's own first and GenericJob's after it; they are
     * used for CORBA type checks such as narrowing, so the strings must match the IDL exactly.
     */
    private static final String[] objectIds = new String[] {
            "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Job:1.0",
            "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0" };

    public String[] _ids()
    {
        // Returns the shared static array itself rather than a copy, so callers must not modify it
        // or every stub instance would see the change.
        return objectIds;
    }

    /**
     * Expected servant type passed to _servant_preinvoke; a co-located servant is only handed out
     * when it implements JobOperations, which is what the casts after each loop rely on.
     */
    public static final Class _ob_opsClass = JobOperations.class;

    /**
     * Sends one CSProperty and returns the server's Status, storing the reply's error set in
     * errorSet.value; on the remote path a null holder fails only after the request has already
     * been sent and answered.
     */
    public Status UpdateProperty(CSProperty property, ErrorSetHolder errorSet)
    {
        ServantObject so;
        // Loops until one path finishes: a remote attempt either returns or throws, while a
        // RemarshalException or a null servant from preinvoke sends control back here to re-check
        // locality.
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // The true flag asks for a reply, which the out values read below depend on.
                    out = _request("UpdateProperty", true);
                    CSPropertyHelper.write(out, property);
                    in = _invoke(out);
                    // Status is read before the error set because that is the order the server
                    // writes them; reading in another order would misparse the stream.
                    Status result = StatusHelper.read(in);
                    errorSet.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException ex) {
                    // retry the request
                } catch (ApplicationException ex) {
                    // An ApplicationException carries a user exception raised by the server; since
                    // this operation declares none, its repository ID is folded into a CORBA
                    // UNKNOWN system exception.
                    String id = ex.getId();
                    in = ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    // Runs on success, retry and exception alike so the reply stream goes back to
                    // the ORB; in stays null when _invoke never returned a stream.
                    _releaseReply(in);
                }
                continue;
            }
            // Local path: the ORB returns null when the servant cannot be used in-process for this
            // call, and the loop then starts over.
            so = _servant_preinvoke("UpdateProperty", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        JobOperations self = (JobOperations)so.servant;
        try
        {
            // The holder goes straight to the servant, which fills it in-process instead of
            // through a reply stream.
            return self.UpdateProperty(property, errorSet);
        } finally {
            // Pairs with the successful preinvoke and runs even when the servant throws.
            _servant_postinvoke(so);
        }
    }

    /**
     * Same flow as UpdateProperty, except that the CType array is marshalled through
     * SQLBindingHelper, so its wire encoding is whatever that helper defines for the binding
     * sequence.
     */
    public Status UpdateBindings(CType[] ctypes, ErrorSetHolder errorSet)
    {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("UpdateBindings", true);
                    SQLBindingHelper.write(out, ctypes);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    errorSet.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException ex) {
                    // retry the request
                } catch (ApplicationException ex) {
                    String id = ex.getId();
                    in = ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            so = _servant_preinvoke("UpdateBindings", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        JobOperations self = (JobOperations)so.servant;
        try
        {
            return self.UpdateBindings(ctypes, errorSet);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public void Release()
    {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // No arguments are marshalled, but a reply is still awaited, so returning
                    // means _invoke got an answer; nothing is read from it.
                    out = _request("Release", true);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException ex) {
                    // retry the request
                } catch (ApplicationException ex) {
                    String id = ex.getId();
                    in = ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            so = _servant_preinvoke("Release", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        JobOperations self = (JobOperations)so.servant;
        try
        {
            // Locally the call goes straight to the servant, with nothing returned to the caller.
            self.Release();
        } finally {
            _servant_postinvoke(so);
        }
    }

    public Status Ping(ErrorSetHolder errorSet)
    {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Only the operation name is sent; the reply holds a Status followed by the
                    // error set.
                    out = _request("Ping", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    errorSet.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException ex) {
                    // retry the request
                } catch (ApplicationException ex) {
                    String id = ex.getId();
                    in = ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            so = _servant_preinvoke("Ping", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        JobOperations self = (JobOperations)so.servant;
        try
        {
            return self.Ping(errorSet);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public Status PingWithMsg(UTF8StringHolder msg, ErrorSetHolder errorSet)
    {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // msg is handled as an out value: its current contents are not written to the
                    // request.
                    out = _request("PingWithMsg", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // The UTF-8 string sits between Status and the error set in the reply, so for
                    // a reply of Status, text, errors the three reads below fill result, msg.value
                    // and errorSet.value in turn.
                    msg.value = UTF8StringHelper.read(in);
                    errorSet.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException ex) {
                    // retry the request
                } catch (ApplicationException ex) {
                    String id = ex.getId();
                    in = ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            so = _servant_preinvoke("PingWithMsg", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        JobOperations self = (JobOperations)so.servant;
        try
        {
            return self.PingWithMsg(msg, errorSet);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public Status Fetch(RecordSetHolder recordSet, ErrorSetHolder errorSet)
    {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // recordSet is not sent; the request carries only the operation name.
                    out = _request("Fetch", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    // The record set is the second reply value, after Status and before the error
                    // set, and replaces whatever recordSet held before.
                    recordSet.value = RecordSetHelper.read(in);
                    errorSet.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException ex) {
                    // retry the request
                } catch (ApplicationException ex) {
                    String id = ex.getId();
                    in = ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            so = _servant_preinvoke("Fetch", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        JobOperations self = (JobOperations)so.servant;
        try
        {
            // Locally both holders are passed to the servant unchanged, and it alone decides what
            // they contain.
            return self.Fetch(recordSet, errorSet);
        } finally {
            _servant_postinvoke(so);
        }
    }

    public Status Abort(ErrorSetHolder errorSet)
    {
        ServantObject so;
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // Abort has the same request and reply shape as Ping, so only the operation
                    // name tells the server which action to take.
                    out = _request("Abort", true);
                    in = _invoke(out);
                    Status result = StatusHelper.read(in);
                    errorSet.value = ErrorSetHelper.read(in);
                    return result;
                } catch (RemarshalException ex) {
                    // retry the request
                } catch (ApplicationException ex) {
                    String id = ex.getId();
                    in = ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                } finally {
                    _releaseReply(in);
                }
                continue;
            }
            so = _servant_preinvoke("Abort", _ob_opsClass);
            if (so != null) {
                break;
            }
        }
        JobOperations self = (JobOperations)so.servant;
        try
        {
            return self.Abort(errorSet);
        } finally {
            // Releases the servant obtained by preinvoke, mirroring every other operation in this
            // stub.
            _servant_postinvoke(so);
        }
    }
}
