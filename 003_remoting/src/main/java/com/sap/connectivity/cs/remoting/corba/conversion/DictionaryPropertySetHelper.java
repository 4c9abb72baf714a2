/*
 * Copies property sets between the CORBA PropertySet and an IPropertySet, in both directions. All
 * public update and merge overloads funnel into one private updateInstance that takes two flags:
 * copyBindings covers SQL bindings and the locale, and copyProperties covers the typed name/value
 * properties. newInstance and the two-argument updateInstance copy properties only, the
 * three-argument updateInstance adds bindings on request, and mergeInstance always copies bindings
 * and makes properties optional. newCorbaInstance goes the other way by wrapping the source in a
 * DictionaryPropertySet and converting its state, properties, bindings and locale.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.interfaces.IPropertySet;
import com.sap.connectivity.cs.remoting.DictionaryPropertySet;
import com.sap.connectivity.cs.remoting.protocol.CS.CSProperty;
import com.sap.connectivity.cs.remoting.protocol.CS.CSPropertyType;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySet;
import com.sap.connectivity.cs.remoting.protocol.CS.PropertySetHolder;
import com.sap.connectivity.foundation.api.CSException;

/**
 * DictionaryPropertySetHelper
*/
public class DictionaryPropertySetHelper
{
    /**
     * The result holds only the typed properties, because the two-argument updateInstance leaves
     * bindings and locale uncopied.
     */
    public static DictionaryPropertySet newInstance(PropertySetHolder props)
            throws CSException
    {
        DictionaryPropertySet properties = new DictionaryPropertySet();
        updateInstance(props, properties);
        return properties;
    }

    /**
     * Passes copyBindings false and copyProperties true, so the target's SQL bindings and locale
     * are left as they were.
     */
    public static void updateInstance(PropertySetHolder source,
                                      com.sap.connectivity.cs.core.DictionaryPropertySet target)
            throws CSException
    {
        updateInstance(source, target, false, true);
    }

    public static void updateInstance(PropertySetHolder source, IPropertySet target,
                                      boolean copyBindings)
            throws CSException
    {
        updateInstance(source, target, copyBindings, true);
    }


    /**
     * This is the reverse of updateInstance: bindings and locale are always copied, and the flag
     * decides whether the typed properties are copied as well.
     */
    public static void mergeInstance(PropertySetHolder source, IPropertySet target,
                                     boolean copyProperties)
            throws CSException
    {
        updateInstance(source, target, true, copyProperties);
    }


    private static void updateInstance(PropertySetHolder source, IPropertySet target,
                                       boolean copyBindings, boolean copyProperties)
            throws CSException
    {

        // A null holder fails here, before any part of the target is modified.
        PropertySet p = source.value;
        if (copyBindings)
        {
            SQLBindingsHelper.updateInstance(p.m_SQLBindings, target);
            target.Locale(LocaleDescriptorHelper.newInstance(p.m_Locale));
        }
        if (copyProperties)
        {
            // Each property goes to the typed setter that matches its type ordinal, with name and
            // access passed through. An ordinal that matches no case is skipped without error, and
            // the loop moves on to the next property.
            for (int i = 0; i < p.m_Properties.length; i++)
            {
                CSProperty csprop = p.m_Properties[i];
                // property type ordinals: boolean, string, uint16, uint32, sint32, uint64
                switch(csprop.m_Type.value())
                {
                case CSPropertyType._Type_Bool:
                    target.setBooleanProperty(csprop.m_Name, csprop.m_Access, csprop.m_Value.m_BoolValue());
                    break;
                case CSPropertyType._Type_String:
                    // String values arrive as UTF-8 bytes and are decoded with
                    // UTF8String.newInstance before they are stored.
                    target.setProperty(csprop.m_Name, csprop.m_Access, UTF8String.newInstance(csprop.m_Value.m_StringValue()));
                    break;
                case CSPropertyType._Type_UInt16:
                    // The trailing flag is true for the unsigned kinds (UInt16, UInt32 and
                    // UInt64).
                    target.setShortProperty(csprop.m_Name, csprop.m_Access, csprop.m_Value.m_UInt16Value(), true);
                    break;
                case CSPropertyType._Type_UInt32:
                    target.setIntProperty(csprop.m_Name, csprop.m_Access, csprop.m_Value.m_UInt32Value(), true);
                    break;
                case CSPropertyType._Type_SInt32:
                    // This uses the same setter as UInt32 but passes the flag false, so the two
                    // 32-bit kinds differ only in that argument.
                    target.setIntProperty(csprop.m_Name, csprop.m_Access, csprop.m_Value.m_SInt32Value(), false);
                    break;
                case CSPropertyType._Type_UInt64:
                    target.setLongProperty(csprop.m_Name, csprop.m_Access, csprop.m_Value.m_UInt64Value(), true);
                    break;
                }
            }
        }



    }

    /**
     * The copy through DictionaryPropertySet supplies state, properties, binding Java types and
     * locale. Each is then converted by its own helper, in the order the PropertySet constructor
     * expects.
     */
    public static PropertySet newCorbaInstance(IPropertySet source)
            throws CSException
    {
        DictionaryPropertySet srcProps = new DictionaryPropertySet(source);

        return new PropertySet(srcProps.getState(),
                               PropertiesHelper.newCorbaInstance(srcProps.getProperties()),
                               SQLBindingsHelper.newCorbaInstance(srcProps.bindingJavaTypes()),
                               LocaleDescriptorHelper.newCorbaInstance(srcProps.Locale()));
    }
}
