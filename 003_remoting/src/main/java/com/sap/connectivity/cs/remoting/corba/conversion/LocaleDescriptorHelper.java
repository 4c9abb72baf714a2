/*
 * Converts locale descriptions between wire and connection-server forms. The return trips carry
 * less than the outgoing form: the time and timestamp formats and the third string are dropped.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.remoting.protocol.CS.Locale;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor;

public class LocaleDescriptorHelper
{
    public static LocaleDescriptor newCorbaInstance (com.businessobjects.connectionserver.LocaleDescriptor src)
    {
        // The third wire string is always sent empty.
        return new LocaleDescriptor (src.Language(), src.Country(), "", src.DateFormat(), src.TimeFormat(), src.TimeStampFormat());
    }

    public static com.businessobjects.connectionserver.LocaleDescriptor newInstance (LocaleDescriptor src)
    {
        return new com.businessobjects.connectionserver.LocaleDescriptor (src.m_Language, src.m_Country, src.m_DateFormat);
    }

    /**
     * Only language and country are taken from the shorter wire Locale.
     */
    static com.businessobjects.connectionserver.LocaleDescriptor newInstance (Locale src)
    {
        return new com.businessobjects.connectionserver.LocaleDescriptor (src.m_Language, src.m_Country);
    }
}
