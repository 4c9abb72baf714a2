package com.sap.connectivity.cs.core;

import com.businessobjects.connectionserver.JAVAType;
import com.businessobjects.connectionserver.LocaleDescriptor;
import com.businessobjects.connectionserver.SQLType;
import com.sap.connectivity.cs.interfaces.IPropertySet;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Properties by name, each with its value, access flags (acl) and sign; the Java type each SQL
 * type is read into (JAVA_Default until bound); and the locale (empty until set). The state tells
 * which of the three parts were set.
 */
public class PropertySet implements IPropertySet
{
	/**
	 * One bit per part, OR-ed into state: 1 | 2 | 4 = 7 means all three parts were set.
	 */
	public static final byte PROPERTIES = 1;
	public static final byte BINDINGS = 2;
	public static final byte LOCALE = 4;

	/**
	 * A property's value: Boolean, Short, Integer, Long, String or an enum value or set.
	 */
	public static class Property
	{
		private final String name;
		private final Object value;
		private final byte acl;
		private final boolean unsigned;

		Property(String name, Object value, byte acl, boolean unsigned) {
			this.name = name;
			this.value = value;
			this.acl = acl;
			this.unsigned = unsigned;
		}

		public Object getObjectValue() {
			return value;
		}

		public boolean isUnsigned() {
			return unsigned;
		}

		public byte getACL() {
			return acl;
		}

		/**
		 * A number as int, an enum value as its ordinal, a set of enum values as the sum of their
		 * bits (1 << ordinal).
		 * 
		 * @throws CSException E_BAD_VALUE for any other value
		 */
		public int getIntValue() throws CSException {
			if (value instanceof Number) {
				// intValue narrows, so a Long beyond int range keeps only its low 32 bits.
				return ((Number) value).intValue();
			}
			if (value instanceof Enum<?>) {
				return ((Enum<?>) value).ordinal();
			}
			if (value instanceof Set<?>) {
				int bits = 0;
				for (Object element : (Set<?>) value) {
					// Ordinals 0 and 2 give 1 | 4 = 5. Java masks int shift counts to five bits,
					// so ordinal 33 sets the same bit as ordinal 1. An element that is not an enum
					// throws ClassCastException.
					bits |= 1 << ((Enum<?>) element).ordinal();
				}
				return bits;
			}
			throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_BAD_VALUE, name);
		}
	}

	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();
	/**
	 * One slot per SQLType value, indexed by value(); SQL_RefCursor and any type from it on have
	 * no slot.
	 */
	private final JAVAType[] bindings = new JAVAType[SQLType.SQL_RefCursor.value()];
	/**
	 * Stays empty, with the LOCALE bit clear, until Locale(LocaleDescriptor) is called.
	 */
	private LocaleDescriptor locale = new LocaleDescriptor("", "");
	private byte state = 0;

	public PropertySet() {
		// Only this constructor fills the defaults; the copy constructor takes the source's
		// bindings instead.
		Arrays.fill(bindings, JAVAType.JAVA_Default);
	}

	/**
	 * A copy of the properties, bindings, locale and state of another set.
	 */
	public PropertySet(IPropertySet source) {
		properties.putAll(source.getProperties());
		JAVAType[] sourceBindings = source.bindingJavaTypes();
		// Copies exactly this set's length, so a shorter source array throws
		// ArrayIndexOutOfBoundsException.
		System.arraycopy(sourceBindings, 0, bindings, 0, bindings.length);
		// The state is taken as is, so the copy reports the same parts as set.
		locale = source.Locale();
		state = source.getState();
	}

	public boolean isPropertyDefined(String name) {
		return properties.containsKey(name);
	}

	/**
	 * @throws CSException E_UNKNOWN_ITEM for a property not defined
	 */
	public Object getProperty(String name) throws CSException {
		return property(name).getObjectValue();
	}

	/**
	 * Property.getIntValue explains how enums and enum sets map to ints.
	 */
	public int getIntProperty(String name) throws CSException {
		return property(name).getIntValue();
	}

	public boolean getBooleanProperty(String name) throws CSException {
		// A non-Boolean value throws ClassCastException, and a null value throws
		// NullPointerException.
		return ((Boolean) getProperty(name)).booleanValue();
	}

	public String getStringProperty(String name) throws CSException {
		Object value = getProperty(name);
		// Any value type reads as its toString; a null value stays null.
		return value == null ? null : value.toString();
	}

	/**
	 * The setters without acl keep the acl (and sign) the property has, if any.
	 */
	public void setProperty(String name, String value) {
		put(name, value);
	}

	public void setStringProperty(String name, String value) {
		put(name, value);
	}

	public void setIntProperty(String name, int value) {
		put(name, Integer.valueOf(value));
	}

	public void setStringProperty(String name, byte acl, String value) {
		put(name, value, acl, false);
	}

	public void setProperty(String name, byte acl, Object value) {
		put(name, value, acl, false);
	}

	public void setBooleanProperty(String name, byte acl, boolean value) {
		put(name, Boolean.valueOf(value), acl, false);
	}

	public void setShortProperty(String name, byte acl, short value, boolean unsigned) {
		put(name, Short.valueOf(value), acl, unsigned);
	}

	public void setIntProperty(String name, byte acl, int value, boolean unsigned) {
		put(name, Integer.valueOf(value), acl, unsigned);
	}

	public void setLongProperty(String name, byte acl, long value, boolean unsigned) {
		put(name, Long.valueOf(value), acl, unsigned);
	}

	public Map<String, Property> getProperties() {
		// A read-only view that still reflects later changes to this set.
		return Collections.unmodifiableMap(properties);
	}

	/**
	 * @throws CSException E_OUT_OF_RANGE for SQL_Default and the types from SQL_RefCursor on
	 */
	public void SQLBinding(SQLType sqlType, JAVAType javaType) throws CSException {
		if (sqlType.value() < 0 || sqlType.value() >= bindings.length) {
			throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_OUT_OF_RANGE, sqlType.toString());
		}
		bindings[sqlType.value()] = javaType;
		// Set even when the binding equals JAVA_Default, so the bit means bound, not changed.
		state |= BINDINGS;
	}

	public JAVAType[] bindingJavaTypes() {
		// A copy, so callers cannot change the bindings in place.
		return bindings.clone();
	}

	public LocaleDescriptor Locale() {
		return locale;
	}

	public void Locale(LocaleDescriptor locale) {
		// A null locale is stored as given, and the LOCALE bit is set either way.
		this.locale = locale;
		state |= LOCALE;
	}

	public byte getState() {
		return state;
	}

	private Property property(String name) throws CSException {
		Property property = properties.get(name);
		if (property == null) {
			// A defined property whose value is null passes; only an absent name is an error.
			throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_UNKNOWN_ITEM, name);
		}
		return property;
	}

	private void put(String name, Object value) {
		Property old = properties.get(name);
		// Keeps the old acl and sign. A new property starts with acl 0 and signed.
		put(name, value, old == null ? 0 : old.getACL(), old != null && old.isUnsigned());
	}

	private void put(String name, Object value, byte acl, boolean unsigned) {
		// Replaces any old entry, and the name keeps its first position in the map.
		properties.put(name, new Property(name, value, acl, unsigned));
		state |= PROPERTIES;
	}
}
