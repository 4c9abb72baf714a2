/*
 * Wraps one Field in a public mutable slot so it can serve as a CORBA out or inout argument. Its
 * Streamable methods delegate marshalling and type lookup to FieldHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

public final class FieldHolder implements Streamable {

    public com.sap.connectivity.cs.remoting.protocol.CS.Field value;

    public FieldHolder() {
    }

    public FieldHolder(com.sap.connectivity.cs.remoting.protocol.CS.Field initial) {
        value = initial;
    }

    public void _read(InputStream in) {
        value = FieldHelper.read(in);
    }

    /**
     * value must hold a Field with a member set, because FieldHelper.write calls discriminator()
     * on it first.
     */
    public void _write(OutputStream out) {
        FieldHelper.write(out, value);
    }

    public TypeCode _type() {
        return FieldHelper.type();
    }

}
