/*
 * Data struct for PropertySet: a one-byte mask, property and SQL binding arrays, and a locale, all
 * public fields marshalled by PropertySetHelper.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

final public class PropertySet 
  implements IDLEntity
{        
    public byte m_Mask;
    public CSProperty m_Properties[];
    public CType m_SQLBindings[];
    public LocaleDescriptor m_Locale;

    /**
     * Leaves the mask at 0 and every reference field null.
     */
    public PropertySet ()
    {
    } 

    public PropertySet (
      byte Mask,
      CSProperty Properties[],
      CType SQLBindings[],
      LocaleDescriptor Locale
    )
    {
        m_Mask = Mask;
        // The arrays are stored by reference, so the caller's later changes show through this
        // struct.
        m_Properties = Properties;
        m_SQLBindings = SQLBindings;
        m_Locale = Locale;
    }
}
