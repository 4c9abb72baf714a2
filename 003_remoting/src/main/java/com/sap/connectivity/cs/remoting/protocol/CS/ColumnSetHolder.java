/*
 * Carries a ColumnInfo array for out and inout arguments, and reads, writes and types it through
 * ColumnSetHelper so the holder and the helper share one wire form.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ColumnSetHolder implements Streamable {
    public ColumnInfo[] value;

    public ColumnSetHolder() {}

    public ColumnSetHolder(ColumnInfo[] value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        // An empty sequence on the wire gives a zero-length array, not null.
        value = ColumnSetHelper.read(input);
    }

    public void _write(OutputStream output) {
        ColumnSetHelper.write(output, value);
    }

    public TypeCode _type() {
        return ColumnSetHelper.type();
    }
}
