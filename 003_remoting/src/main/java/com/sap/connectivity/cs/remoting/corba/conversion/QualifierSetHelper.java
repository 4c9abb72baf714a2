/*
 * Converts qualifier lists between CORBA arrays of UTF-8 byte strings and the remoting
 * QualifierSet, each element through QualifierTypeHelper. newInstance and fetch both decode via
 * fill, and fetch clears its target first. newCorbaInstance encodes up to maxCount qualifiers
 * taken from an iterator.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.QualifierType;
import com.sap.connectivity.cs.remoting.QualifierSet;
import com.sap.connectivity.cs.remoting.protocol.CS.QualifierSetHolder;

import java.util.Iterator;

public class QualifierSetHelper
{
	public static QualifierSet newInstance(QualifierSetHolder qualifiersHolder)
	{
		QualifierSet qualifiers = new QualifierSet();
		fill(qualifiersHolder, qualifiers);
		return qualifiers;
	}
	
	public static void fetch(QualifierSetHolder qualifiersHolder, QualifierSet qualifiers)
	{
		qualifiers.eraseAll();
		fill(qualifiersHolder, qualifiers);
	}
	
	static void fill(QualifierSetHolder qualifiersHolder, QualifierSet qualifiers)
	{
		byte[][] qualifierSet = qualifiersHolder.value;
		for (int i = 0; i < qualifierSet.length; i++)
			qualifiers.addItem(QualifierTypeHelper.newInstance(qualifierSet[i]));
	}
	
	/**
	 * Zero-length outer array, the counterpart of the iterator form when nothing is to be sent.
	 */
	public static byte[][] newCorbaInstance()
	{
		return new byte[0][0];
	}
	
	public static byte[][] newCorbaInstance(Iterator<QualifierType> it, int maxCount)
	{
		byte[][] destination = new byte[maxCount][];
		int i;
		for (i = 0; i < maxCount && it.hasNext(); i++)
		{
			destination[i] = QualifierTypeHelper.newCorbaInstance(it.next());
		}
		
		// A short batch is trimmed; for example, maxCount 5 with 2 qualifiers left returns a
		// 2-element array.
		if (i < maxCount)
		{
			byte[][] resized = new byte[i][];
			System.arraycopy(destination, 0, resized , 0, i);
			return resized;
		}
		
		return destination;
	}
}
