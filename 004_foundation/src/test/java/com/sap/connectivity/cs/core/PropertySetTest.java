/*
 * Checks that a job property set stores typed values as integers with an access byte and a sign
 * flag, and that integer reads fail on a wrong type or a missing name. It also checks that a copy
 * of a dictionary set carries its SQL-to-Java bindings, locale and state flags.
 */
package com.sap.connectivity.cs.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.businessobjects.connectionserver.JAVAType;
import com.businessobjects.connectionserver.LocaleDescriptor;
import com.businessobjects.connectionserver.PropertySet.SupportLevel;
import com.businessobjects.connectionserver.PropertySet.TransactionType;
import com.businessobjects.connectionserver.SQLType;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

import java.util.EnumSet;

import org.junit.jupiter.api.Test;

/**
 * Rules of the job and data source properties the server exchanges.
 */
class PropertySetTest {

	@Test
	void propertiesAsIntegers() throws CSException {
		JobPropertySet properties = new JobPropertySet();
		// The byte after the name is the property's acl, as getACL reads it back later.
		properties.setProperty("TRANSACTION_TYPE", (byte) 8, TransactionType.Transactional);
		properties.setProperty("SUPPORT", (byte) 0, EnumSet.of(SupportLevel.Query, SupportLevel.StoredProcedure));
		properties.setIntProperty("ARRAY_FETCH_SIZE", (byte) 4, 100, true);
		properties.setProperty("NAME", (byte) 0, "x");

		// Enum values are stored as integers: Transactional reads back as 2, and the set of Query
		// and StoredProcedure reads back as the single integer 5.
		assertEquals(2, properties.getProperties().get("TRANSACTION_TYPE").getIntValue());
		assertEquals(5, properties.getProperties().get("SUPPORT").getIntValue());
		assertEquals(100, properties.getIntProperty("ARRAY_FETCH_SIZE"));

		// Setting a value without acl keeps the acl and sign the property had.
		properties.setIntProperty("ARRAY_FETCH_SIZE", 50);
		assertEquals(4, properties.getProperties().get("ARRAY_FETCH_SIZE").getACL());
		assertEquals(true, properties.getProperties().get("ARRAY_FETCH_SIZE").isUnsigned());

		// A string value is not parsed as a number: reading "x" as an int fails with E_BAD_VALUE,
		// while a name that was never set fails with E_UNKNOWN_ITEM.
		CSException notNumber = assertThrows(CSException.class, () -> properties.getIntProperty("NAME"));
		assertEquals(ErrorID.E_BAD_VALUE, notNumber.ID());
		CSException missing = assertThrows(CSException.class, () -> properties.getIntProperty("MAX_ROWS"));
		assertEquals(ErrorID.E_UNKNOWN_ITEM, missing.ID());
	}

	@Test
	void copyKeepsBindingsLocaleAndState() throws CSException {
		DictionaryPropertySet source = new DictionaryPropertySet();
		// A new set starts with no state flags; the binding and locale setters below each add one
		// flag.
		assertEquals(0, source.getState());
		source.SQLBinding(SQLType.SQL_Decimal, JAVAType.JAVA_BigDecimal);
		source.Locale(new LocaleDescriptor("fr", "FR"));
		assertThrows(CSException.class, () -> source.SQLBinding(SQLType.SQL_RefCursor, JAVAType.JAVA_String));

		DictionaryPropertySet copy = new DictionaryPropertySet(source);
		// bindingJavaTypes is indexed by SQLType.value(), so Decimal's slot holds the bound
		// BigDecimal and an untouched type such as Char keeps JAVA_Default.
		assertEquals(JAVAType.JAVA_BigDecimal, copy.bindingJavaTypes()[SQLType.SQL_Decimal.value()]);
		assertEquals(JAVAType.JAVA_Default, copy.bindingJavaTypes()[SQLType.SQL_Char.value()]);
		assertEquals("fr_FR", copy.Locale().MakeLocaleID());
		assertEquals(PropertySet.BINDINGS | PropertySet.LOCALE, copy.getState());
	}
}
