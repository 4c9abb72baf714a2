/*
 * Typesafe enum with three shared instances, None, AutoCommit and Transactional, carrying the
 * ordinals 0, 1 and 2 used on the wire. from_int maps an ordinal back to the same instance, so ==
 * comparison works.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/** 
 *	Generated from IDL definition of enum "TransactionType"
 */

public final class TransactionType
	implements IDLEntity
{
	/**
	 * Must stay above the constants, because static fields initialize in textual order and each
	 * constructor call writes into this array.
	 */
	private static TransactionType[] __array = new TransactionType [3];
	private        int __value;

	public static final int _None = 0;
	public static final TransactionType None = new TransactionType(_None);
	public static final int _AutoCommit = 1;
	public static final TransactionType AutoCommit = new TransactionType(_AutoCommit);
	public static final int _Transactional = 2;
	public static final TransactionType Transactional = new TransactionType(_Transactional);

	public int value()
		{
			return __value;
		}

	public static TransactionType from_int(int value)
		{
			// Any value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
			return __array[value];
		}

	
	protected TransactionType(int value)
		{
			// Sets the ordinal, then registers this instance at that index.
			__array[__value = value] = this;
		}
}
