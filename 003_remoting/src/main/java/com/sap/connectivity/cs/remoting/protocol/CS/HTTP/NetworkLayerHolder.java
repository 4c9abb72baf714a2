package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * Holder for NetworkLayer.
 */
public final class NetworkLayerHolder implements Streamable {

   /**
    * Current value of the holder.
    */
   public NetworkLayer value;

   /**
    * default ctr.
    */
   public NetworkLayerHolder() {
   }

   /**
    * Ctr using initial val.
    * 
    * @param initial
    *           initial value
    */
   public NetworkLayerHolder(final NetworkLayer initial) {
      // The holder keeps whatever reference it is given, including null; nothing is copied.
      value = initial;
   }

   /**
    * See Streamable.
    *
    * @param input
    *           stream
    */
   public void _read(final InputStream input) {
      // Replaces the current value with the one unmarshalled by the helper, so the stream must be
      // positioned at a NetworkLayer reference.
      value = NetworkLayerHelper.read(input);
   }

   /**
    * See Streamable.
    *
    * @param output
    *           stream
    */
   public void _write(final OutputStream output) {
      // Writes the current value as is; a null value is passed to the helper unchanged.
      NetworkLayerHelper.write(output, value);
   }

   /**
    * See Streamable.
    *
    * @return TypeCode
    */
   public TypeCode _type() {
      // Delegates to the helper so the holder and the helper report the same TypeCode.
      return NetworkLayerHelper.type();
   }
}
