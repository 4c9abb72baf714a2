/*
 * Converts Dictionary object references to and from Any values, marshalling streams and plain
 * Object references. type() builds the interface TypeCode once from id(), and insert, extract and
 * narrow compare against it. read and narrow turn any other reference into a _DictionaryStub that
 * shares the reference's delegate. DictionaryHolder and DictionaryPOA route their marshalling and
 * narrowing through these methods.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

public final class DictionaryHelper
{
  /**
   * Lazily filled TypeCode cache, shared by every caller of type().
   */
  private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _type = null;
  public static void insert (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, com.sap.connectivity.cs.remoting.protocol.CS.CORBA.Dictionary that)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Writing before read_value is required: the Any copies its content from the stream just
    // written and tags it with the Dictionary TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.sap.connectivity.cs.remoting.protocol.CS.CORBA.Dictionary extract (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
  {
    // Only an Any carrying an equivalent TypeCode is decoded; any other TypeCode raises
    // BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION ();
  }

  public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        // The TypeCode is made once from the repository id and the name "Dictionary".
        _type = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init ().create_interface_tc (com.sap.connectivity.cs.remoting.protocol.CS.CORBA.DictionaryHelper.id (), "Dictionary");
      }
    return _type;
  }

  public static String id ()
  {
    // Matches the first entry of DictionaryPOA._ob_ids_; narrow checks references against this id.
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Dictionary:1.0";
  }

  public static Dictionary read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
  {
    // Null reads back as null, and an object already implementing Dictionary is returned as is.
    // Anything else is wrapped without the _is_a check that narrow performs.
    com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    else if (obj instanceof Dictionary)
      return (Dictionary)obj;
    else
      {
        // Wrap the plain object reference in a stub sharing its delegate
        com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Delegate delegate = ((com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _DictionaryStub stub = new _DictionaryStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }

  public static void write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, Dictionary value)
  {
    ostream.write_Object ((com.crystaldecisions.thirdparty.org.omg.CORBA.Object) value);
  }

  /**
   * Rejects with BAD_PARAM a reference whose _is_a reports it is not a Dictionary. A reference
   * that passes gets a new stub on its delegate.
   */
  public static Dictionary narrow (com.crystaldecisions.thirdparty.org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Dictionary)
      return (Dictionary)obj;
    else if (!obj._is_a (id ()))
      throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_PARAM ();
    else
      {
        com.crystaldecisions.thirdparty.org.omg.CORBA.portable.Delegate delegate = ((com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _DictionaryStub stub = new _DictionaryStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }

}
