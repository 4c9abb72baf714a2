/*
 * Marshals the two-member ProcedureParamInfo struct for CORBA. write sends m_Info and then m_Mode,
 * and read rebuilds a new struct in the same order. type() builds the matching struct TypeCode
 * once and caches it, and insert and extract carry the same encoding inside an Any. The stream
 * holds no field names, so the member order in type(), read and write must stay the same.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/* Helper class for : ProcedureParamInfo */  
public final class ProcedureParamInfoHelper
{  
	public static void insert(Any any, ProcedureParamInfo s)
   {
   // The value is encoded into a stream made by the Any itself, then read back into the Any with
   // this struct's TypeCode attached, so the Any holds the encoded form tagged with the right
   // type.
   OutputStream out = any.create_output_stream();
   write(out,s);
   any.read_value(out.create_input_stream(),type());
   }

	public static ProcedureParamInfo extract (Any any)
   {
	 // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other content
	 // raises BAD_OPERATION instead of being read with the wrong layout.
	 if (any.type().equivalent(type()))
        return read(any.create_input_stream());
   
	 throw new BAD_OPERATION();
   }

  private static TypeCode typeCode_ = null;

  // Get the TypeCode
  public static TypeCode type()
  {
	// The first call builds the TypeCode and later calls reuse the cached one; each member's
	// TypeCode comes from the same helper that read and write use for that member.
	if (typeCode_ == null)
    {
      ORB orb = ORB.init();
	  StructMember[] _members0 = new StructMember[2];
	  TypeCode _tcOf_members0  = null;
	  _tcOf_members0 = FieldInfoHelper.type();
	  _members0[0]  = new StructMember(
            "m_Info",
            _tcOf_members0,
            null);
	  _tcOf_members0 = ModeHelper.type();
	  _members0[1]  = new StructMember(
            "m_Mode",
            _tcOf_members0,
            null);
	  typeCode_ = orb.create_struct_tc(id(),"ProcedureParamInfo",_members0);
    }
	return typeCode_;
  }

  // Get the IDL type's id
  public static String id() { return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/ProcedureParamInfo:1.0";}

	public static ProcedureParamInfo read (InputStream istream)
  {
        ProcedureParamInfo new_one = new ProcedureParamInfo();

	 // Must follow the member order of write and type(); swapping these lines would assign the
	 // stream bytes to the wrong members.
	 new_one.m_Info = FieldInfoHelper.read(istream);
	 new_one.m_Mode = ModeHelper.read(istream);
         return new_one;
  }

  public static void write(OutputStream ostream,ProcedureParamInfo s)
  {
	 // s must be non-null, because its members are read directly.
	 FieldInfoHelper.write(ostream,s.m_Info);
	 ModeHelper.write(ostream,s.m_Mode);
  }
}
