/*
 * Checks numeric lookups of SQL types and modes in both directions, locale ids built from language
 * and country, three kinds of error collected in one ErrorSet and read back, and resource ids
 * parsed from a path string.
 */
package com.businessobjects.connectionserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.ErrorType;
import com.sap.connectivity.foundation.api.Status;
import com.sap.connectivity.foundation.impl.ConnectionError;

import org.junit.jupiter.api.Test;

/**
 * Numbering, ids and errors other parts and the wire rely on.
 */
class TypesTest {

	@Test
	void sqlTypeAndModeNumbering() {
		// The wire numbers SQL types one higher: Default 0, Char 1, Xml 4, RefCursor 21, Unsupported 23.
		assertEquals(-1, SQLType.SQL_Default.value());
		assertEquals(0, SQLType.SQL_Char.value());
		assertEquals(3, SQLType.SQL_Xml.value());
		assertEquals(19, SQLType.SQL_TimeStamp.value());
		assertEquals(22, SQLType.SQL_Unsupported.value());
		// Each constant must map back from its own number; with the next check, this shows that no
		// constant holds 21, although 19 and 22 are both taken.
		for (SQLType type : SQLType.values()) {
			assertEquals(type, SQLType.valueOf(type.value()));
		}
		assertThrows(IllegalArgumentException.class, () -> SQLType.valueOf(21));
		assertEquals(Mode.InOut, Mode.valueOf(2));
	}

	@Test
	void localeIds() {
		assertEquals("en_US", LocaleDescriptor.MakeLocaleID("en", "US"));
		assertEquals("de", new LocaleDescriptor("de", null).MakeLocaleID());
		// An empty language gives an empty id even when a country is given, so the country is not
		// used on its own.
		assertEquals("", LocaleDescriptor.MakeLocaleID("", "FR"));
		// The third constructor argument does not show up in TimeFormat(), which stays empty.
		assertEquals("", new LocaleDescriptor("en", "US", "yyyy-MM-dd").TimeFormat());
	}

	@Test
	void errorsAndResourceIds() throws CSException {
		ErrorSet errors = new ErrorSet();
		errors.add(new com.sap.connectivity.cs.core.CSError(Status.Fatal, ErrorID.MODULE_DISTRIBUTION, ErrorID.E_NONSUPPORTED_TYPE, "x"));
		errors.add(new ConnectionError(Status.Warning, ErrorID.MODULE_GENERIC, ErrorID.E_BAD_VALUE, "KEY"));
		errors.add(new DBDError(Status.Fatal, "42P01", "relation does not exist", 7));
		// Every CS error, the foundation's included, reads back as a connectionserver.CSError.
		for (CSException e : errors) {
			if (e.Type() == ErrorType.CS) {
				assertTrue(e instanceof CSError);
			}
		}
		// The ConnectionError's last constructor argument comes back as Argument() once the
		// element is cast to CSError.
		assertEquals("KEY", ((CSError) errors.get(1)).Argument());
		// A DBDError's message is its text argument, not the code given before it.
		assertEquals("relation does not exist", errors.get(2).getMessage());

		assertEquals("CS:SQL.CS.Connection.IsValid", RssID.getInstance("CS:SQL.CS.Connection.IsValid").toString());
		// Empty input fails with E_EMPTY_PATH, which is kept apart from the malformed path below
		// that fails with E_BAD_PATH.
		assertEquals(ErrorID.E_EMPTY_PATH, assertThrows(CSException.class, () -> RssID.getInstance("")).ID());
		assertEquals(ErrorID.E_BAD_PATH, assertThrows(CSException.class, () -> RssID.getInstance("SQL.CS.Connection")).ID());
	}
}
