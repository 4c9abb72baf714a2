package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.remoting.protocol.CS.Alias;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AliasSetHelper {
  /**
   * Inverts the wire form: each alias name becomes a key mapped to its shared target key; if a
   * name appears under two keys, the later one wins.
   */
  public static Map<String,String> newInstance(Alias[] cs_alias_set) {
    Map<String,String> alias_set = new TreeMap<String,String>();
    
    for (Alias cs_alias : cs_alias_set)
      for (String alias_entry : cs_alias.m_Aliases) {
        alias_set.put(alias_entry, cs_alias.m_Key);
      }
    
    return alias_set;
  }

  /**
   * Empty array instead of null, since a CORBA sequence field cannot be null when marshalled.
   */
  public static Alias[] newCorbaInstance() {
    return new Alias[0];
  }
  
  /**
   * Groups alias names by target value, e.g. {a→X, b→X, c→Y} becomes [X:[a,b], Y:[c]]; TreeMap
   * keeps both levels in sorted key order.
   */
  public static Alias[] newCorbaInstance(Map<String,String> alias_set) {
    if (alias_set == null || alias_set.size() == 0)
      return newCorbaInstance();
    
    // Iterate on the entries and create aliases with the same key, the value list includes all associated key values
    Map<String, List<String>> cs_alias_set = new TreeMap<String, List<String>>();
    
    Iterator<Map.Entry<String, String>> iter = alias_set.entrySet().iterator();
    
    while (iter.hasNext()) {
      Map.Entry<String, String> cs_alias = iter.next();
      List<String> cs_aliases = cs_alias_set.get(cs_alias.getValue());
      if (cs_aliases == null) {
        cs_aliases = new ArrayList<String>();
        cs_alias_set.put(cs_alias.getValue(), cs_aliases);
      }
      cs_aliases.add(cs_alias.getKey());
    }
    
    // Copy the internal map into the external CORBA alias set type

    Alias[] usf_alias_set = new Alias[cs_alias_set.size()];

    int cs_alias_set_idx = 0;
    Iterator<Map.Entry<String, List<String>>> cs_alias_set_iter = cs_alias_set.entrySet().iterator();
    while (cs_alias_set_iter.hasNext()) {
      Map.Entry<String, List<String>> cs_alias = cs_alias_set_iter.next();
      
      // The CORBA key will hold the value, because it is the one to consider from the CS API.

      usf_alias_set[cs_alias_set_idx] = new Alias(cs_alias.getKey(), new String[cs_alias.getValue().size()]);

      // The CORBA aliases set will hold the key (id), because that is the value that the product sql parsers must know

      Iterator<String> csAliasIdIter = cs_alias.getValue().iterator();
      int alias_item_idx = 0;
      while (csAliasIdIter.hasNext()) {
        usf_alias_set[cs_alias_set_idx].m_Aliases[alias_item_idx] = new String(csAliasIdIter.next());
        alias_item_idx++;
      }
      cs_alias_set_idx++;
    }
    
    return usf_alias_set;
  }
}
