/*
 * Converts ConnectionManager object references to and from the forms the CORBA layer handles: Any
 * values, marshalling streams and plain Object references. type and id supply the interface
 * TypeCode and repository id. insert, extract and narrow check values against them. read and
 * narrow both turn a foreign reference into a _ConnectionManagerStub by handing it the reference's
 * delegate. ConnectionManagerHolder and ConnectionManagerPOA below rely on these static methods
 * for all marshalling and narrowing of this interface.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

public final class ConnectionManagerHelper
{
  /**
   * Cached TypeCode; built on the first type() call and reused by every later call.
   */
  private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type = null;
  public static void insert (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, com.sap.connectivity.cs.remoting.protocol.CS.CORBA.ConnectionManager that)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The reference is written first and then read back into the Any, so the Any ends up holding
    // both the marshalled reference and this interface's TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.sap.connectivity.cs.remoting.protocol.CS.CORBA.ConnectionManager extract (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode is equivalent to this interface's is decoded; any other content
    // raises BAD_OPERATION instead of returning null.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION ();
  }

  public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        // The argument-less ORB.init() is used only as a TypeCode factory, so no application ORB
        // has to be passed in.
        _type = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init ().create_interface_tc (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.ConnectionManagerHelper.id (), "ConnectionManager");
      }
    return _type;
  }

  public static String id ()
  {
    // Must stay identical to the id in ConnectionManagerPOA._ob_ids_, because narrow tests
    // references against this string.
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/ConnectionManager:1.0";
  }

  public static ConnectionManager read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
  {
    // A nil reference yields null, and an object that already implements ConnectionManager is
    // returned unchanged. Unlike narrow, no _is_a check is made before wrapping.
    com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    else if (obj instanceof ConnectionManager)
      return (ConnectionManager)obj;
    else
      {
        // Wrap the plain object reference in a stub sharing its delegate
        com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Delegate delegate = ((com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _ConnectionManagerStub stub = new _ConnectionManagerStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }

  public static void write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, ConnectionManager value)
  {
    ostream.write_Object ((com.crystaldecisions.thirdparty.org.omg.CORBA.Object) value);
  }

  /**
   * The _is_a check runs only when the object is not already a ConnectionManager; a type mismatch
   * raises BAD_PARAM.
   */
  public static ConnectionManager narrow (com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof ConnectionManager)
      return (ConnectionManager)obj;
    else if (!obj._is_a (id ()))
      throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_PARAM ();
    else
      {
        com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Delegate delegate = ((com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _ConnectionManagerStub stub = new _ConnectionManagerStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }

}
