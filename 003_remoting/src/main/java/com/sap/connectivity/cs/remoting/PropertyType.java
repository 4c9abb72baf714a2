/*
 * Value types a property can hold: boolean, string, or sized integers.
 */
package com.sap.connectivity.cs.remoting;

public enum PropertyType
{
	BoolType,
	StringType,
	UInt16Type,
	UInt32Type,
	SInt32Type,
	UInt64Type
}
