/*
 * Marshals ProcedureSet, an alias for an unbounded sequence whose elements ProcedureHelper
 * encodes, held in Java as a DBObject array. write sends a ulong count and then each element, and
 * read uses that count to size the array before decoding the elements in order. The TypeCode is
 * built once, and extract uses it to reject an Any of another type.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/* Helper class for : ProcedureSet */  
public final class ProcedureSetHelper
{  
	public static void insert(Any any, DBObject s[])
   {
   OutputStream out = any.create_output_stream();
   write(out,s);
   any.read_value(out.create_input_stream(),type());
   }

	public static DBObject[] extract (Any any)
   {
	 // Only an Any with an equivalent TypeCode is decoded; anything else raises BAD_OPERATION.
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
	 // Bound 0 means the sequence is unbounded; the element TypeCode comes from ProcedureHelper,
	 // matching the codec used in read and write.
	 TypeCode tmp = orb.create_sequence_tc(0,ProcedureHelper.type());
	 typeCode_ = orb.create_alias_tc(id(),"ProcedureSet",tmp);
    }
	 return typeCode_;
  }

  // Get the IDL type's id
  public static String id() { return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ProcedureSet:1.0";}

	public static DBObject[] read (InputStream istream)
  {
   // With a count of 3, a three-slot DBObject array is made and ProcedureHelper.read fills each
   // slot in turn; a count of 0 yields an empty array.
   int _len0 = istream.read_ulong();
	 DBObject[] new_one = new DBObject[_len0];

	 for (int i = 0; i < new_one.length; i++)
	   new_one[i] = ProcedureHelper.read(istream);
         return new_one;
  }

  public static void write(OutputStream ostream,DBObject s[])
  {
	 // s must be non-null; an empty array writes just the count 0.
	 int _len0 = s.length;
	 ostream.write_ulong(_len0);
	 for (int i = 0; i < _len0; i++)
	 	   ProcedureHelper.write(ostream,s[i]);
  }
}
