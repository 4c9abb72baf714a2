/*
 * Java form of an IDL enum with nineteen values: each value is a single shared instance paired
 * with an int constant giving its ordinal, from 0 for F_NullData to 18 for F_TimeStamp. Building
 * an instance stores it in a static table at its ordinal, and from_int returns that stored
 * instance, so decoded values can be compared with == against the constants.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * IDL Definitions:
 *
 	// Field Type.
	enum FieldType { F_NullData,

	F_Char,   F_String,
	F_UTF8Char, F_UTF8String,
	F_Binary,

	F_UInt8,  F_SInt8,
	F_UInt16, F_SInt16,
	F_UInt32, F_SInt32,
	F_UInt64, F_SInt64,

	F_Float32, F_Float64,

	F_Time,
	F_Date,
	F_TimeStamp };
 */
public final class FieldType implements IDLEntity 
{     
    /**
     * One slot per ordinal, 19 in all. This declaration must stay above the constants: static
     * fields initialize in textual order, and the constructors below write into this array.
     */
    private static FieldType[] values_ = new FieldType[19];
    /**
     * The ordinal of this value, which FieldTypeHelper writes to the stream.
     */
    private int value_;
    /**
     * Each int constant must equal the position of the same name in FieldTypeHelper.type's member
     * list, since the TypeCode identifies members by position.
     */
    public static final int _F_NullData = 0;
    public static final FieldType F_NullData = new FieldType(_F_NullData);
    public static final int _F_Char = 1;
    public static final FieldType F_Char = new FieldType(_F_Char);
    public static final int _F_String = 2;
    public static final FieldType F_String = new FieldType(_F_String);
    public static final int _F_UTF8Char = 3;
    public static final FieldType F_UTF8Char = new FieldType(_F_UTF8Char);
    public static final int _F_UTF8String = 4;
    public static final FieldType F_UTF8String = new FieldType(_F_UTF8String);
    public static final int _F_Binary = 5;
    public static final FieldType F_Binary = new FieldType(_F_Binary);
    public static final int _F_UInt8 = 6;
    public static final FieldType F_UInt8 = new FieldType(_F_UInt8);
    public static final int _F_SInt8 = 7;
    public static final FieldType F_SInt8 = new FieldType(_F_SInt8);
    public static final int _F_UInt16 = 8;
    public static final FieldType F_UInt16 = new FieldType(_F_UInt16);
    public static final int _F_SInt16 = 9;
    public static final FieldType F_SInt16 = new FieldType(_F_SInt16);
    public static final int _F_UInt32 = 10;
    public static final FieldType F_UInt32 = new FieldType(_F_UInt32);
    public static final int _F_SInt32 = 11;
    public static final FieldType F_SInt32 = new FieldType(_F_SInt32);
    public static final int _F_UInt64 = 12;
    public static final FieldType F_UInt64 = new FieldType(_F_UInt64);
    public static final int _F_SInt64 = 13;
    public static final FieldType F_SInt64 = new FieldType(_F_SInt64);
    public static final int _F_Float32 = 14;
    public static final FieldType F_Float32 = new FieldType(_F_Float32);
    public static final int _F_Float64 = 15;
    public static final FieldType F_Float64 = new FieldType(_F_Float64);
    public static final int _F_Time = 16;
    public static final FieldType F_Time = new FieldType(_F_Time);
    public static final int _F_Date = 17;
    public static final FieldType F_Date = new FieldType(_F_Date);
    public static final int _F_TimeStamp = 18;
    public static final FieldType F_TimeStamp = new FieldType(_F_TimeStamp);

    // Registers each instance so from_int can look it up by its ordinal.
    protected FieldType(int value)
    {
        values_[value] = this;
        value_ = value;
    }
    /**
     * Returns the ordinal, e.g. 8 for F_UInt16.
     */
    public int value()
    {
        return value_;
    }
    /**
     * Looks up the shared instance by ordinal, e.g. from_int(17) returns F_Date; an argument
     * outside 0 to 18 throws ArrayIndexOutOfBoundsException from the array access.
     */
    public static FieldType from_int(int value)
    {
        return values_[value];
    }


}
