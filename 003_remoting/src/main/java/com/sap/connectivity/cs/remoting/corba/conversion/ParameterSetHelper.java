/*
 * Converts query parameters in both directions between the connection-server ParameterSet model
 * and arrays of CORBA protocol Parameter structs. newCorbaInstance goes through each parameter,
 * picks a branch by its Java value class, and builds a typed Value union plus a per-row null mask,
 * with every result marked as an input parameter. newInstance reads each union's discriminator tag
 * and builds new parameters into a new set. update decodes the same tags but writes the values
 * into the existing parameters of a given set, matching them by position. The two incoming paths
 * decode each tag the same way, so a change to one tag's handling normally has to be made in both.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.CDate;
import com.businessobjects.connectionserver.CTime;
import com.businessobjects.connectionserver.CTimeStamp;
import com.businessobjects.connectionserver.ParameterSet;
import com.businessobjects.connectionserver.RefCursor;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.core.JobPropertySet;
import com.sap.connectivity.cs.remoting.conversion.SQLTypeHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.Mode;
import com.sap.connectivity.cs.remoting.protocol.CS.Parameter;
import com.sap.connectivity.cs.remoting.protocol.CS.ParameterTag;
import com.sap.connectivity.cs.remoting.protocol.CS.TimeStamp;
import com.sap.connectivity.cs.remoting.protocol.CS.Value;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Arrays;

/**
 * Holds no state: every method is static and works only on its arguments.
 */
public class ParameterSetHelper {

	/**
	 * Returns one CORBA Parameter per entry of parameters, in the same order, so element i
	 * describes parameters.get(i). Each parameter holds parameter.size() rows; the rows go into
	 * one typed Value member, and a boolean array of the same length flags the null rows.
	 * properties is read only in the BigDecimal branch.
	 */
	public static Parameter[] newCorbaInstance(ParameterSet parameters,
			JobPropertySet properties) throws CSException {
		// Every slot is either filled or the method throws, so the returned array never has a null
		// entry.
		Parameter[] params = new Parameter[parameters.size()];
		for (int i = 0; i < parameters.size(); i++) {
			com.businessobjects.connectionserver.Parameter parameter = parameters
					.get(i);
			Value value = new Value();
			// The branch is chosen by exact class identity (==), not instanceof, so a subclass of
			// a listed type reaches the unsupported-type error at the end.
			Class<?> valueClass = parameter.getObjectClass();
			if (valueClass == String.class) {
				// getString fills the array passed in, which is sized to the row count. For string
				// rows, null is detected from a null entry rather than from parameter.isNull.
				String[] values = parameter.getString(new String[parameter
						.size()]);
				byte[][] strings = new byte[parameter.size()][];
				boolean[] isNull = new boolean[parameter.size()];
				for (int j = 0; j < values.length; j++) {
					isNull[j] = values[j] == null;
					// The null flag is recorded before the row is encoded, so the mask, not the
					// byte content, tells the receiver which rows are null.
					strings[j] = UTF8String.getBytes(values[j]);
				}
				value.m_UTF8String(strings);
				// String parameters pass their own maximum size as the element size. The
				// fixed-width branches below pass 1 instead.
				params[i] = new Parameter(SQLTypeHelper.convertToCorba(parameter.getSQLType()),
						Mode.InMode, parameter.getMaxSize(), isNull, value);
			} else if (valueClass == byte[].class) {
				byte[][] values = parameter.getBytes(new byte[parameter.size()][]);
				boolean[] isNull = new boolean[parameter.size()];
				for (int j = 0; j < values.length; j++) {
					isNull[j] = values[j] == null;
					// A null row is replaced by an empty array so the binary sequence holds no
					// null element. The isNull flag still marks that row as null.
					if (isNull[j])
						values[j] = new byte[0];
				}
				value.m_Binary(values);
				params[i] = new Parameter(SQLTypeHelper.convertToCorba(parameter.getSQLType()),
						Mode.InMode, parameter.getMaxSize(), isNull, value);
			} else if (valueClass == Byte.class) {
				// A primitive byte array cannot hold null, so the null state of each row is taken
				// from parameter.isNull(j) instead.
				byte[] values = parameter.getByte(new byte[parameter.size()]);
				short[] shorts = new short[parameter.size()];
				boolean[] isNull = new boolean[parameter.size()];
				for (int j = 0; j < values.length; j++) {
					isNull[j] = parameter.isNull(j);
					// Widening a signed byte to short keeps its value, so -5 is sent as -5 in the
					// SInt8 member.
					shorts[j] = values[j];
				}
				value.m_SInt8(shorts);
				params[i] = new Parameter(SQLTypeHelper.convertToCorba(parameter.getSQLType()),
						Mode.InMode, 1, isNull, value);
			} else if (valueClass == Short.class) {
				// The short array from getShort becomes the SInt16 member directly, with no copy
				// loop. The same pattern is used for int, long, float and double.
				value.m_SInt16(parameter.getShort(new short[parameter.size()]));
				boolean[] isNull = new boolean[parameter.size()];
				for (int j = 0; j < isNull.length; j++) {
					isNull[j] = parameter.isNull(j);
				}
				params[i] = new Parameter(SQLTypeHelper.convertToCorba(parameter.getSQLType()),
						Mode.InMode, 1, isNull, value);
			} else if (valueClass == Integer.class) {
				value.m_SInt32(parameter.getInt(new int[parameter.size()]));
				boolean[] isNull = new boolean[parameter.size()];
				for (int j = 0; j < isNull.length; j++) {
					isNull[j] = parameter.isNull(j);
				}
				params[i] = new Parameter(SQLTypeHelper.convertToCorba(parameter.getSQLType()),
						Mode.InMode, 1, isNull, value);
			} else if (valueClass == Long.class) {
				value.m_SInt64(parameter.getLong(new long[parameter.size()]));
				boolean[] isNull = new boolean[parameter.size()];
				for (int j = 0; j < isNull.length; j++) {
					isNull[j] = parameter.isNull(j);
				}
				params[i] = new Parameter(SQLTypeHelper.convertToCorba(parameter.getSQLType()),
						Mode.InMode, 1, isNull, value);
			} else if (valueClass == Float.class) {
				value.m_Float32(parameter.getFloat(new float[parameter.size()]));
				boolean[] isNull = new boolean[parameter.size()];
				for (int j = 0; j < isNull.length; j++) {
					isNull[j] = parameter.isNull(j);
				}
				params[i] = new Parameter(SQLTypeHelper.convertToCorba(parameter.getSQLType()),
						Mode.InMode, 1, isNull, value);
			} else if (valueClass == Double.class) {
				value.m_Float64(parameter.getDouble(new double[parameter.size()]));
				boolean[] isNull = new boolean[parameter.size()];
				for (int j = 0; j < isNull.length; j++) {
					isNull[j] = parameter.isNull(j);
				}
				params[i] = new Parameter(SQLTypeHelper.convertToCorba(parameter.getSQLType()),
						Mode.InMode, 1, isNull, value);
			} else if (valueClass == BigDecimal.class) {
				// BigDecimal values travel as their string form in the UTF8String member, with
				// null detected from null entries, the same as plain strings.
				String[] values = parameter.getString(new String[parameter.size()]);
				byte[][] strings = new byte[parameter.size()][];
				boolean[] isNull = new boolean[parameter.size()];
				for (int j = 0; j < isNull.length; j++) {
					isNull[j] = values[j] == null;
					strings[j] = UTF8String.getBytes(values[j]);
				}
				value.m_UTF8String(strings);
				params[i] = new Parameter(SQLTypeHelper.convertToCorba(parameter.getSQLType()),
						Mode.InMode, properties.getIntProperty("BIGDECIMAL_MAX_DISPLAYSIZE"), isNull, value);
			} else if (valueClass == Time.class) {
				CTime[] values = parameter.getCTime(new CTime[parameter.size()]);
				com.sap.connectivity.cs.remoting.protocol.CS.Time[] times = new com.sap.connectivity.cs.remoting.protocol.CS.Time[parameter.size()];
				boolean[] isNull = new boolean[parameter.size()];
				for (int j = 0; j < isNull.length; j++) {
					isNull[j] = values[j] == null;
					// A null time row gets a 00:00:00 placeholder so the sequence has no null
					// element. The fourth field is always 0 for times, so no fraction is sent.
					if (isNull[j])
						times[j] = new com.sap.connectivity.cs.remoting.protocol.CS.Time(
								(short) 0, (short) 0, (short) 0, 0);
					else
						times[j] = new com.sap.connectivity.cs.remoting.protocol.CS.Time(
								values[j].hour, values[j].minute,
								values[j].second, 0);
				}
				value.m_Time(times);
				params[i] = new Parameter(SQLTypeHelper.convertToCorba(parameter.getSQLType()),
						Mode.InMode, 1, isNull, value);
			} else if (valueClass == Date.class) {
				CDate[] values = parameter.getCDate(new CDate[parameter.size()]);
				com.sap.connectivity.cs.remoting.protocol.CS.Date[] dates = new com.sap.connectivity.cs.remoting.protocol.CS.Date[parameter.size()];
				boolean[] isNull = new boolean[parameter.size()];
				for (int j = 0; j < isNull.length; j++) {
					isNull[j] = values[j] == null;
					// A null date row is sent as year, month and day all 0; only the mask marks it
					// as null.
					if (isNull[j])
						dates[j] = new com.sap.connectivity.cs.remoting.protocol.CS.Date(
								(short) 0, (short) 0, (short) 0);
					else
						dates[j] = new com.sap.connectivity.cs.remoting.protocol.CS.Date(
								values[j].year, values[j].month, values[j].day);
				}
				value.m_Date(dates);
				params[i] = new Parameter(SQLTypeHelper.convertToCorba(parameter.getSQLType()),
						Mode.InMode, 1, isNull, value);
			} else if (valueClass == Timestamp.class) {
				CTimeStamp[] values = parameter.getCTimeStamp(new CTimeStamp[parameter.size()]);
				TimeStamp[] timestamps = new TimeStamp[parameter.size()];
				boolean[] isNull = new boolean[parameter.size()];
				for (int j = 0; j < isNull.length; j++) {
					isNull[j] = values[j] == null;
					// A null timestamp row becomes an all-zero date and time. A non-null row also
					// carries the nanosecond field, which plain Time rows do not.
					if (isNull[j])
						timestamps[j] = new TimeStamp(
								new com.sap.connectivity.cs.remoting.protocol.CS.Date(
										(short) 0, (short) 0, (short) 0),
								new com.sap.connectivity.cs.remoting.protocol.CS.Time(
										(short) 0, (short) 0, (short) 0, 0));
					else
						timestamps[j] = new TimeStamp(
								new com.sap.connectivity.cs.remoting.protocol.CS.Date(
										values[j].year, values[j].month,
										values[j].day),
								new com.sap.connectivity.cs.remoting.protocol.CS.Time(
										values[j].hour, values[j].minute,
										values[j].second, values[j].nanosecond));
				}
				value.m_TimeStamp(timestamps);
				params[i] = new Parameter(SQLTypeHelper.convertToCorba(parameter.getSQLType()),
						Mode.InMode, 1, isNull, value);
			} else if (valueClass == RefCursor.class) {
				// A cursor parameter sends no data: the member is 0 and the mask has exactly one
				// false entry, whatever parameter.size() is.
				value.m_RefCursor(0);
				params[i] = new Parameter(SQLTypeHelper.convertToCorba(parameter.getSQLType()),
						Mode.InMode, 1, new boolean[] {false}, value);
			} else {
				// Any other value class stops the whole conversion with a fatal CSError.
				// Parameters already converted for earlier indexes are discarded along with the
				// partial array.
				throw new CSError(Status.Fatal, ErrorID.MODULE_DISTRIBUTION,
						ErrorID.E_NONSUPPORTED_TYPE);
			}
		}
		return params;
	}

	/**
	 * Builds a new ParameterSet with capacity sourceSet.length and adds one new parameter per
	 * source, in order. Object-typed tags (strings, binary, time, date, timestamp) keep null rows
	 * as null array entries. Primitive tags copy every value and then call setNull on the flagged
	 * rows. Only string and binary parameters receive the element size.
	 */
	public static ParameterSet newInstance(Parameter[] sourceSet) {
		ParameterSet targetSet = ParameterSet.getInstance(sourceSet.length);

		for (Parameter source : sourceSet) {
			com.businessobjects.connectionserver.Parameter target = null;
			switch (source.m_Value.discriminator().value()) {
			// The _P_String and _P_UTF8String tags are decoded the same way, each row through
			// UTF8String.newInstance. Rows flagged in m_IsNull stay null and are never decoded.
			case ParameterTag._P_String:
				String[] values = new String[source.m_Value.m_String().length];
				Arrays.fill(values, null);
				// m_IsNull must have at least as many entries as the value sequence, or indexing
				// it throws ArrayIndexOutOfBoundsException.
				for (int i = 0; i < values.length; i++)
					if (!source.m_IsNull[i])
						values[i] = UTF8String.newInstance(source.m_Value
								.m_String()[i]);
				// m_ElementSize is narrowed to int with a cast and becomes the parameter's maximum
				// size.
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(values, (int) source.m_ElementSize,
								SQLTypeHelper.convert(source.m_SQLType));
				break;
			case ParameterTag._P_UTF8String:
				String[] UTF16Values = new String[source.m_Value.m_UTF8String().length];
				Arrays.fill(UTF16Values, null);
				for (int i = 0; i < UTF16Values.length; i++)
					if (!source.m_IsNull[i])
						UTF16Values[i] = UTF8String
								.newInstance(source.m_Value.m_UTF8String()[i]);
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(UTF16Values, (int) source.m_ElementSize,
								SQLTypeHelper.convert(source.m_SQLType));
				break;
			case ParameterTag._P_Binary:
				byte[][] binary = new byte[source.m_Value.m_Binary().length][];
				Arrays.fill(binary, null);
				// Non-null binary rows reuse the received arrays as they are; each element
				// reference is put into the new array without a copy.
				for (int i = 0; i < binary.length; i++)
					if (!source.m_IsNull[i])
						binary[i] = source.m_Value.m_Binary()[i];
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(binary, (int) source.m_ElementSize,
								SQLTypeHelper.convert(source.m_SQLType));
				break;
			case ParameterTag._P_SInt8:
				byte[] uint8 = new byte[source.m_Value.m_SInt8().length];
				// The cast to byte keeps only the low 8 bits, so a received 200 becomes -56, while
				// values in -128..127 are kept unchanged.
				for (int i = 0; i < uint8.length; i++) {
					uint8[i] = (byte) source.m_Value.m_SInt8()[i];
				}
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(uint8,
								SQLTypeHelper.convert(source.m_SQLType));
				// Nulls are applied after creation because the primitive array carries no null
				// marker. The loop runs over target.size(), so every row the parameter holds needs
				// a matching m_IsNull entry.
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_UInt8:
				// Each UInt8 element is stored one size up in a short, and a short-typed parameter
				// is built from that array. The same widening puts UInt16 into int and UInt32 into
				// long.
				short[] sint8 = new short[source.m_Value.m_UInt8().length];
				for (int i = 0; i < sint8.length; i++) {
					sint8[i] = (short) source.m_Value.m_UInt8()[i];
				}
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(sint8,
								SQLTypeHelper.convert(source.m_SQLType));
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_UInt16:
				int[] sint16 = new int[source.m_Value.m_UInt16().length];
				for (int i = 0; i < sint16.length; i++) {
					sint16[i] = source.m_Value.m_UInt16()[i];
				}
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(sint16,
								SQLTypeHelper.convert(source.m_SQLType));
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_SInt16:
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(source.m_Value.m_SInt16(),
								SQLTypeHelper.convert(source.m_SQLType));
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_SInt32:
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(source.m_Value.m_SInt32(),
								SQLTypeHelper.convert(source.m_SQLType));
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_UInt32:
				long[] sint32 = new long[source.m_Value.m_UInt32().length];
				for (int i = 0; i < sint32.length; i++) {
					sint32[i] = source.m_Value.m_UInt32()[i];
				}
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(sint32,
								SQLTypeHelper.convert(source.m_SQLType));
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_SInt64:
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(source.m_Value.m_SInt64(),
								SQLTypeHelper.convert(source.m_SQLType));
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			// UInt64 has no wider Java primitive, so its sequence goes to the long-typed
			// getInstance unchanged.
			case ParameterTag._P_UInt64:
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(source.m_Value.m_UInt64(),
								SQLTypeHelper.convert(source.m_SQLType));
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_Float32:
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(source.m_Value.m_Float32(),
								SQLTypeHelper.convert(source.m_SQLType));
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_Float64:
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(source.m_Value.m_Float64(),
								SQLTypeHelper.convert(source.m_SQLType));
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_Time:
				// The CTime is built from hour, minute and second only, so any nanosecond value in
				// the received time is not carried over.
				CTime[] times = new CTime[source.m_Value.m_Time().length];
				Arrays.fill(times, null);
				for (int i = 0; i < times.length; i++)
					if (!source.m_IsNull[i])
						times[i] = new CTime(source.m_Value.m_Time()[i].hour,
								source.m_Value.m_Time()[i].minute,
								source.m_Value.m_Time()[i].second);
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(times,
								SQLTypeHelper.convert(source.m_SQLType));
				break;
			case ParameterTag._P_Date:
				CDate[] dates = new CDate[source.m_Value.m_Date().length];
				Arrays.fill(dates, null);
				for (int i = 0; i < dates.length; i++)
					if (!source.m_IsNull[i])
						dates[i] = new CDate(source.m_Value.m_Date()[i].year,
								source.m_Value.m_Date()[i].month,
								source.m_Value.m_Date()[i].day);
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(dates,
								SQLTypeHelper.convert(source.m_SQLType));
				break;
			case ParameterTag._P_TimeStamp:
				CTimeStamp[] stamps = new CTimeStamp[source.m_Value
						.m_TimeStamp().length];
				Arrays.fill(stamps, null);
				// Unlike plain times, a timestamp keeps its nanosecond field when it is rebuilt as
				// a CTimeStamp.
				for (int i = 0; i < stamps.length; i++)
					if (!source.m_IsNull[i])
						stamps[i] = new CTimeStamp(
								source.m_Value.m_TimeStamp()[i].m_Date.year,
								source.m_Value.m_TimeStamp()[i].m_Date.month,
								source.m_Value.m_TimeStamp()[i].m_Date.day,
								source.m_Value.m_TimeStamp()[i].m_Time.hour,
								source.m_Value.m_TimeStamp()[i].m_Time.minute,
								source.m_Value.m_TimeStamp()[i].m_Time.second,
								source.m_Value.m_TimeStamp()[i].m_Time.nanosecond);
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(stamps,
								SQLTypeHelper.convert(source.m_SQLType));
				break;
			case ParameterTag._P_RefCursor:
				// A cursor becomes a new empty RefCursor. The received value, null mask and SQL
				// type are not used.
				target = com.businessobjects.connectionserver.Parameter
						.getInstance(new RefCursor());
				break;
			}
			targetSet.add(target);
		}
		return targetSet;
	}

	/**
	 * Writes the received values into targetSet's existing parameters by position and returns that
	 * same set. targetSet must hold at least sourceSet.length parameters, and each one must accept
	 * the setter chosen for its tag. SQL types and element sizes already on the targets are not
	 * changed. There is no cursor case, so a cursor source leaves its target as it was.
	 */
	public static ParameterSet update(Parameter[] sourceSet, ParameterSet targetSet) {
		int index = 0;
		for (Parameter source : sourceSet) {
			com.businessobjects.connectionserver.Parameter target = targetSet
					.get(index++);
			switch (source.m_Value.discriminator().value()) {
			case ParameterTag._P_String:
				String[] values = new String[source.m_Value.m_String().length];
				Arrays.fill(values, null);
				for (int i = 0; i < values.length; i++)
					if (!source.m_IsNull[i])
						values[i] = UTF8String.newInstance(source.m_Value
								.m_String()[i]);
				// The whole row array is replaced in one call. Rows flagged as null go in as null
				// entries instead of through setNull.
				target.setString(values);
				break;
			case ParameterTag._P_UTF8String:
				String[] UTF16Values = new String[source.m_Value.m_UTF8String().length];
				Arrays.fill(UTF16Values, null);
				for (int i = 0; i < UTF16Values.length; i++)
					if (!source.m_IsNull[i])
						UTF16Values[i] = UTF8String
								.newInstance(source.m_Value.m_UTF8String()[i]);
				target.setString(UTF16Values);
				break;
			case ParameterTag._P_Binary:
				byte[][] binary = new byte[source.m_Value.m_Binary().length][];
				Arrays.fill(binary, null);
				for (int i = 0; i < binary.length; i++)
					if (!source.m_IsNull[i])
						binary[i] = source.m_Value.m_Binary()[i];
				target.setBytes(binary);
				break;
			case ParameterTag._P_SInt8:
				byte[] uint8 = new byte[source.m_Value.m_SInt8().length];
				// The cast to byte keeps only the low 8 bits, the same as in newInstance, so 200
				// is stored as -56.
				for (int i = 0; i < uint8.length; i++) {
					uint8[i] = (byte) source.m_Value.m_SInt8()[i];
				}
				target.setByte(uint8);
				// After the primitive values are set, flagged rows are marked null one by one. The
				// row count comes from the target after setByte.
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_UInt8:
				short[] sint8 = new short[source.m_Value.m_UInt8().length];
				for (int i = 0; i < sint8.length; i++) {
					// No cast is needed here because each element fits in a short, so the value is
					// copied as it is.
					sint8[i] = source.m_Value.m_UInt8()[i];
				}
				target.setShort(sint8);
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_UInt16:
				int[] sint16 = new int[source.m_Value.m_UInt16().length];
				for (int i = 0; i < sint16.length; i++) {
					sint16[i] = source.m_Value.m_UInt16()[i];
				}
				target.setInt(sint16);
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_SInt16:
				// Signed sequences of matching width go to the setter directly, with no copy loop,
				// before the null flags are applied.
				target.setShort(source.m_Value.m_SInt16());
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_SInt32:
				target.setInt(source.m_Value.m_SInt32());
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_UInt32:
				long[] sint32 = new long[source.m_Value.m_UInt32().length];
				for (int i = 0; i < sint32.length; i++) {
					sint32[i] = source.m_Value.m_UInt32()[i];
				}
				target.setLong(sint32);
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_SInt64:
				target.setLong(source.m_Value.m_SInt64());
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_UInt64:
				// UInt64 goes through setLong unchanged, the same as SInt64, because long is the
				// widest primitive.
				target.setLong(source.m_Value.m_UInt64());
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_Float32:
				target.setFloat(source.m_Value.m_Float32());
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_Float64:
				target.setDouble(source.m_Value.m_Float64());
				for (int i = 0; i < target.size(); i++) {
					if (source.m_IsNull[i])
						target.setNull(i);
				}
				break;
			case ParameterTag._P_Time:
				CTime[] times = new CTime[source.m_Value.m_Time().length];
				Arrays.fill(times, null);
				// As in newInstance, only hour, minute and second are kept for times, and null
				// rows stay null entries.
				for (int i = 0; i < times.length; i++)
					if (!source.m_IsNull[i])
						times[i] = new CTime(source.m_Value.m_Time()[i].hour,
								source.m_Value.m_Time()[i].minute,
								source.m_Value.m_Time()[i].second);
				target.setCTime(times);
				break;
			case ParameterTag._P_Date:
				CDate[] dates = new CDate[source.m_Value.m_Date().length];
				Arrays.fill(dates, null);
				for (int i = 0; i < dates.length; i++)
					if (!source.m_IsNull[i])
						dates[i] = new CDate(source.m_Value.m_Date()[i].year,
								source.m_Value.m_Date()[i].month,
								source.m_Value.m_Date()[i].day);
				target.setCDate(dates);
				break;
			case ParameterTag._P_TimeStamp:
				CTimeStamp[] stamps = new CTimeStamp[source.m_Value
						.m_TimeStamp().length];
				Arrays.fill(stamps, null);
				// Timestamps keep all seven fields, nanosecond included, when rebuilt for
				// setCTimeStamp.
				for (int i = 0; i < stamps.length; i++)
					if (!source.m_IsNull[i])
						stamps[i] = new CTimeStamp(
								source.m_Value.m_TimeStamp()[i].m_Date.year,
								source.m_Value.m_TimeStamp()[i].m_Date.month,
								source.m_Value.m_TimeStamp()[i].m_Date.day,
								source.m_Value.m_TimeStamp()[i].m_Time.hour,
								source.m_Value.m_TimeStamp()[i].m_Time.minute,
								source.m_Value.m_TimeStamp()[i].m_Time.second,
								source.m_Value.m_TimeStamp()[i].m_Time.nanosecond);
				target.setCTimeStamp(stamps);
				break;
			}
		}
		// The set that was passed in is returned, so callers can chain the call. No new set is
		// created.
		return targetSet;
	}
}
