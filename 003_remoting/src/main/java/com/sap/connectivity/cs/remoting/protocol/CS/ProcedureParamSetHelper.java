/*
 * Marshals ProcedureParamSet, a named alias for an unbounded sequence of ProcedureParamInfo
 * structs that Java holds as an array. On the wire it is a ulong element count followed by each
 * element encoded by ProcedureParamInfoHelper. insert and extract carry the same encoding inside
 * an Any, and type() caches the alias TypeCode that extract compares against.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/* Helper class for : ProcedureParamSet */  
public final class ProcedureParamSetHelper
{  
	public static void insert(Any any, ProcedureParamInfo s[])
   {
   OutputStream out = any.create_output_stream();
   write(out,s);
   any.read_value(out.create_input_stream(),type());
   }

	public static ProcedureParamInfo[] extract (Any any)
   {
	 // Any content whose TypeCode is not equivalent raises BAD_OPERATION instead of being decoded.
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
	 // Bound 0 makes the sequence unbounded, and the alias wrapper attaches this type's repository
	 // id and name.
	 TypeCode tmp = orb.create_sequence_tc(0,ProcedureParamInfoHelper.type());
	 typeCode_ = orb.create_alias_tc(id(),"ProcedureParamSet",tmp);
    }
	 return typeCode_;
  }

  // Get the IDL type's id
  public static String id() { return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ProcedureParamSet:1.0";}

	public static ProcedureParamInfo[] read (InputStream istream)
  {
   // For example, a count of 2 gives a two-element array filled by two struct reads in order; a
   // count of 0 gives an empty array and reads nothing more.
   int _len0 = istream.read_ulong();
	 ProcedureParamInfo[] new_one = new ProcedureParamInfo[_len0];

	 for (int i = 0; i < new_one.length; i++)
	   new_one[i] = ProcedureParamInfoHelper.read(istream);
         return new_one;
  }

  public static void write(OutputStream ostream,ProcedureParamInfo s[])
  {
	 // s must be non-null. Its length goes out first so that read can size the array, and an empty
	 // array writes only the count 0.
	 int _len0 = s.length;
	 ostream.write_ulong(_len0);
	 for (int i = 0; i < _len0; i++)
	 	   ProcedureParamInfoHelper.write(ostream,s[i]);
  }
}
