/*
 * Holds a Configuration reference for out and inout arguments. It reads the reference with
 * ConfigurationHelper, which may wrap it in a stub, and writes it back as an object reference.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ConfigurationHolder implements Streamable {
    public Configuration value;

    public ConfigurationHolder() {}

    public ConfigurationHolder(Configuration value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        // A nil reference read from the stream leaves value null.
        value = ConfigurationHelper.read(input);
    }

    public void _write(OutputStream output) {
        ConfigurationHelper.write(output, value);
    }

    public TypeCode _type() {
        return ConfigurationHelper.type();
    }
}
