package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

/** 
 * Server skeleton for OpenJob.
 */
public abstract class OpenJobPOA extends com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant
	implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InvokeHandler, com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJobOperations
{

	/**
	 * The most derived interface comes first, followed by both bases in the inheritance chain.
	 */
	static final String[] _ob_ids_ = 
	{
		"IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/OpenJob:1.0",
		"IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/Job:1.0",
		"IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/GenericJob:1.0"
	};

	public OpenJob _this()
	{
		// Narrowing through the helper gives a typed reference to this servant.
		return com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJobHelper.narrow(super._this_object());
	}

	public OpenJob _this(com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb)
	{
		return com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenJobHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(com.crystaldecisions.thirdparty.org.omg.PortableServer.POA poa, byte[] objId)
	{
		return _ob_ids_;
	}

	public com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _invoke(String opName, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler handler)
	{
		// The array must stay sorted in String.compareTo order for the binary search below.
		String[] methods = {
			"Call"
			};
		int left = 0;
		// The right bound is exclusive, so the search covers the index range [0, length).
		int right = methods.length;
		int opMatch = -1;
		/*
		 * Now do a binary search to find out if this operation is implemented by the target object.
		 */
		while (true)
		{
			// With the single entry, mid is 0 on the first pass.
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
			// An empty range ends the search with no match, which leads to BAD_OPERATION.
			if (left >= right)
			{ // opName was not found...
				opMatch = -1;
				break;
			}
		}
		switch (opMatch)
		{
			// Case labels are indexes into methods and must follow any reordering of that array.
			case 0:
			{
				return _OB_op_Call(istream, handler);
			} // case 0
			default:
			{
				throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
			} // default
		} // switch
	}

	// unmarshals the request, invokes Call and marshals the reply
	private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _OB_op_Call(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler handler)
	{
		com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream  = null;
		// Unmarshalling happens before the servant runs, so bad input fails before Call runs.
		byte[] incoming = com.sap.connectivity.cs.remoting.protocol.CS.BinaryHelper.read(istream);
		com.sap.connectivity.cs.remoting.protocol.CS.BinaryHolder outgoing = new com.sap.connectivity.cs.remoting.protocol.CS.BinaryHolder();
		// Call must fill outgoing.value, which is written to the reply unchecked.
		Call(incoming,outgoing);
		// The reply is created only after Call returns normally; exceptions from Call propagate.
		ostream = handler.createReply();
		com.sap.connectivity.cs.remoting.protocol.CS.BinaryHelper.write(ostream,outgoing.value);
		return ostream;
	}

} // abstract class OpenJobPOA
