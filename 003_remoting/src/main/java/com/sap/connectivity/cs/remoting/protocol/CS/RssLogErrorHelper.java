/*
 * Converts RssLogError values to and from CORBA streams and Any containers, and gives the ORB a
 * struct TypeCode that describes them. insert writes the value to a fresh output stream and loads
 * those bytes into the Any under this TypeCode. extract first checks the Any's TypeCode and then
 * reads the bytes back through read. read and write handle the struct's single m_Sql field through
 * UTF8StringHelper, so both must keep the same field order as the TypeCode built in type().
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.StructMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class RssLogErrorHelper
{
    /**
     * Struct TypeCode, null until a call to type() finds it null, builds it and keeps it for later
     * calls.
     */
    private static TypeCode _type;

    public static void insert (Any any,
                               RssLogError that)
    {
      OutputStream out = any.create_output_stream ();
      write (out, that);
      any.read_value (out.create_input_stream (), type ());
    }

    public static RssLogError extract (Any any)
    {
      // An Any whose TypeCode is not equivalent to this struct raises BAD_OPERATION before any
      // bytes are read.
      if (!any.type ().equivalent (type ()))
        throw new BAD_OPERATION ();
      return read (any.create_input_stream ());
    }

    public static TypeCode type ()
    {
      if (_type == null)
        {
          ORB orb = ORB.init ();
          // One member only; a new field in RssLogError needs a matching entry here and matching
          // steps in read and write, in the same order.
          StructMember _members[] = new StructMember [1];
          _members [0] = new StructMember ();
          _members [0].name = "m_Sql";
          _members [0].type = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.type ();
          _type = orb.create_struct_tc (RssLogErrorHelper.id (), "RssLogError", _members);
        }
      return _type;
    }

    public static String id ()
    {
      return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/RssLogError:1.0";
    }

    public static RssLogError read (InputStream istream)
    {
      RssLogError value = new RssLogError ();
      value.m_Sql = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read (istream);
      return value;
    }

    public static void write (OutputStream ostream,
                              RssLogError value)
    {
      // value must not be null, because its m_Sql field is read here.
      com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write (ostream, value.m_Sql);
    }

}
