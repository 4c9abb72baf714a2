/*
 * Marshals Configuration object references and converts them to the Configuration type for the
 * ORB. insert and extract move a reference into and out of an Any through write and read, and
 * extract checks the Any's TypeCode first. type builds that TypeCode from id once and caches it.
 * read and narrow both turn a generic reference into a Configuration: they cast it directly when
 * that works, and otherwise wrap the reference's delegate in a _ConfigurationStub.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper functions for Configuration
 */
public final class ConfigurationHelper
{
  /**
   * Cached interface TypeCode; it stays null until the first call to type().
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, Configuration val)
  {
    OutputStream out = any.create_output_stream();
    write(out, val);
    // The Any takes its value from the bytes just written, tagged with this interface's TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  public static Configuration extract(Any any)
  {
    // Any other TypeCode raises BAD_OPERATION without touching the Any's stream.
    if (any.type().equivalent(ConfigurationHelper.type()))
      return ConfigurationHelper.read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc( id(),"Configuration" );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Configuration:1.0";
  }

  public static Configuration read(InputStream in)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj = in.read_Object();
    // A nil reference on the stream yields null instead of a stub.
    if (obj == null)
    {
      return null;
    }
    try
    {
      return (Configuration) obj;
    }
    catch (ClassCastException exc)
    {
      // Wrap the unmarshalled reference in a stub without a remote type check
      ObjectImpl impl = (ObjectImpl) obj;
      _ConfigurationStub stub = new _ConfigurationStub();
      stub._set_delegate(impl._get_delegate());
      return stub;
    }
  }

  public static void write(OutputStream out, Configuration val)
  {
    out.write_Object(val);
  }

  public static Configuration narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object val)
  {
    if (val == null)
    {
      return null;
    }
    else
    {
      try
	    {
   		    return (Configuration) val;
	    }
	    catch (ClassCastException exc)
	    {     
        // Only a reference whose target reports this repository id is wrapped; anything else is
        // rejected with BAD_PARAM.
        if (val._is_a(id()))
		    {
		      _ConfigurationStub stub = new _ConfigurationStub();
		      ObjectImpl obj = (ObjectImpl) val;
		      stub._set_delegate(obj._get_delegate());
	   	    return stub;
		    }

        throw new BAD_PARAM();
	    }
    }
  }

}
