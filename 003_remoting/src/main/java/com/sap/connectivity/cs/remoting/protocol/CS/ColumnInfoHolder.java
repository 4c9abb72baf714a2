/*
 * Holds a single ColumnInfo for out and inout arguments and passes stream reads, writes and the
 * type code to ColumnInfoHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ColumnInfoHolder implements Streamable {
    public ColumnInfo value;

    public ColumnInfoHolder() {}

    public ColumnInfoHolder(ColumnInfo value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        // Overwrites value with a new object; a reference to the old object held elsewhere keeps
        // its old contents.
        value = ColumnInfoHelper.read(input);
    }

    public void _write(OutputStream output) {
        ColumnInfoHelper.write(output, value);
    }

    public TypeCode _type() {
        return ColumnInfoHelper.type();
    }
}
