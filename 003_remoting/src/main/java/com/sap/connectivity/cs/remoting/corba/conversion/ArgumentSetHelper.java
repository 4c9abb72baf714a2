/*
 * Converts query arguments in both directions between the API ArgumentSet and a protocol Argument
 * union array, keeping their order and the quoted flag of strings. Outgoing, the Java value class
 * picks the union branch; incoming, the union tag picks which Argument factory is called.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.ArgumentSet;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.remoting.protocol.CS.Argument;
import com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTag;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

public class ArgumentSetHelper {
  public static Argument[] newCorbaInstance(ArgumentSet arguments) throws CSException {
    Argument[] args = new Argument[arguments.size()];

    for (int i=0; i < arguments.size(); i++) {
      com.businessobjects.connectionserver.Argument argument = arguments.get(i);
      Argument arg = new Argument();

      @SuppressWarnings("unchecked")
      Class<? extends Object> valueClass = argument.getObjectClass();

      // Classes are compared by identity, so only exactly String, Integer and Long are accepted.
      // Strings always go out in a UTF-8 branch, never in the plain string branches.
      if (valueClass == String.class) {
        if (argument.mustBeQuoted()) {
          arg.m_QuotedUTF8String(UTF8String.getBytes(argument.getString()));
        } else {
          arg.m_UTF8String(UTF8String.getBytes(argument.getString()));
        }
      } else if (valueClass == Integer.class) {
        arg.m_SInt32(argument.getInt());
      } else if (valueClass == Long.class) {
        // The unsigned value is narrowed to its low 32 bits, so 4294967295 travels as the int -1.
        arg.m_UInt32((int)argument.getUInt());
      } else {
        // Any other class aborts the whole conversion with a fatal error; no partial array is
        // returned.
        throw new CSError(Status.Fatal, ErrorID.MODULE_DISTRIBUTION, ErrorID.E_NONSUPPORTED_TYPE);
      }
      
      args[i] = arg;
    }
    return args;
  }

  public static ArgumentSet newInstance(Argument[] source){
    ArgumentSet destination = ArgumentSet.getInstance(source.length);
    for (Argument sourceArg:source){
      com.businessobjects.connectionserver.Argument arg = null;
      switch (sourceArg.discriminator().value()) {
        case ArgumentTag._A_String: // string
          // Plain and UTF-8 string tags decode the same way; only the quoted flag differs between
          // the cases.
          arg = com.businessobjects.connectionserver.Argument.getInstance(UTF8String.newInstance(sourceArg.m_String()), false);
              break;
          case ArgumentTag._A_QuotedString: // quoted string
          arg = com.businessobjects.connectionserver.Argument.getInstance(UTF8String.newInstance(sourceArg.m_QuotedString()), true);
              break;
          case ArgumentTag._A_UTF8String: // UTF-8 string
          arg = com.businessobjects.connectionserver.Argument.getInstance(UTF8String.newInstance(sourceArg.m_UTF8String()), false);
              break;
          case ArgumentTag._A_QuotedUTF8String: // quoted UTF-8 string
              arg = com.businessobjects.connectionserver.Argument.getInstance(UTF8String.newInstance(sourceArg.m_QuotedUTF8String()), true);
              break;
          case ArgumentTag._A_SInt32: // signed 32-bit integer
              arg = com.businessobjects.connectionserver.Argument.getInstance(sourceArg.m_SInt32());
              break;
          case ArgumentTag._A_UInt32: // unsigned 32-bit integer
              // Masking widens the int back to its unsigned value, so -1 becomes 4294967295, which
              // reverses the outgoing cast.
              arg = com.businessobjects.connectionserver.Argument.getInstance(sourceArg.m_UInt32() & 0xFFFFFFFFL);
              break;
      }
      // An unrecognized tag leaves arg null, and that null is still added to the set.
      destination.add(arg);
    }
    
    return destination;
  }
}
