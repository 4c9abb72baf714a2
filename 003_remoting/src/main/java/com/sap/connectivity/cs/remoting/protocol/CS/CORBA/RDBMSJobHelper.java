/*
 * Converts RDBMSJob object references to and from CORBA streams and Any values, and builds this
 * interface's TypeCode on first use. It also narrows generic references to RDBMSJob; a reference
 * that is not a local RDBMSJob is wrapped in an _RDBMSJobStub that reuses its delegate.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

public final class RDBMSJobHelper
{
  /**
   * Built on the first call to type() and reused on every later call.
   */
  private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type = null;

  public static void insert (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, RDBMSJob that)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Writing to a temporary stream and then reading that stream back stores the reference in the
    // Any together with this interface's TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static RDBMSJob extract (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
  {
      // Only an Any whose TypeCode is equivalent to this interface's TypeCode is decoded; any
      // other Any raises BAD_OPERATION.
      if ( a.type().equivalent( type() ) )
      {
          com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream idlInputStream = a.create_input_stream();
          return read(idlInputStream);
      }
    throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
  }

  public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init();
      _type = orb.create_interface_tc( id(), "RDBMSJob" );
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/RDBMSJob:1.0";
  }

  public static RDBMSJob read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.Object _ob_v = istream.read_Object();
    // A nil reference on the stream yields null rather than a stub.
    if (_ob_v == null) return null;
    try
    {
      return (RDBMSJob)_ob_v;
    }
    catch (ClassCastException c)
    {
      // When the unmarshalled object is not itself an RDBMSJob, a new stub takes over its
      // delegate. Unlike narrow, this path makes no _is_a check.
      com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl _ob_impl = (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl)_ob_v;
      _RDBMSJobStub _ob_stub = new _RDBMSJobStub();
      _ob_stub._set_delegate(_ob_impl._get_delegate());
      return _ob_stub;
    }
  }

  public static void write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, RDBMSJob v)
  {
    ostream.write_Object(v);
  }

  public static RDBMSJob narrow (com.crystaldecisions.thirdparty.org.omg.CORBA.Object orig)
  {
      if (orig == null)
         return null;

    try
    {
          return (RDBMSJob) orig;
    }
    catch (ClassCastException c)
    {
      // Not a local implementation: wrap the remote reference in a stub if it supports this interface
      if (orig._is_a(id()))
      {
        _RDBMSJobStub _ob_stub = new _RDBMSJobStub();
        _ob_stub._set_delegate(((com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl)orig)._get_delegate());
        return _ob_stub;
      }
      // A reference that is neither a local RDBMSJob nor reports this repository id is rejected
      // with BAD_PARAM.
      throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_PARAM();
    }
  }

}
