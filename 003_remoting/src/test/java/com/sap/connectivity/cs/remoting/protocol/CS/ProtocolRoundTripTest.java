/*
 * Checks that the generated protocol helpers marshal unions, structs and sequences through CDR
 * streams and back, and that their TypeCodes carry the expected repository ids. Each round trip
 * writes a value with a Helper's write into an output stream from the shared ORB, reads it from
 * that stream's input stream with the matching read, and compares it field by field. The last test
 * also uses reflection over a list of type names. For each name it requires a Helper class in this
 * package whose id() and type().id() both equal PREFIX plus the name plus ":1.0".
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TCKind;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/** Marshals structs that embed the written IDL types through the ORB's CDR streams and back. */
class ProtocolRoundTripTest {

	/**
	 * Every repository id checked here is this prefix, the IDL type name and ":1.0", for example
	 * PREFIX + "Time:1.0".
	 */
	private static final String PREFIX = "IDL:protocol.remoting.cs.connectivity.sap.com/CS/";

	private static final ORB orb = ORB.init(new String[0], new Properties());

	/**
	 * Text crosses the wire as UTF-8 byte arrays, so the input and the expected bytes are built
	 * with the same encoding.
	 */
	private static byte[] utf8(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	@Test
	void recordOfFieldsComesBackEqual() {
		// Field is a union. Each setter, such as m_Time, selects its branch, and reading back
		// through the same getter shows that the branch choice survived.
		Field time = new Field();
		// The nanosecond value has nine digits, so a narrowed or truncated field would fail the
		// check below.
		time.m_Time(new Time((short) 23, (short) 59, (short) 58, 999999999));
		Field date = new Field();
		date.m_Date(new Date((short) 2024, (short) 2, (short) 29));
		Field text = new Field();
		// The text mixes ASCII with two-byte and three-byte UTF-8 characters, so the bytes must be
		// copied unaltered.
		text.m_UTF8String(utf8("Gr\u00fc\u00dfe \u65e5\u672c"));

		OutputStream out = orb.create_output_stream();
		// A Record is a sequence of Field, so the array goes out with its length first and then
		// each union in order.
		RecordHelper.write(out, new Field[] { time, date, text });
		Field[] back = RecordHelper.read(out.create_input_stream());

		Time t = back[0].m_Time();
		assertEquals(23, t.hour);
		assertEquals(59, t.minute);
		assertEquals(58, t.second);
		assertEquals(999999999, t.nanosecond);
		Date d = back[1].m_Date();
		assertEquals(2024, d.year);
		assertEquals(2, d.month);
		assertEquals(29, d.day);
		assertArrayEquals(utf8("Gr\u00fc\u00dfe \u65e5\u672c"), back[2].m_UTF8String());
	}

	@Test
	void localeDescriptorInPropertySetComesBackEqual() {
		// The locale is the last member of PropertySet, so the empty property and type sequences
		// before it must be marshalled correctly for it to be read back.
		LocaleDescriptor locale = new LocaleDescriptor("de", "DE", "", "dd.MM.yyyy", "HH:mm:ss", "dd.MM.yyyy HH:mm:ss");
		OutputStream out = orb.create_output_stream();
		PropertySetHelper.write(out, new PropertySet((byte) 1, new CSProperty[0], new CType[0], locale));
		LocaleDescriptor back = PropertySetHelper.read(out.create_input_stream()).m_Locale;

		assertArrayEquals(new String[] { "de", "DE", "", "dd.MM.yyyy", "HH:mm:ss", "dd.MM.yyyy HH:mm:ss" },
				new String[] { back.m_Language, back.m_Country, back.m_Variant, back.m_DateFormat, back.m_TimeFormat,
						back.m_TimeStampFormat });
	}

	@Test
	void parameterSequenceComesBackEqual() {
		Value strings = new Value();
		// One element is an empty byte array, so an empty string inside a sequence is
		// round-tripped as well.
		strings.m_UTF8String(new byte[][] { utf8("\u00e9t\u00e9"), new byte[0] });
		Value dates = new Value();
		dates.m_Date(new Date[] { new Date((short) 1999, (short) 12, (short) 31) });
		Value numbers = new Value();
		// -1L has all 64 bits set; getting -1 back shows the unsigned 64-bit sequence is carried
		// bit for bit in Java's signed long.
		numbers.m_UInt64(new long[] { -1L, 42L });
		// Each m_IsNull array has as many flags as its value sequence has elements: two, one and
		// two. The three parameters also use three different modes and SQL types.
		Parameter[] params = {
				new Parameter(SQLType.SQL_VarChar, Mode.InMode, 10, new boolean[] { false, true }, strings),
				new Parameter(SQLType.SQL_Default, Mode.InOutMode, 1, new boolean[] { false }, dates),
				new Parameter(SQLType.SQL_Char, Mode.OutMode, 8, new boolean[] { false, false }, numbers) };

		OutputStream out = orb.create_output_stream();
		ParameterSetHelper.write(out, params);
		InputStream in = out.create_input_stream();
		Parameter[] back = ParameterSetHelper.read(in);

		assertEquals(3, back.length);
		assertEquals(Mode.InMode, back[0].m_Mode);
		assertEquals(Mode.InOutMode, back[1].m_Mode);
		assertEquals(Mode.OutMode, back[2].m_Mode);
		assertEquals(10, back[0].m_ElementSize);
		assertArrayEquals(new boolean[] { false, true }, back[0].m_IsNull);
		assertArrayEquals(strings.m_UTF8String(), back[0].m_Value.m_UTF8String());
		Date d = back[1].m_Value.m_Date()[0];
		assertArrayEquals(new short[] { 1999, 12, 31 }, new short[] { d.year, d.month, d.day });
		assertArrayEquals(new long[] { -1L, 42L }, back[2].m_Value.m_UInt64());
	}

	/** Each TypeCode a user builds embeds the new helper's type() under the id named after the IDL type. */
	@Test
	void embeddedTypeCodesCarryTheHelperIds() throws Exception {
		// The indices are member positions in each declared type; each assertion fixes which named
		// IDL type sits at that position.
		assertEquals(PREFIX + "Time:1.0", FieldHelper.type().member_type(16).id());
		assertEquals(PREFIX + "Date:1.0", FieldHelper.type().member_type(17).id());
		assertEquals(PREFIX + "UTF8String:1.0", FieldHelper.type().member_type(4).id());
		assertEquals(PREFIX + "CString:1.0", FieldHelper.type().member_type(2).id());
		assertEquals(PREFIX + "Binary:1.0", FieldHelper.type().member_type(5).id());
		assertEquals(PREFIX + "SInt32:1.0", FieldHelper.type().member_type(11).id());
		assertEquals(PREFIX + "UInt32:1.0", FieldHelper.type().member_type(10).id());
		assertEquals(PREFIX + "LocaleDescriptor:1.0", PropertySetHelper.type().member_type(3).id());
		assertEquals(PREFIX + "Mode:1.0", ParameterHelper.type().member_type(1).id());
		assertEquals(PREFIX + "OwnerType:1.0", DBObjectHelper.type().member_type(1).id());
		assertEquals(PREFIX + "StrategyDescriptionSet:1.0", StrategyHelper.type().member_type(6).id());
		assertEquals(PREFIX + "NameSet:1.0", DataSourceConfigHelper.type().member_type(1).id());
		assertEquals(PREFIX + "Aliases:1.0", AliasHelper.type().member_type(1).id());
		assertEquals(PREFIX + "FunctionSet:1.0", DomainParameterSetHelper.type().member_type(4).id());
		// NetworkLayerSet is an alias of a sequence, so two content_type steps reach the element's
		// TypeCode.
		assertEquals(PREFIX + "NetworkLayerDescription:1.0", NetworkLayerSetHelper.type().content_type().content_type().id());

		// Typedefs of sequences are aliases around the sequence; UTF8String is a sequence of UTF8Char.
		TypeCode utf8 = UTF8StringHelper.type();
		assertEquals(TCKind.tk_alias, utf8.kind());
		assertEquals(TCKind.tk_sequence, utf8.content_type().kind());
		assertEquals(UTF8CharHelper.id(), utf8.content_type().content_type().id());
		// OwnerType aliases the UTF8String TypeCode itself, so one step lands on the UTF8String
		// alias rather than on a sequence.
		assertEquals(UTF8StringHelper.id(), OwnerTypeHelper.type().content_type().id());
		assertEquals(ParameterHelper.id(), ParameterSetHelper.type().content_type().content_type().id());

		// Every name must have a Helper class in this package; a missing one fails the test
		// through ClassNotFoundException from Class.forName.
		String[] written = { "UTF8String", "CString", "Binary", "ConnectionDefinitionURI", "OwnerType", "QualifierType",
				"SInt32", "UInt32", "SeqString", "SeqUTF8String", "SeqBinary", "SeqUInt8", "SeqSInt8", "SeqUInt16",
				"SeqSInt16", "SeqUInt32", "SeqSInt32", "SeqUInt64", "SeqSInt64", "OwnerSet", "QualifierSet",
				"TableTypeSet", "StrategyDescriptionSet", "RssIDSet", "Aliases", "NameSet", "ParameterSet",
				"FunctionSet", "LocaleSet", "Locale", "LocaleDescriptor", "NetworkLayerDescription", "Mode" };
		for (String name : written) {
			Class<?> helper = Class.forName(getClass().getPackageName() + "." + name + "Helper");
			TypeCode tc = (TypeCode) helper.getMethod("type").invoke(null);
			// The name is passed as the assertion message, so a failure names the type whose id is
			// wrong.
			assertEquals(PREFIX + name + ":1.0", helper.getMethod("id").invoke(null), name);
			assertEquals(PREFIX + name + ":1.0", tc.id(), name);
		}
	}
}
