/*
 * Marshals the SInt8 alias as a Java short, using the two-byte CORBA short primitive on the wire.
 * The encoding matches SInt16Helper, but the alias carries its own repository id and name. Nothing
 * here limits the value to a byte range, so any short passed to write goes out unchanged. insert
 * and extract carry the value through an Any checked against the TypeCode built in type().
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TCKind;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class SInt8Helper
{
    /**
     * Null until type() first builds the alias TypeCode.
     */
    private static TypeCode _type;

    public static void insert (Any any,
                               short that)
    {
      OutputStream out = any.create_output_stream ();
      write (out, that);
      any.read_value (out.create_input_stream (), type ());
    }

    public static short extract (Any any)
    {
      // An Any whose TypeCode is not equivalent to this alias raises BAD_OPERATION.
      if (!any.type ().equivalent (type ()))
        throw new BAD_OPERATION ();
      return read (any.create_input_stream ());
    }

    public static TypeCode type ()
    {
      if (_type == null)
        {
          ORB orb = ORB.init ();
          _type = orb.create_alias_tc (SInt8Helper.id (), "SInt8", orb.get_primitive_tc (TCKind.tk_short));
        }
      return _type;
    }

    public static String id ()
    {
      return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SInt8:1.0";
    }

    public static short read (InputStream istream)
    {
      // The zero is overwritten at once by read_short.
      short value = (short)0;
      value = istream.read_short ();
      return value;
    }

    public static void write (OutputStream ostream,
                              short value)
    {
      ostream.write_short (value);
    }

}
