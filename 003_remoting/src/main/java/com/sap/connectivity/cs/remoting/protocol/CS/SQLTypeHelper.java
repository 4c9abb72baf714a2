/*
 * Marshals SQLType values as CORBA enums. On the wire an SQLType is its integer code written as an
 * unsigned long, and reading maps that code back through SQLType.from_int. type() builds the enum
 * TypeCode from a label array indexed by the same codes, so the label at position n names the
 * constant whose value() is n. insert and extract carry the value through an Any checked against
 * that TypeCode.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class SQLTypeHelper
{
    /**
     * Null until type() first builds the enum TypeCode.
     */
    private static TypeCode _type;

    public static void insert (Any any,
                               SQLType that)
    {
      OutputStream out = any.create_output_stream ();
      write (out, that);
      any.read_value (out.create_input_stream (), type ());
    }

    public static SQLType extract (Any any)
    {
      // An Any whose TypeCode is not equivalent to this enum raises BAD_OPERATION.
      if (!any.type ().equivalent (type ()))
        throw new BAD_OPERATION ();
      return read (any.create_input_stream ());
    }

    public static TypeCode type ()
    {
      if (_type == null)
        {
          ORB orb = ORB.init ();
          // Sized to the 24 codes. Each label is stored at its constant's code, not in statement
          // order, so "SQL_Integer" lands at index 11; a slot left unset would stay null in the
          // TypeCode.
          String[] labels = new String[24];
          labels[SQLType._SQL_Default] = "SQL_Default";
          labels[SQLType._SQL_Char] = "SQL_Char";
          labels[SQLType._SQL_VarChar] = "SQL_VarChar";
          labels[SQLType._SQL_LongVarChar] = "SQL_LongVarChar";
          labels[SQLType._SQL_Xml] = "SQL_Xml";
          labels[SQLType._SQL_Binary] = "SQL_Binary";
          labels[SQLType._SQL_VarBinary] = "SQL_VarBinary";
          labels[SQLType._SQL_LongVarBinary] = "SQL_LongVarBinary";
          labels[SQLType._SQL_Bit] = "SQL_Bit";
          labels[SQLType._SQL_TinyInt] = "SQL_TinyInt";
          labels[SQLType._SQL_SmallInt] = "SQL_SmallInt";
          labels[SQLType._SQL_Integer] = "SQL_Integer";
          labels[SQLType._SQL_BigInt] = "SQL_BigInt";
          labels[SQLType._SQL_Decimal] = "SQL_Decimal";
          labels[SQLType._SQL_Numeric] = "SQL_Numeric";
          labels[SQLType._SQL_Real] = "SQL_Real";
          labels[SQLType._SQL_Float] = "SQL_Float";
          labels[SQLType._SQL_Double] = "SQL_Double";
          labels[SQLType._SQL_Time] = "SQL_Time";
          labels[SQLType._SQL_Date] = "SQL_Date";
          labels[SQLType._SQL_TimeStamp] = "SQL_TimeStamp";
          labels[SQLType._SQL_RefCursor] = "SQL_RefCursor";
          labels[SQLType._SQL_Extended] = "SQL_Extended";
          labels[SQLType._SQL_Unsupported] = "SQL_Unsupported";
          _type = orb.create_enum_tc (SQLTypeHelper.id (), "SQLType", labels);
        }
      return _type;
    }

    public static String id ()
    {
      return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/SQLType:1.0";
    }

    public static SQLType read (InputStream istream)
    {
      // A code outside 0 to 23 fails inside from_int with ArrayIndexOutOfBoundsException, not with
      // a CORBA exception.
      return SQLType.from_int (istream.read_ulong ());
    }

    public static void write (OutputStream ostream,
                              SQLType value)
    {
      // Example: SQL_Date is written as the unsigned long 19, and reading 19 gives back SQL_Date.
      ostream.write_ulong (value.value ());
    }

}
