/*
 * Moves Configuration object references through CORBA streams and Any values, and turns a generic
 * object reference into a typed Configuration. Writing sends the reference itself. Reading and
 * narrowing first try a plain cast; if that fails, they wrap the reference's delegate in a
 * _ConfigurationStub so calls go through that delegate. The interface type code is built once and
 * cached.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class ConfigurationHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, Configuration value) {
        OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    public static Configuration extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "Configuration");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Configuration:1.0";
    }

    public static Configuration read(InputStream input) {
        // A nil reference on the wire comes back as null and is returned as null.
        com.crystaldecisions.thirdparty.org.omg.CORBA.Object objectRef = input.read_Object();
        if (objectRef == null) {
            return null;
        }
        Configuration target;
        try {
            target = (Configuration) objectRef;
            return target;
        }
        catch (ClassCastException ex) {
            // The cast fails for a plain reference that is not already a Configuration. The stub
            // takes over its delegate, so both reach the same target. Unlike narrow, this path
            // makes no _is_a check.
            _ConfigurationStub delegate;
            ObjectImpl objectImpl = (ObjectImpl) objectRef;
            delegate = new _ConfigurationStub();
            delegate._set_delegate(objectImpl._get_delegate());
            target = delegate;
            return target;
        }
    }

    public static void write(OutputStream output, Configuration value) {
        output.write_Object(value);
    }

    public static Configuration narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object objectRef) {
        Configuration target;
        _ConfigurationStub delegate;
        // A null reference narrows to null rather than raising an error.
        if (objectRef == null) {
            target = null;
        }
        else {
            try {
                target = (Configuration) objectRef;
            }
            catch (ClassCastException ex) {
                // _is_a confirms the object supports this repository id, which can require a call
                // to the remote object; a reference of another type raises BAD_PARAM.
                if (objectRef._is_a(id())) {
                    ObjectImpl objectImpl = (ObjectImpl) objectRef;
                    delegate = new _ConfigurationStub();
                    delegate._set_delegate(objectImpl._get_delegate());
                    target = delegate;
                }
                else {
                    throw new BAD_PARAM();
                }
            }
        }
        return target;
    }
}
