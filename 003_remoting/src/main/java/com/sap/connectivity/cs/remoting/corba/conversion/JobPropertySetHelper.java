/*
 * Applies a wire PropertySet to a property set, and builds wire PropertySets from one. Every
 * public update entry point funnels into one private updateInstance whose two flags choose the
 * static part (SQL bindings and locale) and the non-static part (the named, typed properties).
 * Which part a caller changes is decided by the flags each wrapper passes, so the wrapper chosen
 * matters more than its parameter names.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.interfaces.IPropertySet;
import com.sap.connectivity.cs.remoting.JobPropertySet;
import com.sap.connectivity.cs.remoting.SQLBindings;
import com.sap.connectivity.cs.remoting.protocol.CS.CSProperty;
import com.sap.connectivity.cs.remoting.protocol.CS.CSPropertyType;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySet;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.SQLType;
import com.sap.connectivity.foundation.api.CSException;

public class JobPropertySetHelper
{
    /**
     * A set built here receives only the named properties; its bindings and locale stay as the
     * JobPropertySet constructor left them.
     */
    public static JobPropertySet newInstance(PropertySetHolder props) throws CSException
    {
        JobPropertySet jps = new JobPropertySet();
        updateInstance(props, jps);
        return jps;
    }
    
    public static void updateInstance (PropertySetHolder edited, com.sap.connectivity.cs.core.JobPropertySet jps) throws CSException
    {
        updateInstance(edited, jps, false, true);
    }

    /**
     * Named properties are always applied here; bindings and locale only when
     * updateStaticProperties is true.
     */
    public static void updateInstance (PropertySetHolder edited, IPropertySet ips, boolean updateStaticProperties) throws CSException
    {
        updateInstance(edited, ips, updateStaticProperties, true);
    }

    /**
     * Bindings and locale are always applied here. The flag, despite its name, is passed as the
     * switch for the named properties, so false merges only bindings and locale.
     */
    public static void mergeInstance (PropertySetHolder edited, IPropertySet ips, boolean updateStaticProperties) throws CSException
    {
        updateInstance(edited, ips, true, updateStaticProperties);
    }
    
    private static void updateInstance (PropertySetHolder edited, IPropertySet ips, boolean updateStaticProperties, boolean updateNonStaticProperties) throws CSException
    {
        PropertySet p = edited.value;
        
        if (updateStaticProperties)
        {
            SQLBindingsHelper.updateInstance (p.m_SQLBindings, ips);
            ips.Locale (  LocaleDescriptorHelper.newInstance (p.m_Locale));
        }
        
        if (updateNonStaticProperties)
        {
            // Properties are applied one at a time in wire order, each through the setter that
            // matches its wire type.
            for (int i=0; i<p.m_Properties.length; ++i)
            {
                CSProperty csprop = p.m_Properties[i];
                
                // property type values of the CORBA protocol
                switch (csprop.m_Type.value())
                {
                case CSPropertyType._Type_Bool:
                    ips.setBooleanProperty (csprop.m_Name, csprop.m_Access, csprop.m_Value.m_BoolValue());
                    break;
    
                case CSPropertyType._Type_SInt32:
                    // The trailing flag is false for this signed case and true for the three
                    // unsigned cases below.
                    ips.setIntProperty (csprop.m_Name, csprop.m_Access, csprop.m_Value.m_SInt32Value(), false);
                    break;
                    
                case CSPropertyType._Type_UInt64:
                    ips.setLongProperty (csprop.m_Name, csprop.m_Access, csprop.m_Value.m_UInt64Value(), true);
                    break;
                    
                case CSPropertyType._Type_UInt32:
                    ips.setIntProperty (csprop.m_Name, csprop.m_Access, csprop.m_Value.m_UInt32Value(), true);
                    break;
                    
                case CSPropertyType._Type_UInt16:
                    ips.setShortProperty (csprop.m_Name, csprop.m_Access, csprop.m_Value.m_UInt16Value(), true);
                    break;
                    
                case CSPropertyType._Type_String:
                    ips.setProperty (csprop.m_Name, csprop.m_Access, UTF8String.newInstance(csprop.m_Value.m_StringValue()));
                    break;
    
                // Any other property type is skipped without an error, so such a property leaves
                // the target unchanged.
                default:
                    break;
                }
            }
        }
    }
    
    public static PropertySet newCorbaInstance (IPropertySet s) 
    {
        PropertySet p = PropertySetHelper.newCorbaInstance(s);
        return p;
    }
        
    /**
     * Fills the binding slots by index: slot i holds the binding of the wire's SQLType i + 1, as
     * SQLBindings.set reads them.
     */
    public static PropertySet newCorbaInstance (IPropertySet s, SQLBindings b) 
    {
        // Starts from PropertySetHelper's conversion. Its array length decides how many binding
        // slots the loop fills, and the loop replaces each slot with the binding from b.
        PropertySet p = newCorbaInstance(s);
        
        for (int i = 0; i < p.m_SQLBindings.length; i++)
            p.m_SQLBindings[i] = b.get(SQLType.from_int(i + 1));
        
        return p;
    }
}
