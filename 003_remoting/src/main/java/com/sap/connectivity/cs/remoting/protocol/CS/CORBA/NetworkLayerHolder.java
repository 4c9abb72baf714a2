package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * Generated from CORBA interface "NetworkLayer"
 */
public final class NetworkLayerHolder implements Streamable {

	/**
	 * the value
	 */
	public NetworkLayer value;

	/**
	 * Construct a Holder for a NetworkLayer
	 */
	public NetworkLayerHolder() {
	}

	/**
	 * Construct a Holder for a NetworkLayer
	 */
	public NetworkLayerHolder(NetworkLayer initialValue) {
		value = initialValue;
	}

	/**
	 * Read NetworkLayer from marshalled stream
	 */
	public void _read(InputStream _in) {
		// May set value to null when the stream carries a null reference.
		value = NetworkLayerHelper.read(_in);
	}

	/**
	 * Write NetworkLayer into marshalled stream
	 */
	public void _write(OutputStream _out) {
		// value is written unchanged, so a holder left empty marshals a null reference.
		NetworkLayerHelper.write(_out, value);
	}

	/**
	 * Return the NetworkLayer TypeCode
	 */
	public TypeCode _type() {
		return NetworkLayerHelper.type();
	}

}
