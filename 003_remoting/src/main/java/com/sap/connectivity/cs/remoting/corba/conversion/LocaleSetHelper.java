/*
 * Turns a wire list of locales into a map keyed by locale ID, and turns such a map back into a
 * wire list that carries only language and country.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.LocaleDescriptor;
import com.sap.connectivity.cs.remoting.protocol.CS.Locale;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleSetHolder;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class LocaleSetHelper
{
    public static Map<String, LocaleDescriptor> newInstance(LocaleSetHolder lsh)
    {
        // A TreeMap keeps the entries sorted by ID. When two wire locales give the same ID, only
        // the later one is kept.
        Map<String, LocaleDescriptor> m = new TreeMap<String, LocaleDescriptor>();

        for (int i = 0; i < lsh.value.length; ++i)
        {
            com.businessobjects.connectionserver.LocaleDescriptor ld = LocaleDescriptorHelper.newInstance(lsh.value[i]);
            m.put(ld.MakeLocaleID(), ld);
        }

        return m;
    }
    
    public static Locale[] newCorbaInstance ()
    {
        return new Locale[0];
    }
    
    
    public static Locale[] newCorbaInstance (Map<String, LocaleDescriptor> src)
    {
        // A null or empty map yields a zero-length array instead of failing.
        int size          = (src == null) ? 0: src.size(); 
        Locale[] dst      = new Locale[size];
        Iterator it       = null;
        int i             = 0;
        
        
        if (size == 0)
            return dst;
        
        // Map keys are not sent. Each entry's value supplies language and country, with the third
        // string left empty, in the map's iteration order.
        for (it = src.entrySet().iterator(); it.hasNext(); i++)
        {
            Map.Entry<String, LocaleDescriptor> en = (Map.Entry<String, LocaleDescriptor>)it.next();
            dst[i] = new Locale(en.getValue().Language(),
                                en.getValue().Country(),"");
        }
        
        return dst;
    }    
}
