/*
 * Converts each element of a protocol error array, in order, through ErrorHelper; newInstance
 * starts from an empty ErrorSet, while fetch appends to one the caller already holds without
 * clearing it.
 */
package com.sap.connectivity.cs.remoting.conversion;

import com.businessobjects.connectionserver.ErrorSet;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;

public class ErrorSetHelper {
  public static ErrorSet newInstance(ErrorSetHolder errors) {
    ErrorSet errorSet = new ErrorSet();
    fetch(errors, errorSet);
    return errorSet;
  }

  public static void fetch(ErrorSetHolder errors, ErrorSet errorSet) {
    for ( int i=0; i<errors.value.length; i++ ) {
      com.sap.connectivity.cs.remoting.protocol.CS.Error error = errors.value[i];
      errorSet.add(ErrorHelper.newInstance(error));
    }
  }
}
