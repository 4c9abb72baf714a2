/*
 * Wraps a ColumnDescription array in a mutable holder so it can be passed as an out or inout
 * argument. Reading and writing go through ColumnDescriptionVectorHelper, so the holder's wire
 * form is the helper's.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ColumnDescriptionVectorHolder implements Streamable {
    public ColumnDescription[] value;

    public ColumnDescriptionVectorHolder() {}

    public ColumnDescriptionVectorHolder(ColumnDescription[] value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        // Replaces the current array with a freshly read one instead of filling the old array in
        // place.
        value = ColumnDescriptionVectorHelper.read(input);
    }

    public void _write(OutputStream output) {
        ColumnDescriptionVectorHelper.write(output, value);
    }

    public TypeCode _type() {
        return ColumnDescriptionVectorHelper.type();
    }
}
