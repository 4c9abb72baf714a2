/*
 * Encodes and decodes ConfigItem as a two-member CORBA struct whose members are both AString,
 * writing m_Parameter before m_Value. The struct type code is built on first use and cached.
 * insert uses it to tag an Any, and extract uses it to throw BAD_OPERATION when an Any holds a
 * different type.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class ConfigItemHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, ConfigItem value) {
        OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    public static ConfigItem extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // The two members must stay in the same order as the fields are streamed in read and
            // write.
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "m_Parameter";
            members[0].type = AStringHelper.type();
            members[1] = new StructMember();
            members[1].name = "m_Value";
            members[1].type = AStringHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "ConfigItem", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ConfigItem:1.0";
    }

    /**
     * Both strings come off the stream in the order they were written; swapping these lines would
     * silently exchange parameter and value.
     */
    public static ConfigItem read(InputStream input) {
        ConfigItem value = new ConfigItem();
        value.m_Parameter = AStringHelper.read(input);
        value.m_Value = AStringHelper.read(input);
        return value;
    }

    public static void write(OutputStream output, ConfigItem value) {
        AStringHelper.write(output, value.m_Parameter);
        AStringHelper.write(output, value.m_Value);
    }
}
