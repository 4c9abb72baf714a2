/*
 * Streamable holder that lets a ConfigItem array be passed by reference through CORBA calls;
 * _read, _write and _type all forward to ConfigurationSetHelper, so the wire format lives there.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ConfigurationSetHolder implements Streamable {
	public ConfigItem[] value;

	public ConfigurationSetHolder() {
	}

	public ConfigurationSetHolder(ConfigItem[] initialValue) {
		value = initialValue;
	}

	public void _read(InputStream in) {
		// Replaces value with a freshly decoded array.
		value = ConfigurationSetHelper.read(in);
	}

	public void _write(OutputStream out) {
		ConfigurationSetHelper.write(out, value);
	}

	public TypeCode _type() {
		return ConfigurationSetHelper.type();
	}
}
