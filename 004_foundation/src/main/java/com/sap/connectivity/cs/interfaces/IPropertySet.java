package com.sap.connectivity.cs.interfaces;

import com.businessobjects.connectionserver.JAVAType;
import com.businessobjects.connectionserver.LocaleDescriptor;
import com.sap.connectivity.cs.core.PropertySet;

import java.util.Map;

/**
 * A property set as the server exchanges it: typed properties with their access flags, the Java
 * type of each SQL type and the locale.
 */
public interface IPropertySet extends com.businessobjects.connectionserver.PropertySet {

	void setBooleanProperty(String name, byte acl, boolean value);

	/**
	 * The acl byte holds the property's access flags. The unsigned flag marks the value as
	 * unsigned.
	 */
	void setShortProperty(String name, byte acl, short value, boolean unsigned);

	void setIntProperty(String name, byte acl, int value, boolean unsigned);

	void setLongProperty(String name, byte acl, long value, boolean unsigned);

	void setProperty(String name, byte acl, Object value);

	/**
	 * Locale() reads the locale and Locale(locale) sets it, as a getter and setter that share one
	 * name.
	 */
	LocaleDescriptor Locale();

	void Locale(LocaleDescriptor locale);

	/**
	 * Which parts were set: {@link PropertySet#PROPERTIES}, {@link PropertySet#BINDINGS},
	 * {@link PropertySet#LOCALE}.
	 */
	byte getState();

	Map<String, PropertySet.Property> getProperties();

	/**
	 * The Java type of each SQL type, indexed by SQLType value from SQL_Char up to (without)
	 * SQL_RefCursor.
	 */
	JAVAType[] bindingJavaTypes();
}
