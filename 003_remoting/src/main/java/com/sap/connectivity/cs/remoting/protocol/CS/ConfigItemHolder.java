/*
 * Mutable wrapper for one ConfigItem, used where an operation hands the item back through an
 * argument; all stream work goes to ConfigItemHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ConfigItemHolder implements Streamable {
    public ConfigItem value;

    public ConfigItemHolder() {}

    public ConfigItemHolder(ConfigItem value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        // Assigns a newly read item and drops the previous reference.
        value = ConfigItemHelper.read(input);
    }

    public void _write(OutputStream output) {
        ConfigItemHelper.write(output, value);
    }

    public TypeCode _type() {
        return ConfigItemHelper.type();
    }
}
