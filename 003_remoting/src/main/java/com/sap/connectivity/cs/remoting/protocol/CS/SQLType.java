/*
 * Represents an IDL enum of 24 SQL type codes as a final class with one instance per code. Each
 * constant is created during class initialization, and its constructor both stores the code and
 * registers the instance in a static table at that index. from_int maps a wire integer back to
 * that object, and value() returns the integer. SQLTypeHelper uses this pair to write and read the
 * enum as an unsigned long.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class SQLType implements IDLEntity
{
    /**
     * Must stay above the constants: static initializers run in textual order, so if this moved
     * below them the constructor would write into a null array. Its size of 24 covers codes 0
     * through 23; a new code needs a larger table.
     */
    private static SQLType[] values = new SQLType[24];
    /**
     * The integer code of this constant, which is also the value written on the wire.
     */
    private        int   value;

    /**
     * Each int code is paired with the constant that the next line builds from it; the codes run
     * without gaps from 0 to 23, matching the slots in the values table.
     */
    public static final int _SQL_Default = 0;
    public static final SQLType SQL_Default = new SQLType(_SQL_Default);
    public static final int _SQL_Char = 1;
    public static final SQLType SQL_Char = new SQLType(_SQL_Char);
    public static final int _SQL_VarChar = 2;
    public static final SQLType SQL_VarChar = new SQLType(_SQL_VarChar);
    public static final int _SQL_LongVarChar = 3;
    public static final SQLType SQL_LongVarChar = new SQLType(_SQL_LongVarChar);
    public static final int _SQL_Xml = 4;
    public static final SQLType SQL_Xml = new SQLType(_SQL_Xml);
    public static final int _SQL_Binary = 5;
    public static final SQLType SQL_Binary = new SQLType(_SQL_Binary);
    public static final int _SQL_VarBinary = 6;
    public static final SQLType SQL_VarBinary = new SQLType(_SQL_VarBinary);
    public static final int _SQL_LongVarBinary = 7;
    public static final SQLType SQL_LongVarBinary = new SQLType(_SQL_LongVarBinary);
    public static final int _SQL_Bit = 8;
    public static final SQLType SQL_Bit = new SQLType(_SQL_Bit);
    public static final int _SQL_TinyInt = 9;
    public static final SQLType SQL_TinyInt = new SQLType(_SQL_TinyInt);
    public static final int _SQL_SmallInt = 10;
    public static final SQLType SQL_SmallInt = new SQLType(_SQL_SmallInt);
    public static final int _SQL_Integer = 11;
    public static final SQLType SQL_Integer = new SQLType(_SQL_Integer);
    public static final int _SQL_BigInt = 12;
    public static final SQLType SQL_BigInt = new SQLType(_SQL_BigInt);
    public static final int _SQL_Decimal = 13;
    public static final SQLType SQL_Decimal = new SQLType(_SQL_Decimal);
    public static final int _SQL_Numeric = 14;
    public static final SQLType SQL_Numeric = new SQLType(_SQL_Numeric);
    public static final int _SQL_Real = 15;
    public static final SQLType SQL_Real = new SQLType(_SQL_Real);
    public static final int _SQL_Float = 16;
    public static final SQLType SQL_Float = new SQLType(_SQL_Float);
    public static final int _SQL_Double = 17;
    public static final SQLType SQL_Double = new SQLType(_SQL_Double);
    public static final int _SQL_Time = 18;
    public static final SQLType SQL_Time = new SQLType(_SQL_Time);
    public static final int _SQL_Date = 19;
    public static final SQLType SQL_Date = new SQLType(_SQL_Date);
    public static final int _SQL_TimeStamp = 20;
    public static final SQLType SQL_TimeStamp = new SQLType(_SQL_TimeStamp);
    public static final int _SQL_RefCursor = 21;
    public static final SQLType SQL_RefCursor = new SQLType(_SQL_RefCursor);
    public static final int _SQL_Extended = 22;
    public static final SQLType SQL_Extended = new SQLType(_SQL_Extended);
    public static final int _SQL_Unsupported = 23;
    public static final SQLType SQL_Unsupported = new SQLType(_SQL_Unsupported);

    public int value ()
    {
      return value;
    }

    /**
     * Indexes the table directly, so a value outside 0 to 23 throws
     * ArrayIndexOutOfBoundsException. Example: from_int(11) returns SQL_Integer, and from_int(24)
     * throws.
     */
    public static SQLType from_int (int value)
    {
      return values[value];
    }

    /**
     * Stores this instance in values[i] before recording the code. Another object built with the
     * same i would replace that slot, and from_int would then return the new object.
     */
    protected SQLType (int i)
    {
      values[i] = this;
      value = i;
    }

} // enum SQLType
