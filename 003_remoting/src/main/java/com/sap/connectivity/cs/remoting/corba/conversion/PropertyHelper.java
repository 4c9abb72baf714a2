/*
 * Builds one CSProperty from a named property by checking the runtime class of its value and
 * choosing a matching CORBA type tag and union member. Booleans, shorts, integers and unsigned
 * longs map to numeric tags. Enums and enum sets are sent as a signed 32-bit integer taken from
 * getIntValue. Any other value is cast to String and sent as UTF-8 bytes. The ACL is passed
 * through as given.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.core.PropertySet;
import com.sap.connectivity.cs.remoting.protocol.CS.CSProperty;
import com.sap.connectivity.cs.remoting.protocol.CS.CSPropertyType;
import com.sap.connectivity.cs.remoting.protocol.CS.CSPropertyValue;
import com.sap.connectivity.foundation.api.CSException;

import java.io.UnsupportedEncodingException;
import java.util.EnumSet;

public class PropertyHelper
{
	static CSProperty newCorbaInstance(String name, PropertySet.Property property)
	{
		// String is the starting tag, so if conversion stops in one of the caught exceptions, the
		// property is still built with this tag.
		CSPropertyType cstype = CSPropertyType.Type_String;
		CSPropertyValue csvalue = new CSPropertyValue();

		try
		{
			Object value = property.getObjectValue();
			if (value instanceof Boolean)
			{
				cstype = CSPropertyType.Type_Bool;
				csvalue.m_BoolValue(((Boolean)value).booleanValue());
			} else if (value instanceof Short)
			{
				cstype = CSPropertyType.Type_UInt16;
				csvalue.m_UInt16Value(((Short)value).shortValue());
			} else if (value instanceof Integer)
			{
				// isUnsigned only chooses between the UInt32 and SInt32 tags; the int bits are
				// handed over unchanged in both cases.
				if (property.isUnsigned())
				{
					cstype = CSPropertyType.Type_UInt32;
					csvalue.m_UInt32Value(((Integer)value).intValue());
				} else
				{
					cstype = CSPropertyType.Type_SInt32;
					csvalue.m_SInt32Value(((Integer)value).intValue());
				}
			} else if (value instanceof Long)
			{
				if (property.isUnsigned())
				{
					cstype = CSPropertyType.Type_UInt64;
					csvalue.m_UInt64Value(((Long)value).longValue());
				}
			} else if (value instanceof Enum<?>) 
			{
				// Enum values are not cast; getIntValue supplies their numeric form, and enum sets
				// below take the same route.
				cstype = CSPropertyType.Type_SInt32;
				csvalue.m_SInt32Value(property.getIntValue());
			} else if( value instanceof EnumSet<?>) 
			{
				cstype = CSPropertyType.Type_SInt32;
				csvalue.m_SInt32Value(property.getIntValue());	
			} else
			{
				cstype = CSPropertyType.Type_String;
				csvalue.m_StringValue(((String)value).getBytes("UTF-8"));
			}
		} catch (CSException e)
		{
		} catch (UnsupportedEncodingException e)
		{
		}

		return new CSProperty(name, csvalue, cstype, property.getACL());
	}
}
