/*
 * Tags for parameter values: Invalid, then scalar tags, then the VectorTag marker, then vector
 * tags.
 */
package com.sap.connectivity.cs.remoting;

public enum ParameterTag
{
	Invalid,
	
	_Char,
	_UTF8Char,
	_UCS2Char,
	_Byte,
	_SInt8,
	_UInt8,
	_UInt16,
	_SInt16,
	_SInt32,
	_UInt32,
	_SInt64,
	_UInt64,
	_Float32,
	_Float64,
	_CTime,
	_CDate,
	_CTimeStamp,
	_RefCursor,
	
	/**
	 * The V_ group after this marker mirrors the scalar group except _RefCursor.
	 */
	VectorTag,

	V_Char,
	V_UTF8Char,
	V_UCS2Char,
	V_Byte,
	V_SInt8,
	V_UInt8,
	V_UInt16,
	V_SInt16,
	V_SInt32,
	V_UInt32,
	V_SInt64,
	V_UInt64,
	V_Float32,
	V_Float64,
	V_CTime,
	V_CDate,
	V_CTimeStamp
}
