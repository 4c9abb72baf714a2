/*
 * Server-side skeleton for RDBMSDictionary: a subclass supplies Call. The ORB delivers each
 * request to _invoke, which looks up the operation name and passes the stream to _OB_op_Call to
 * unmarshal the request, run Call and marshal the reply. _this turns the servant into an
 * RDBMSDictionary reference through RDBMSDictionaryHelper.narrow.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

/** 
 * Server skeleton for RDBMSDictionary.
 */
public abstract class RDBMSDictionaryPOA extends com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant
	implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InvokeHandler, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionaryOperations
{

	/**
	 * Repository ids of the interface and its bases, most derived first; _all_interfaces returns
	 * this same array for every POA and object id.
	 */
	static final String[] _ob_ids_ = 
	{
		"IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/RDBMSDictionary:1.0",
		"IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/OpenDictionary:1.0",
		"IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/GenericJob:1.0"
	};

	public RDBMSDictionary _this()
	{
		return com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionaryHelper.narrow(super._this_object());
	}

	public RDBMSDictionary _this(com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb)
	{
		return com.sap.connectivity.cs.remoting.protocol.CS.HTTP.RDBMSDictionaryHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(com.crystaldecisions.thirdparty.org.omg.PortableServer.POA poa, byte[] objId)
	{
		return _ob_ids_;
	}

	public com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _invoke(String opName, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler handler)
	{
		// The names must stay sorted for the binary search below, and each index is the case label
		// in the switch.
		String[] methods = {
			"Call"
			};
		int left = 0;
		int right = methods.length;
		int opMatch = -1;
		/*
		 * Now do a binary search to find out if this operation is implemented by the target object.
		 */
		while (true)
		{
			// With the single entry, mid is always 0: "Call" gives compared 0 and opMatch 0; "Abc"
			// compares positive so right becomes 0, and "Get" compares negative so left becomes 1,
			// both ending the loop with opMatch -1.
			int mid = (left + right) / 2;
			int compared = (methods[mid]).compareTo(opName);
			if (compared == 0)
			{ // Found a match!
				opMatch = mid;
				break;
			}
			else if (compared > 0)
			{ // Consider lower half of
			// the array.
				right = mid;
			}
			else
			{ // Consider upper half of the
			// array.
				left = mid + 1;
			} // if/else
			if (left >= right)
			{ // opName was not found...
				opMatch = -1;
				break;
			}
		}
		switch (opMatch)
		{
			case 0:
			{
				return _OB_op_Call(istream, handler);
			} // case 0
			default:
			{
				// Any name not in methods is rejected with BAD_OPERATION.
				throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
			} // default
		} // switch
	}

	// unmarshals the request, invokes Call and marshals the reply
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _OB_op_Call(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler handler)
	{
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream  = null;
		byte[] incoming = com.sap.connectivity.cs.remoting.protocol.CS.BinaryHelper.read(istream);
		com.sap.connectivity.cs.remoting.protocol.CS.BinaryHolder outgoing = new com.sap.connectivity.cs.remoting.protocol.CS.BinaryHolder();
		Call(incoming,outgoing);
		// The reply stream is created only after Call returns, so an exception from Call leaves no
		// partial reply; whatever Call stored in outgoing.value is written as the result.
		ostream = handler.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.BinaryHelper.write(ostream,outgoing.value);
		return ostream;
	}

} // abstract class RDBMSDictionaryPOA
