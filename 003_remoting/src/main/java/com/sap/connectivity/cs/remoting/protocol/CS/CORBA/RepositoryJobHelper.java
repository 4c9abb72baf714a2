/*
 * Static marshalling support for RepositoryJob object references. It writes them to and reads them
 * from CORBA streams, wraps them into and out of Any values and supplies the interface TypeCode.
 * It also narrows generic references by asking the object whether it supports the repository ID
 * and then wrapping its delegate in a _RepositoryJobStub.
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

public final class RepositoryJobHelper
{
  /**
   * Marshals the reference into a fresh output stream and loads it back into the Any together with
   * this interface's TypeCode, so the Any carries both value and type.
   */
  public static void insert(Any any, RepositoryJob that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  /**
   * Only an Any whose TypeCode is equivalent to this interface's is accepted; any other raises
   * BAD_OPERATION.
   */
  public static RepositoryJob extract(Any any)
  {
    if(any.type().equivalent(type()))
    {
      return read(any.create_input_stream());
    }
    else
    {
      throw new BAD_OPERATION();
    }
  }

  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_ = null;

  public static TypeCode type()
  {
    if(typeCode_ == null)
    {
      // The no-argument ORB.init() returns the singleton ORB, which is enough for creating
      // TypeCodes.
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc(id(), "RepositoryJob");
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/RepositoryJob:1.0";
  }

  /**
   * A nil reference gives null, and one already of type RepositoryJob is returned as is; any other
   * reference is wrapped in a new stub sharing its delegate, without a remote type check.
   */
  public static RepositoryJob read(InputStream _in)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj = _in.read_Object();
    if(obj == null)
    {
      return null;
    }
    try
    {
      return (RepositoryJob) obj;
    }
    catch(ClassCastException c)
    {
      ObjectImpl impl = (ObjectImpl) obj;
      _RepositoryJobStub stub = new _RepositoryJobStub();
      stub._set_delegate(impl._get_delegate());
      return stub;
    }
  }

  public static void write(OutputStream out, RepositoryJob that)
  {
    out.write_Object(that);
  }

  /**
   * Unlike read, this checks _is_a before wrapping, so a reference that does not support the ID
   * raises BAD_PARAM; a null argument gives null.
   */
  public static RepositoryJob narrow(com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj)
  {
    if(obj != null)
    {
      try
      {
        return (RepositoryJob) obj;
      }
      catch(ClassCastException c)
      {
        if(obj._is_a(id()))
        {
          _RepositoryJobStub stub = new _RepositoryJobStub();
          ObjectImpl impl = (ObjectImpl) obj;
          stub._set_delegate(impl._get_delegate());
          return stub;
        }
        else
        {
          throw new BAD_PARAM();
        }
      }
    }
    return null;
  }

}
