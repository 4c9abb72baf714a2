/*
 * Converts RDBMSJob object references to and from CORBA streams and Any values, and supplies their
 * repository id and interface TypeCode. insert and extract go through write and read, which
 * marshal the value as a plain object reference. read and narrow both return the object unchanged
 * when it already implements RDBMSJob, and otherwise move its delegate into a new _RDBMSJobStub.
 * type() caches its TypeCode in a static field shared by all callers.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class RDBMSJobHelper
{
  /**
   * Stays null until the first type() call builds it; later calls reuse the same TypeCode.
   */
  private static TypeCode typeCode_;
  public static void insert(Any a, RDBMSJob that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any takes its value back from the bytes just written, tagged with this TypeCode, so
    // extract's equivalence check accepts it.
    a.read_value(out.create_input_stream(), type());
  }
  public static RDBMSJob extract(Any a)
  {
    // An Any holding any other type is rejected with BAD_OPERATION before anything is read.
    if(a.type().equivalent(type())) return read(a.create_input_stream());
    else throw (new BAD_OPERATION());
  }
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc(RDBMSJobHelper.id(), "RDBMSJob");
    }
    return typeCode_;
  }
  public static String id()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/RDBMSJob:1.0";
  }
  public static RDBMSJob read(InputStream in)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj = in.read_Object();
    // A null reference on the wire comes back as null, not as an empty stub.
    if(obj == null) return null;
    try
    {
      return (RDBMSJob)obj;
    }
    catch(ClassCastException ex) 
    {
      // The reference is not an RDBMSJob in this JVM, so its delegate is rebound to a typed stub;
      // no _is_a query is made on this path, and an object that is not an ObjectImpl fails the
      // cast with ClassCastException.
      ObjectImpl obj1, obj2;
      obj1 = (ObjectImpl)obj;
      obj2 = new _RDBMSJobStub();
      obj2._set_delegate(obj1._get_delegate());
      return (RDBMSJob)obj2;
    }
  }
  public static void write(OutputStream out, RDBMSJob that)
  {
    out.write_Object((com.crystaldecisions.thirdparty.org.omg.CORBA.Object)that);
  }
  public static RDBMSJob narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object that)   // throws BAD_PARAM
  {
    if (that != null) 
    {
      try
      {
        return (RDBMSJob)that;
      }
      catch (ClassCastException ex) 
      {
        // Asks the object whether it supports the RDBMSJob repository id; if it does not,
        // BAD_PARAM is thrown instead of a stub being built.
        if(that._is_a(RDBMSJobHelper.id()))
        {
          _RDBMSJobStub stub = new _RDBMSJobStub();
          ObjectImpl thatob = (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl)that;
          stub._set_delegate(thatob._get_delegate());
          return (RDBMSJob)stub;
        }
        else
          throw (new BAD_PARAM());
      }
    }
    // A null argument narrows to null.
    return (RDBMSJob)null;
  }
}
