/*
 * Server-side dispatch for the NetworkLayer remote interface. The ORB calls _invoke with an
 * operation name and an argument stream, the name is found by binary search in a sorted table, and
 * the matching private method reads the resource string, calls the abstract operation a subclass
 * must supply, then writes status, out-parameter value and error set into a reply. _this turns the
 * servant into a typed object reference.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InvokeHandler;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.POA;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant;

/*
 * Server-side skeleton of the IDL interface NetworkLayer.
 */

public abstract class NetworkLayerPOA extends Servant implements
		InvokeHandler, NetworkLayerOperations {

	/**
	 * Narrows the reference from the servant base class through the helper, which wraps it in a
	 * stub when a direct cast fails.
	 */
	public NetworkLayer _this() {
		return NetworkLayerHelper.narrow(super._this_object());
	}

	public NetworkLayer _this(ORB orb) {
		return NetworkLayerHelper.narrow(super._this_object(orb));
	}

	/* (non-Javadoc)
	 * @see com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant#_all_interfaces(com.crystaldecisions.thirdparty.org.omg.PortableServer.POA, byte[])
	 */
	@Override
	public String[] _all_interfaces(POA poa, byte[] oid) {
		// Every POA and object id gets the same one-entry array holding the NetworkLayer
		// repository id.
		return _ob_ids_;
	}

	static final String[] _ob_ids_ = {
		NetworkLayerHelper.id()
	};

	/* (non-Javadoc)
	 * @see com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InvokeHandler#_invoke(java.lang.String, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler)
	 */
	@Override
	public OutputStream _invoke(String method, InputStream inputStream,
			ResponseHandler handler) {
		OutputStream out = null;
		// sorted for the binary search below
		String[] operations = {
				"LocalDBAliases",
				"LocalDataBases"
		};
		// Half-open search over [first, last): for "LocalDBAliases", i=1 gives "LocalDataBases",
		// which compares greater ('a' after 'B'), so last=1, and then i=0 matches.
		int first = 0, last = operations.length;
		int index = -1;
		int comp = 0;
		while (first < last) {
			int i = (first + last) / 2;
			if ((comp = operations[i].compareTo(method)) == 0) {
				index = i;
				break;
			}
			if (comp > 0) {
				last = i;
				continue;
			}
			first = i + 1;
		}
		// Case labels must follow the table's sorted order, so adding an operation means
		// re-sorting both.
		switch (index) {
		case 0:
			out = invokeLocalDBAliases(inputStream, handler);
			break;
		case 1:
			out = invokeLocalDataBases(inputStream, handler);
			break;
		default:
			// An unknown name leaves index at -1.
			throw new BAD_OPERATION();
		}
		return out;
	}

	private OutputStream invokeLocalDBAliases(InputStream inputStream,
			ResponseHandler handler) {
		OutputStream out = null;
		String resource = AStringHelper.read(inputStream);
		AliasSetHolder aliases = new AliasSetHolder();
		ErrorSetHolder error = new ErrorSetHolder();
		Status result = LocalDBAliases( resource, aliases, error);
		// The reply is created only after the operation returns, and the write order of status,
		// out value and error set fixes the reply layout.
		out = handler.createReply();
		StatusHelper.write(out, result);
		AliasSetHelper.write(out, aliases.value);
		ErrorSetHelper.write(out, error.value);
		return out;
	}

	private OutputStream invokeLocalDataBases(InputStream inputStream,
			ResponseHandler handler) {
		OutputStream out = null;
		String resource = AStringHelper.read(inputStream);
		DataBaseSetHolder dataBases = new DataBaseSetHolder();
		ErrorSetHolder error = new ErrorSetHolder();
		Status result = LocalDataBases( resource, dataBases, error);
		out = handler.createReply();
		StatusHelper.write(out, result);
		DataBaseSetHelper.write(out, dataBases.value);
		ErrorSetHelper.write(out, error.value);
		return out;
	}

}
