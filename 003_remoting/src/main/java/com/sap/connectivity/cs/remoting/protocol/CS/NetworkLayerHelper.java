package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * The {@code NetworkLayerHelper} class provides the necessary functionality to be able to work with the {@link NetworkLayer} interface.
 *  It provides helper methods for extraction, reading, writing and narrowing of this interface.
 *
 */
public final class NetworkLayerHelper {

	/**
	 * Built on the first call to type() and reused after that. The null check is not synchronized,
	 * so two threads may each build one; either result describes the same interface.
	 */
	private static TypeCode typeCode_;

	/**
	 * Inserts the specified instance of the {@code NetworkLayer} interface into an {@code Any} object.
	 * 
	 * @param any the CORBA {@code Any} object
	 * @param that the {@code NetworkLayer} interface to be inserted into the {@code Any} object
	 */
	public static void insert(Any any, NetworkLayer that) {
		// The value is marshalled into a scratch stream and read back together with the type code,
		// so the Any carries both the object reference and its NetworkLayer type.
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Extracts the specified {@code NetworkLayer} interface instance from the given {@code Any} object.
	 * 
	 * @param any the CORBA {@code Any} object to extract the {@code NetworkLayer} interface instance from
	 * @return the extracted {@code NetworkLayer} instance
	 * @throws BAD_OPERATION in case the type of the {@code Any} object is not one of the {@code NetworkLayer} type
	 */
	public static NetworkLayer extract(Any any) {
		// Equivalence ignores aliases and names, so an Any typed with an alias of this interface
		// is also accepted.
		if (!any.type().equivalent(type())) {
			throw new BAD_OPERATION();
		}
		return read(any.create_input_stream());
	}

	/**
	 * Returns a {@code TypeCode} object representing the {@code NetworkLayer} interface type.
	 * 
	 * @return a {@code TypeCode} object for the {@code NetworkLayer} interface
	 */
	public static TypeCode type() {
		// ORB.init() with no arguments gives the singleton ORB. It is used only as a factory for
		// type codes, so no application ORB has to exist at this point.
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "NetworkLayer");
		}
		return typeCode_;
	}

	/**
	 * Repository id of the interface. Both peers must use the same string, because narrow() checks
	 * it with _is_a and the skeleton advertises it.
	 */
	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/NetworkLayer:1.0";
	}

	/**
	 * Reads an instance of the {@code NetworkLayer} interface from the {@code InputStream}.
	 * 
	 * @param in the CDR input stream 
	 * @return the {@code NetworkLayer} object instance read from the input stream
	 */
	public static NetworkLayer read(InputStream in) {
		// A nil reference on the wire comes back as null and is returned without being wrapped.
		com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj = in.read_Object();
		if (obj == null) {
			return null;
		}
		try {
			return (NetworkLayer)obj;
		}
		catch (ClassCastException ex) {
			// The reference is not a local NetworkLayer, so a stub is created that shares the same
			// delegate. This assumes every ORB object extends ObjectImpl.
			ObjectImpl objImpl = (ObjectImpl)obj;
			_NetworkLayerStub result = new _NetworkLayerStub();
			result._set_delegate(objImpl._get_delegate());
			return result;
		}
	}

	/**
	 * Writes the {@code NetworkLayer} object instance to the specified CDR output stream.
	 * 
	 * @param out the CDR output stream to write the {@code NetworkLayer} object instance to
	 * @param that the {@code NetworkLayer} object instance to write to the output stream
	 */
	public static void write(OutputStream out, NetworkLayer that) {
		out.write_Object(that);
	}

	/**
	 * Provides a functionality to narrow the specified object to {@code NetworkLayer} implementation. 
	 * 
	 * @param obj the CORBA object to narrow to {@code NetworkLayer} implementation
	 * @return the narrowed implementation of the {@code NetworkLayer} interface instance
	 * @throws BAD_PARAM if the CORBA object cannot be narrowed to the {@code NetworkLayer} implementation
	 */
	public static NetworkLayer narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj) {
		// A null reference narrows to null and makes no remote call.
		if (obj == null) {
			return null;
		}
		try {
			return (NetworkLayer) obj;
		}
		catch (ClassCastException ex) {
			// _is_a can make a remote round trip. Any object that does not report this repository
			// id is rejected with BAD_PARAM.
			if (obj._is_a(id())) {
				_NetworkLayerStub result = new _NetworkLayerStub();
				ObjectImpl objImpl = (ObjectImpl)obj;
				result._set_delegate(objImpl._get_delegate());
				return result;
			}
			throw new BAD_PARAM();
		}
	}

}
