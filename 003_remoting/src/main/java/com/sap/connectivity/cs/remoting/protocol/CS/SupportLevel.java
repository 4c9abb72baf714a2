/*
 * Typesafe enum with three shared instances, Query, Repository and StoredProcedure, carrying the
 * ordinals 0, 1 and 2 that travel on the wire. from_int maps an ordinal back to its instance, so
 * values can be compared with ==.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/** 
 *	Generated from IDL definition of enum "SupportLevel"
 */

public final class SupportLevel
	implements IDLEntity
{
	/**
	 * Must stay above the constants, because static fields initialize in textual order and each
	 * constructor call stores itself here.
	 */
	private static SupportLevel[] __array = new SupportLevel [3];
	private        int __value;

	public static final int _Query = 0;
	public static final SupportLevel Query = new SupportLevel(_Query);
	public static final int _Repository = 1;
	public static final SupportLevel Repository = new SupportLevel(_Repository);
	public static final int _StoredProcedure = 2;
	public static final SupportLevel StoredProcedure = new SupportLevel(_StoredProcedure);

	public int value()
		{
			return __value;
		}

	public static SupportLevel from_int(int value)
		{
			// An ordinal outside 0 to 2 throws ArrayIndexOutOfBoundsException.
			return __array[value];
		}

	
	protected SupportLevel(int value)
		{
			// Sets the ordinal, then registers this instance at that same index.
			__array[__value = value] = this;
		}
}
