/*
 * Parameter and value pair of strings; ConfigItemHelper sends m_Parameter first, then m_Value.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class ConfigItem implements IDLEntity {
    public String m_Parameter;
    public String m_Value;

    public ConfigItem() {}

    public ConfigItem(String m_Parameter, String m_Value) {
        this.m_Parameter = m_Parameter;
        this.m_Value = m_Value;
    }
}
