/*
 * Emulates a CORBA enumeration of 21 C data type codes with one shared instance per code. As the
 * class initializes, each constant registers itself in values_ at its number. value() returns that
 * number and from_int looks the instance up again, so decoded and predefined constants can be
 * compared with ==.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * CType enum: the C data type codes 0 to 20.
 */
public final class CType implements IDLEntity {
	/**
	 * Must stay declared before the constants. Static fields initialize in text order, and the
	 * first constructor call stores into this array, which would otherwise still be null.
	 */
	private static CType[] values_ = new CType[21];
	private int value_;
	public static final int _C_Default = 0;
	public static final CType C_Default = new CType(CType._C_Default);
	public static final int _C_Char = 1;
	public static final CType C_Char = new CType(CType._C_Char);
	public static final int _C_String = 2;
	public static final CType C_String = new CType(CType._C_String);
	public static final int _C_UTF8Char = 3;
	public static final CType C_UTF8Char = new CType(CType._C_UTF8Char);
	public static final int _C_UTF8String = 4;
	public static final CType C_UTF8String = new CType(CType._C_UTF8String);
	public static final int _C_UCS2Char = 5;
	public static final CType C_UCS2Char = new CType(CType._C_UCS2Char);
	public static final int _C_UCS2String = 6;
	public static final CType C_UCS2String = new CType(CType._C_UCS2String);
	public static final int _C_Binary = 7;
	public static final CType C_Binary = new CType(CType._C_Binary);
	public static final int _C_UInt8 = 8;
	public static final CType C_UInt8 = new CType(CType._C_UInt8);
	public static final int _C_SInt8 = 9;
	public static final CType C_SInt8 = new CType(CType._C_SInt8);
	public static final int _C_UInt16 = 10;
	public static final CType C_UInt16 = new CType(CType._C_UInt16);
	public static final int _C_SInt16 = 11;
	public static final CType C_SInt16 = new CType(CType._C_SInt16);
	public static final int _C_UInt32 = 12;
	public static final CType C_UInt32 = new CType(CType._C_UInt32);
	public static final int _C_SInt32 = 13;
	public static final CType C_SInt32 = new CType(CType._C_SInt32);
	public static final int _C_UInt64 = 14;
	public static final CType C_UInt64 = new CType(CType._C_UInt64);
	public static final int _C_SInt64 = 15;
	public static final CType C_SInt64 = new CType(CType._C_SInt64);
	public static final int _C_Float32 = 16;
	public static final CType C_Float32 = new CType(CType._C_Float32);
	public static final int _C_Float64 = 17;
	public static final CType C_Float64 = new CType(CType._C_Float64);
	public static final int _C_CTime = 18;
	public static final CType C_CTime = new CType(CType._C_CTime);
	public static final int _C_CDate = 19;
	public static final CType C_CDate = new CType(CType._C_CDate);
	public static final int _C_CTimeStamp = 20;
	public static final CType C_CTimeStamp = new CType(CType._C_CTimeStamp);
	
	protected CType(int value_) {
		// Registers this instance under its code. A second instance with the same code would
		// replace the first in the lookup table.
		this.values_[value_] = this;
		this.value_          = value_;
	}
	
	public int value() {
		return this.value_;
	}
	
	public static CType from_int(int value) {
		// For example, from_int(13) returns C_SInt32, and any number outside 0 to 20 throws
		// ArrayIndexOutOfBoundsException.
		return CType.values_[value];
	}
}
