package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * Static helper that moves OpenDictionary object references through CORBA Anys and streams and
 * narrows plain CORBA objects to OpenDictionary.
 */
public final class OpenDictionaryHelper {
	
	/**
	 * Inserts a new "OpenDictionary" Object into an Any
	 * @param any - the Any Object
	 * @param jOpenDictionary - the OpenDictionary Object
	 */
	public static void insert(Any any, OpenDictionary jOpenDictionary) {
		// The reference is marshalled to a scratch stream and read back, so the Any ends up
		// holding the value tagged with the OpenDictionary TypeCode.
		OutputStream out = any.create_output_stream();
		write(out, jOpenDictionary);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Extracts a new OpenDictionary from an Any
	 * @param any - the Any from where to get the OpenDictionary
	 * @return an OpenDictionary retrieved from the Any Object.
	 * @throws BAD_OPERATION if any types do not match
	 */
	public static OpenDictionary extract(Any any) {
		// Only an Any whose TypeCode is equivalent to the interface TypeCode is accepted; any
		// other content throws BAD_OPERATION.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	/**
	 * Built lazily on first use and then reused; the null check is unsynchronized, so concurrent
	 * first calls may each build one.
	 */
	private static TypeCode typeCode_ = null;

	/**
	 * Retrieves the TypeCode that represents an OpenDictionary object
	 * @return a TypeCode Object for an OpenDictionary
	 */
	public static TypeCode type() {
		if (typeCode_ == null) {
			// Uses the singleton ORB, which is enough to create TypeCodes.
			ORB orb = ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "OpenDictionary");
		}
		return typeCode_;
	}

	/**
	 * @return a String Object holding the OpenDictionary
	 * String id
	 */
	public static String id() {
		return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/OpenDictionary:1.0";
	}

	/**
	 * Retrieves the OpenDictionary Object from
	 * an InputStream.
	 * @param in - the InputStream from which the OpenDictionary
	 * Object will be retrieved.
	 * @return an OpenDictionary Object
	 */
	public static OpenDictionary read(InputStream in) {
		com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj = in.read_Object();
		OpenDictionary result;
		if (obj == null) {
			result = null;
		} else {
			try {
				// A reference that already implements OpenDictionary is returned as is; otherwise
				// it is wrapped in a stub.
				result = (OpenDictionary) obj;
			} catch (ClassCastException e1) {
				// The stub shares the delegate of the received object, so calls on it go to the
				// same remote target.
				ObjectImpl objimpl = (ObjectImpl) obj;
				_OpenDictionaryStub stub = new _OpenDictionaryStub();
				stub._set_delegate(objimpl._get_delegate());
				result = (OpenDictionary) stub;
			}
		}
		return result;
	}

	/**
	 * Writes a new Object of type OpenDictionary to an OutputStream
	 * @param out - the OutputStream to which the OpenDictionary Object
	 * is written.
	 * @param val - The OpenDictionary Object to be written to the OutputStream.
	 */
	public static void write(OutputStream out, OpenDictionary val) {
		out.write_Object(val);
	}

	/**
	 * Takes a CORBA Object and returns the OpenDictionary it references
	 * @param val - the Object to be narrowed.
	 * @return - the OpenDictionary after being narrowed.
	 * @throws BAD_PARAM if it does not cast Correctly.
	 * 
	 */
	public static OpenDictionary narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object val) {
		// A null reference narrows to null instead of failing.
		if (val != null) {
			try {
				return (OpenDictionary) val;
			} catch (ClassCastException e1) {
				// The remote type check by repository id comes before stub creation; a reference
				// of another type throws BAD_PARAM.
				if (val._is_a(id())) {
					_OpenDictionaryStub stub = new _OpenDictionaryStub();
					ObjectImpl objimpl = (ObjectImpl) val;
					stub._set_delegate(objimpl._get_delegate());
					return (OpenDictionary) stub;
				} else {
					throw new BAD_PARAM();
				}
			}
		}
		return null;
	}

}
