/*
 * Reads property sets from the binary stream and writes them back. Reading takes a count of
 * properties, each a name, an access byte, a type index and a value encoded for that type,
 * followed by SQL bindings and a locale, and applies them to a target IPropertySet. read builds a
 * new DictionaryPropertySet and fills it through update. The write overloads delegate to
 * PropertySetHelper.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.LocaleDescriptor;
import com.sap.connectivity.cs.core.PropertySet;
import com.sap.connectivity.cs.interfaces.IPropertySet;
import com.sap.connectivity.cs.remoting.DictionaryPropertySet;
import com.sap.connectivity.cs.remoting.PropertyType;
import com.sap.connectivity.cs.remoting.SQLBindings;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;

public class DictionaryPropertySetHelper {
	public static DictionaryPropertySet read(BinaryInputStream istream) throws IOException, CSException {
		DictionaryPropertySet properties = new DictionaryPropertySet();
		update(istream, properties);
		return properties;
	}

	public static CType[] update(BinaryInputStream istream, IPropertySet target) throws IOException, CSException {
		// By default every property read is copied onto the target.
		return update(istream, target, true);
	}

	/**
	 * With copyProperties false, the property values are still read so the stream reaches the
	 * bindings and locale, but no property setter is called. The target's locale is set in either
	 * case.
	 */
	public static CType[] update(BinaryInputStream istream, IPropertySet target, boolean copyProperties)
			throws IOException, CSException {
		int size = istream.readInt();

		for (int i = 0; i < size; i++) {
			String propertyName = istream.readString();
			byte acl = istream.readByte();

			int propertyType = istream.readInt();

			// The type int indexes PropertyType.values(), so wire numbering must follow the enum's
			// declaration order. An index outside that range throws
			// ArrayIndexOutOfBoundsException.
			switch (PropertyType.values()[propertyType]) {
			case BoolType:
				boolean booleanValue = istream.readBoolean();
				if (copyProperties) {
					target.setBooleanProperty(propertyName, acl, booleanValue);
				}
				break;
			case StringType:
				String stringValue = istream.readUTF8String();
				if (copyProperties) {
					target.setProperty(propertyName, acl, stringValue);
				}
				break;
			case UInt16Type:
				short shortValue = istream.readShort();
				if (copyProperties) {
					// The last argument is true for the UInt16, UInt32 and UInt64 cases and false
					// only for SInt32.
					target.setShortProperty(propertyName, acl, shortValue, true);
				}
				break;
			case UInt32Type:
				int unsignedValue = istream.readInt();
				if (copyProperties) {
					target.setIntProperty(propertyName, acl, unsignedValue, true);
				}
				break;
			case SInt32Type:
				int signedValue = istream.readInt();
				if (copyProperties) {
					target.setIntProperty(propertyName, acl, signedValue, false);
				}

				break;
			case UInt64Type:
				long longValue = istream.readLong();
				if (copyProperties) {
					target.setLongProperty(propertyName, acl, longValue, true);
				}
				break;
			}
		}

		// The bindings and locale follow the property list in the stream, so they can only be read
		// after every property has been consumed.
		CType[] sqlBindings = SQLBindingsHelper.update(istream, target);

		LocaleDescriptor locale = LocaleDescriptorHelper.read(istream);

		target.Locale(locale);

		return sqlBindings;
	}

	public static void write(PropertySet source, BinaryOutputStream ostream) throws IOException {
		PropertySetHelper.write(source, ostream);
	}

	public static void write(com.businessobjects.connectionserver.DictionaryPropertySet source,
			BinaryOutputStream ostream) throws IOException {
		// The cast selects PropertySetHelper's IPropertySet overload.
		PropertySetHelper.write((IPropertySet) source, ostream);
	}

	public static void write(com.businessobjects.connectionserver.DictionaryPropertySet source, SQLBindings bindings,
			BinaryOutputStream ostream) throws IOException {
		write(source, ostream);
	}
}
