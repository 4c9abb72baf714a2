/*
 * Marshals RepositoryJob object references to and from CORBA streams and Any values, and supplies
 * their repository id and interface TypeCode. insert and extract are built on write and read,
 * which carry the value as a plain object reference. When the object already implements
 * RepositoryJob, read and narrow return it directly; otherwise they copy its delegate into a fresh
 * _RepositoryJobStub. The TypeCode is created once by type() and kept in a static field shared by
 * all callers.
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

public final class RepositoryJobHelper
{
  /**
   * Null until type() is first called; every later call returns this same TypeCode.
   */
  private static TypeCode typeCode_;
  public static void insert(Any a, RepositoryJob that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any re-reads the freshly written bytes under this TypeCode, so a later extract finds an
    // equivalent type.
    a.read_value(out.create_input_stream(), type());
  }
  public static RepositoryJob extract(Any a)
  {
    // A mismatched type raises BAD_OPERATION and nothing is read from the Any.
    if(a.type().equivalent(type())) return read(a.create_input_stream());
    else throw (new BAD_OPERATION());
  }
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc(RepositoryJobHelper.id(), "RepositoryJob");
    }
    return typeCode_;
  }
  public static String id()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/HTTP/RepositoryJob:1.0";
  }
  public static RepositoryJob read(InputStream in)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj = in.read_Object();
    // A null reference read from the stream yields null rather than a stub.
    if(obj == null) return null;
    try
    {
      return (RepositoryJob)obj;
    }
    catch(ClassCastException ex) 
    {
      // The object does not implement RepositoryJob locally, so its delegate is handed to a typed
      // stub; this path makes no _is_a query, and a non-ObjectImpl object makes the cast throw
      // ClassCastException.
      ObjectImpl obj1, obj2;
      obj1 = (ObjectImpl)obj;
      obj2 = new _RepositoryJobStub();
      obj2._set_delegate(obj1._get_delegate());
      return (RepositoryJob)obj2;
    }
  }
  public static void write(OutputStream out, RepositoryJob that)
  {
    out.write_Object((com.crystaldecisions.thirdparty.org.omg.CORBA.Object)that);
  }
  public static RepositoryJob narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object that)   // throws BAD_PARAM
  {
    if (that != null) 
    {
      try
      {
        return (RepositoryJob)that;
      }
      catch (ClassCastException ex) 
      {
        // Only an object that reports support for the RepositoryJob repository id is wrapped; any
        // other object raises BAD_PARAM.
        if(that._is_a(RepositoryJobHelper.id()))
        {
          _RepositoryJobStub stub = new _RepositoryJobStub();
          ObjectImpl thatob = (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl)that;
          stub._set_delegate(thatob._get_delegate());
          return (RepositoryJob)stub;
        }
        else
          throw (new BAD_PARAM());
      }
    }
    // Narrowing a null reference returns null.
    return (RepositoryJob)null;
  }
}
