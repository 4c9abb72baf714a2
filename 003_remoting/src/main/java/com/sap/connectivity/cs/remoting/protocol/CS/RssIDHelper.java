/*
 * Marshals RssID, a named alias of AString that Java holds as a String. read and write pass
 * straight through to AStringHelper, so the wire form is the same as AString's. The TypeCode from
 * type() differs from AString's only in carrying RssID's id and name, and extract checks that
 * TypeCode before decoding.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/* Helper class for : RssID */  
public final class RssIDHelper
{  
	public static void insert(Any any, String s)
   {
   // The string is encoded into a stream from the Any, then read back into the Any tagged with the
   // RssID alias TypeCode.
   OutputStream out = any.create_output_stream();
   write(out,s);
   any.read_value(out.create_input_stream(),type());
   }

	public static String extract (Any any)
   {
	 // Any content whose TypeCode is not equivalent raises BAD_OPERATION.
	 if (any.type().equivalent(type()))
        return read(any.create_input_stream());
   
	 throw new BAD_OPERATION();
   }

  private static TypeCode typeCode_ = null;

  // Get the TypeCode
  public static TypeCode type()
  {
	if (typeCode_ == null)
    {
    ORB orb = ORB.init();
	 // The alias wraps AString's TypeCode directly, with no sequence or struct layer around it.
	 TypeCode tmp = AStringHelper.type();
	 typeCode_ = orb.create_alias_tc(id(),"RssID",tmp);
    }
	 return typeCode_;
  }

  // Get the IDL type's id
  public static String id() { return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/RssID:1.0";}

	public static String read (InputStream istream)
  {
    String tmpresult;
	 // Decoding is AString's unchanged; the alias adds nothing to the bytes on the stream.
	 tmpresult = AStringHelper.read(istream);
	 return tmpresult;
  }

  public static void write(OutputStream ostream,String s)
  {
    AStringHelper.write(ostream,s);
  }
}
