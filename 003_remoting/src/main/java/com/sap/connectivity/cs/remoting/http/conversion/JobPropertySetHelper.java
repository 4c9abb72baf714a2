/*
 * Reads a job's property list from the binary stream into a property set, followed by its SQL
 * bindings and its locale, and writes property sets by delegating to PropertySetHelper. read
 * builds a fresh JobPropertySet and fills it through update. update consumes three sections in
 * fixed order: a counted list of typed properties, then the bindings via SQLBindingsHelper, then a
 * LocaleDescriptor. It returns the binding types that SQLBindingsHelper reports.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.LocaleDescriptor;
import com.sap.connectivity.cs.core.PropertySet;
import com.sap.connectivity.cs.interfaces.IPropertySet;
import com.sap.connectivity.cs.remoting.JobPropertySet;
import com.sap.connectivity.cs.remoting.PropertyType;
import com.sap.connectivity.cs.remoting.SQLBindings;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;

public class JobPropertySetHelper
{
	public static JobPropertySet read(BinaryInputStream istream) throws IOException, CSException
	{
		JobPropertySet properties = new JobPropertySet();
		update(istream, properties);
		return properties;
	}
	
	public static CType[] update(BinaryInputStream istream, IPropertySet target) throws IOException, CSException
	{
		return update(istream, target, true);
	}
	/**
	 * With copyProperties false, each property value is still read so the stream stays positioned
	 * for the bindings and locale, but the value is not stored; the bindings and locale are
	 * applied to target either way.
	 */
	public static CType[] update(BinaryInputStream istream, IPropertySet target, boolean copyProperties) throws IOException, CSException
	{
		String propertyName = null;
		byte acl = 0;
		int propertyType = -1;
		boolean boolProp;
		String stringProp;
		short shortProp;
		int intProp;
		long longProp;

		int size = istream.readInt();
		for (int i=0; i< size; ++i)
		{
			propertyName = istream.readString();
			acl = istream.readByte();
			propertyType = istream.readInt();

			// The type code is used as an ordinal into PropertyType, so a code outside its range
			// throws ArrayIndexOutOfBoundsException; types that have no case here read no value
			// bytes.
			switch (PropertyType.values()[propertyType])
			{
				case BoolType:
					boolProp = istream.readBoolean();
					if (copyProperties) 
						target.setBooleanProperty(propertyName, acl, boolProp);
					break;
				case StringType:
					stringProp = istream.readUTF8String();
					if (copyProperties) 
						target.setProperty(propertyName, acl, stringProp);
					break;
				// The last setter argument marks the value as unsigned: it is true for the UInt16,
				// UInt32 and UInt64 cases and false only for SInt32.
				case UInt16Type:
					shortProp = istream.readShort();
					if (copyProperties) 
						target.setShortProperty(propertyName, acl, shortProp, true);
					break;
				case UInt32Type:
					intProp = istream.readInt();
					if (copyProperties) 
						target.setIntProperty(propertyName, acl, intProp, true);
					break;
				case SInt32Type:
					intProp = istream.readInt();
					if (copyProperties) 
						target.setIntProperty(propertyName, acl, intProp, false);
					break;
				case UInt64Type:
					longProp = istream.readLong();
					if (copyProperties) 
						target.setLongProperty(propertyName, acl, longProp, true);
					break;
				default:
					break;
			}
		}
		
		CType [] sqlBindings = SQLBindingsHelper.update(istream, target);
		
		LocaleDescriptor locale = LocaleDescriptorHelper.read(istream);
		target.Locale(locale);
		
		return sqlBindings;
	}
	
	
	public static void write(PropertySet source, BinaryOutputStream ostream) throws IOException
	{
		PropertySetHelper.write(source, ostream);
	}

	public static void write(
			com.businessobjects.connectionserver.JobPropertySet source, SQLBindings bindings,
			BinaryOutputStream ostream) throws IOException 
	{
		PropertySetHelper.write((IPropertySet) source, bindings, ostream);
	}
}
