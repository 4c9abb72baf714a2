/*
 * Marshals RecordSet, a sequence of Record sequences held in Java as a jagged Field array. write
 * sends the outer count, then each row through RecordHelper with its own count and fields. read
 * mirrors this by sizing the outer array first and decoding one row at a time. extract checks the
 * Any against the TypeCode that type() caches.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/* Helper class for : RecordSet */  
public final class RecordSetHelper
{  
	public static void insert(Any any, Field s[][])
   {
   OutputStream out = any.create_output_stream();
   write(out,s);
   any.read_value(out.create_input_stream(),type());
   }

	public static Field[][] extract (Any any)
   {
	 // A non-equivalent TypeCode raises BAD_OPERATION before any bytes are read.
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
	 // The element type is Record's own alias TypeCode, so the nesting on the wire is described
	 // exactly.
	 TypeCode tmp = orb.create_sequence_tc(0,RecordHelper.type());
	 typeCode_ = orb.create_alias_tc(id(),"RecordSet",tmp);
    }
	 return typeCode_;
  }

  // Get the IDL type's id
  public static String id() { return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/RecordSet:1.0";}

	public static Field[][] read (InputStream istream)
  {
   int _len0 = istream.read_ulong();
	 // Only the outer dimension is allocated here, and each row comes from RecordHelper.read, so
	 // rows can differ in length.
	 Field[][] new_one = new Field[_len0][];

	 for (int i = 0; i < new_one.length; i++)
	   new_one[i] = RecordHelper.read(istream);
         return new_one;
  }

  public static void write(OutputStream ostream,Field s[][])
  {
	 // For example, two rows of 3 and 0 fields are written as 2, then 3 followed by three fields,
	 // then 0; s and each row must be non-null.
	 int _len0 = s.length;
	 ostream.write_ulong(_len0);
	 for (int i = 0; i < _len0; i++)
	 	   RecordHelper.write(ostream,s[i]);
  }
}
