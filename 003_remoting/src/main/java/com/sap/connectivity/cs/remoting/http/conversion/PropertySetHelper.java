/*
 * Serializes a property set as an int entry count, then for each property its name, its ACL byte,
 * an int type tag and the value encoded for that tag. The tag is the ordinal of a PropertyType
 * constant, chosen from the runtime class of the property's value.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.sap.connectivity.cs.core.PropertySet;
import com.sap.connectivity.cs.interfaces.IPropertySet;
import com.sap.connectivity.cs.remoting.PropertyType;
import com.sap.connectivity.cs.remoting.SQLBindings;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;
import java.util.EnumSet;
import java.util.Map;

public class PropertySetHelper {
	public static void write(IPropertySet value, BinaryOutputStream ostream)
			throws IOException {
		write(value, null, ostream);
	}

	public static void write(IPropertySet value, SQLBindings bindings,
			BinaryOutputStream ostream) throws IOException {
		Map<String, PropertySet.Property> properties = value.getProperties();
		// The count is written with writeInt rather than writeLength, unlike the list helpers in
		// this package.
		ostream.writeInt(properties.size());

		for (Map.Entry<String, PropertySet.Property> entry : properties.entrySet()) {
			PropertySet.Property p = entry.getValue();
			ostream.writeString(entry.getKey());

			ostream.writeByte(p.getACL());

			try {
				Object objValue = p.getObjectValue();

				if (objValue instanceof Boolean) {
					ostream.writeInt(PropertyType.BoolType.ordinal());
					ostream.writeBoolean((Boolean) objValue);
				} else if (objValue instanceof Short) {
					ostream.writeInt(PropertyType.UInt16Type.ordinal());
					ostream.writeShort((Short) objValue);
				} else if (objValue instanceof Integer) {
					// Integer values use the property's unsigned flag to pick the tag, so the
					// value 5 is tagged UInt32 for an unsigned property and SInt32 for a signed
					// one, with the same four value bytes.
					if (entry.getValue().isUnsigned()) {
						ostream.writeInt(PropertyType.UInt32Type.ordinal());
						ostream.writeInt((Integer) objValue);
					} else {
						ostream.writeInt(PropertyType.SInt32Type.ordinal());
						ostream.writeInt((Integer) objValue);
					}
				} else if (objValue instanceof Long) {
					if (p.isUnsigned()) {
						ostream.writeInt(PropertyType.UInt64Type.ordinal());
						ostream.writeLong((Long) objValue);
					}
				} else if (objValue instanceof Enum) {
					// Enum and EnumSet values are both sent as the property's int form from
					// getIntValue, tagged SInt32.
					ostream.writeInt(PropertyType.SInt32Type.ordinal());
					ostream.writeInt(p.getIntValue());
				} else if (objValue instanceof EnumSet) {
					ostream.writeInt(PropertyType.SInt32Type.ordinal());
					ostream.writeInt(p.getIntValue());
				} else {
					// Any value that matches none of the checks above is tagged as a string and
					// cast to String before it is written.
					ostream.writeInt(PropertyType.StringType.ordinal());

					ostream.writeUTF8String((String) objValue);

				}
			} catch (CSException e) {
				// report it to the caller as a write failure
				throw new IOException(e);
			}

		}
	}
}
