/*
 * Marshals the four-member PropertySet struct for CORBA. write sends the mask, properties, SQL
 * bindings and locale in that order, each through its own helper, and read rebuilds a new
 * PropertySet in the same sequence. type() caches a struct TypeCode that lists the members in that
 * order. insert and extract carry the same encoding inside an Any, and extract refuses any content
 * whose TypeCode is not equivalent.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/* Helper class for : PropertySet */  
public final class PropertySetHelper
{  
	public static void insert(Any any, PropertySet s)
   {
   // The struct is encoded into a stream made by the Any, then read back into the Any together
   // with this TypeCode.
   OutputStream out = any.create_output_stream();
   write(out,s);
   any.read_value(out.create_input_stream(),type());
   }

	public static PropertySet extract (Any any)
   {
	 // A mismatched TypeCode raises BAD_OPERATION, so another type's bytes are never decoded as a
	 // PropertySet.
	 if (any.type().equivalent(type()))
        return read(any.create_input_stream());
   
	 throw new BAD_OPERATION();
   }

  private static TypeCode typeCode_ = null;

  // Get the TypeCode
  public static TypeCode type()
  {
	// Built on the first call and cached after that; each member entry takes its TypeCode from the
	// same helper that read and write use for that member.
	if (typeCode_ == null)
    {
      ORB orb = ORB.init();
	  // The four entries must match the field order of read and write, because the stream holds
	  // only values in sequence.
	  StructMember[] _members0 = new StructMember[4];
	  TypeCode _tcOf_members0  = null;
	  _tcOf_members0 = UInt8Helper.type();
	  _members0[0]  = new StructMember(
            "m_Mask",
            _tcOf_members0,
            null);
	  _tcOf_members0 = CSPropertySetHelper.type();
	  _members0[1]  = new StructMember(
            "m_Properties",
            _tcOf_members0,
            null);
	  _tcOf_members0 = SQLBindingHelper.type();
	  _members0[2]  = new StructMember(
            "m_SQLBindings",
            _tcOf_members0,
            null);
	  _tcOf_members0 = LocaleDescriptorHelper.type();
	  _members0[3]  = new StructMember(
            "m_Locale",
            _tcOf_members0,
            null);
	  typeCode_ = orb.create_struct_tc(id(),"PropertySet",_members0);
    }
	return typeCode_;
  }

  // Get the IDL type's id
  public static String id() { return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/PropertySet:1.0";}

	public static PropertySet read (InputStream istream)
  {
        PropertySet new_one = new PropertySet();

	 // The order must follow write exactly; swapping two of these lines would hand one member's
	 // bytes to another member's decoder.
	 new_one.m_Mask = UInt8Helper.read(istream);
	 new_one.m_Properties = CSPropertySetHelper.read(istream);
	 new_one.m_SQLBindings = SQLBindingHelper.read(istream);
	 new_one.m_Locale = LocaleDescriptorHelper.read(istream);
         return new_one;
  }

  public static void write(OutputStream ostream,PropertySet s)
  {
	 // All four members are passed on unchecked; whether a null array or locale is accepted
	 // depends on the member helper.
	 UInt8Helper.write(ostream,s.m_Mask);
	 CSPropertySetHelper.write(ostream,s.m_Properties);
	 SQLBindingHelper.write(ostream,s.m_SQLBindings);
	 LocaleDescriptorHelper.write(ostream,s.m_Locale);
  }
}
