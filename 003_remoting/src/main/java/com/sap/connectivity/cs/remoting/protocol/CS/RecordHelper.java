/*
 * Marshals Record, an alias for an unbounded sequence of Field values held in Java as a Field
 * array. write sends a ulong count and then each field through FieldHelper, and read sizes the
 * array from the count and decodes the fields in order. type() caches the alias TypeCode, which
 * extract checks before decoding.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/* Helper class for : Record */  
public final class RecordHelper
{  
	public static void insert(Any any, Field s[])
   {
   OutputStream out = any.create_output_stream();
   write(out,s);
   any.read_value(out.create_input_stream(),type());
   }

	public static Field[] extract (Any any)
   {
	 // An Any with a non-equivalent TypeCode raises BAD_OPERATION instead of being decoded.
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
	 // Bound 0 makes the sequence unbounded; the alias adds Record's repository id and name around
	 // it.
	 TypeCode tmp = orb.create_sequence_tc(0,FieldHelper.type());
	 typeCode_ = orb.create_alias_tc(id(),"Record",tmp);
    }
	 return typeCode_;
  }

  // Get the IDL type's id
  public static String id() { return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Record:1.0";}

	public static Field[] read (InputStream istream)
  {
   // A count of 4 yields a four-field array filled in stream order; a count of 0 yields an empty
   // array.
   int _len0 = istream.read_ulong();
	 Field[] new_one = new Field[_len0];

	 for (int i = 0; i < new_one.length; i++)
	   new_one[i] = FieldHelper.read(istream);
         return new_one;
  }

  public static void write(OutputStream ostream,Field s[])
  {
	 // s must be non-null; its length is written before the fields so that read can size the
	 // array.
	 int _len0 = s.length;
	 ostream.write_ulong(_len0);
	 for (int i = 0; i < _len0; i++)
	 	   FieldHelper.write(ostream,s[i]);
  }
}
