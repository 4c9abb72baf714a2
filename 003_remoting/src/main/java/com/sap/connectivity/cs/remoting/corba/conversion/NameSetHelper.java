package com.sap.connectivity.cs.remoting.corba.conversion;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A collection of static methods to convert sets of Strings between
 * the Java and CORBA representations
 */
public class NameSetHelper
{
  /**
   * Convert a CORBA sequence of Unicode Strings to a Java <tt>Collection</tt>
   * of Java Strings
   * @param src the CORBA sequence of Unicode Strings
   * @return the Java <tt>Collection</tt> 
   */
  public static Collection<String> newInstance (String[] src)
  {
    // A null array throws NullPointerException; order and duplicates are kept.
    Collection<String> dst = new ArrayList<String>(src.length);
    for (String string :  src)
        dst.add(string);
   
    return dst;
  }
  
  
  /**
   * Converts a Java Collection of Java Strings to a CORBA sequence
   * of Unicode Strings. 
   * @param src the Java Collection of Java Strings
   * @return the CORBA sequence of Unicode Strings
   */
  public static String[] newCorbaInstance (Collection<String> src)
  {
    // A null collection throws NullPointerException.
    return src.toArray(new String[src.size()]);
  }
}
