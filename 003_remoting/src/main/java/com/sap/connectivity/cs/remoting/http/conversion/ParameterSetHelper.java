package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.CDate;
import com.businessobjects.connectionserver.CTime;
import com.businessobjects.connectionserver.CTimeStamp;
import com.businessobjects.connectionserver.Parameter;
import com.businessobjects.connectionserver.ParameterSet;
import com.businessobjects.connectionserver.RefCursor;
import com.businessobjects.connectionserver.SQLType;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;
import java.util.Arrays;

public class ParameterSetHelper {
	private static void checkElementCounts(int capacity, long count)
			throws IOException {
		if (capacity < 0 || count < 0 || count > capacity) {
			throw new IOException("Invalid parameter element count: capacity="
					+ capacity + ", count=" + count);
		}
	}

	public static ParameterSet read(BinaryInputStream istream)
			throws IOException, CSException {
		int size = (int) istream.readLength(); // number of parameters in the set

		ParameterSet targetSet = ParameterSet.getInstance(size);

		// iterate over each parameter
		for (int i = 0; i < size; i++) {

			Parameter target = null;

			// read type and direction
			// Parameter types up to 20 (inclusive) are regular types
			// Parameter types >20 are representative of a Ref Cursor
			int type = istream.readInt() + 1; // First value starts at 0, but
											// CType starts at 1. Hence we add +1
			if (type > CType._C_CTimeStamp) { // Ref cursor
				target = Parameter.getInstance(new RefCursor());
			} else {
				// read the rest of the parameter
				CType cType = CType.from_int(type);
				istream.readInt(); // direction, not used
				SQLType sqlType = SQLType.valueOf(istream.readInt());

				int capacity = (int) istream.readLength(); // retrieves the number of
														// elements the array can hold
				long count = istream.readLength(); // retrieves the number of elements in
													// the array that are currently used

				checkElementCounts(capacity, count);

				switch (cType.value()) {
				case CType._C_Char:
				case CType._C_String:
					int csSetSize = (int) istream.readLength(); // element size
					String[] stringArray = new String[capacity];
					Arrays.fill(stringArray, null);

					for (int j = 0; j < count; j++) {
						// reads the null flag
						boolean flag = istream.readBoolean();
						// reads the actual element, if the null flag is not set
						if (!flag) {
							stringArray[j] = istream.readString();
						}
					}

					target = Parameter.getInstance(stringArray, csSetSize, sqlType);
					break;
				case CType._C_UTF8Char:
				case CType._C_UTF8String:
				case CType._C_UCS2Char:
				case CType._C_UCS2String:
					csSetSize = (int) istream.readLength(); // element size
					stringArray = new String[capacity];
					Arrays.fill(stringArray, null);

					for (int j = 0; j < count; j++) {
						// reads the null flag
						boolean flag = istream.readBoolean();
						// reads the actual element, if the null flag is not set
						if (!flag) {
							stringArray[j] = istream.readUTF8String();
						}
					}

					target = Parameter.getInstance(stringArray, csSetSize, sqlType);
					break;
				case CType._C_Binary:
					csSetSize = (int) istream.readLength(); // element size
					byte[][] byteArray = new byte[capacity][];
					Arrays.fill(byteArray, null);

					for (int j = 0; j < count; j++) {
						// reads the null flag
						boolean flag = istream.readBoolean();
						// reads the actual element, if the null flag is not set
						if (!flag) {
							byteArray[j] = istream.readBytes();
						}
					}

					target = Parameter.getInstance(byteArray, csSetSize, sqlType);
					break;
				// numeric types
				case CType._C_UInt8:
					Short[] boxedShortArray = new Short[capacity];
					Arrays.fill(boxedShortArray, null);

					for (int j = 0; j < count; j++) {
						// reads the null flag
						boolean flag = istream.readBoolean();
						// reads the actual element, if the null flag is not set
						if (!flag) {
							boxedShortArray[j] = istream.readShort();
						}
					}

					target = Parameter.getInstance(boxedShortArray, sqlType);
					break;
				case CType._C_SInt8:
					Byte[] boxedByteArray = new Byte[capacity];
					Arrays.fill(boxedByteArray, null);

					for (int j = 0; j < count; j++) {
						// reads the null flag
						boolean flag = istream.readBoolean();
						// reads the actual element, if the null flag is not set
						if (!flag) {
							boxedByteArray[j] = istream.readByte();
						}
					}

					target = Parameter.getInstance(boxedByteArray, sqlType);
					break;
				case CType._C_UInt16:
					Integer[] boxedIntegerArray = new Integer[capacity];
					Arrays.fill(boxedIntegerArray, null);

					for (int j = 0; j < count; j++) {
						// reads the null flag
						boolean flag = istream.readBoolean();
						// reads the actual element, if the null flag is not set
						if (!flag) {
							boxedIntegerArray[j] = istream.readInt();
						}
					}

					target = Parameter.getInstance(boxedIntegerArray, sqlType);
					break;
				case CType._C_SInt16:
					Short[] boxedSignedShortArray = new Short[capacity];
					Arrays.fill(boxedSignedShortArray, null);

					for (int j = 0; j < count; j++) {
						// reads the null flag
						boolean flag = istream.readBoolean();
						// reads the actual element, if the null flag is not set
						if (!flag) {
							boxedSignedShortArray[j] = istream.readShort();
						}
					}

					target = Parameter.getInstance(boxedSignedShortArray, sqlType);
					break;
				case CType._C_SInt32:
					Integer[] boxedSignedIntegerArray = new Integer[capacity];
					Arrays.fill(boxedSignedIntegerArray, null);

					for (int j = 0; j < count; j++) {
						// reads the null flag
						boolean flag = istream.readBoolean();
						// reads the actual element, if the null flag is not set
						if (!flag) {
							boxedSignedIntegerArray[j] = istream.readInt();
						}
					}

					target = Parameter.getInstance(boxedSignedIntegerArray, sqlType);
					break;
				case CType._C_UInt32:
				case CType._C_UInt64:
				case CType._C_SInt64:
					Long[] boxedLongArray = new Long[capacity];
					Arrays.fill(boxedLongArray, null);

					for (int j = 0; j < count; j++) {
						// reads the null flag
						boolean flag = istream.readBoolean();
						// reads the actual element, if the null flag is not set
						if (!flag) {
							boxedLongArray[j] = istream.readLong();
						}
					}
					target = Parameter.getInstance(boxedLongArray, sqlType);
					break;
				case CType._C_Float32:
					Float[] boxedFloatArray = new Float[capacity];
					Arrays.fill(boxedFloatArray, null);

					for (int j = 0; j < count; j++) {
						// reads the null flag
						boolean flag = istream.readBoolean();
						// reads the actual element, if the null flag is not set
						if (!flag) {
							boxedFloatArray[j] = istream.readFloat();
						}
					}

					target = Parameter.getInstance(boxedFloatArray, sqlType);
					break;
				case CType._C_Float64:
					Double[] boxedDoubleArray = new Double[capacity];
					Arrays.fill(boxedDoubleArray, null);

					for (int j = 0; j < count; j++) {
						// reads the null flag
						boolean flag = istream.readBoolean();
						// reads the actual element, if the null flag is not set
						if (!flag) {
							boxedDoubleArray[j] = istream.readDouble();
						}
					}

					target = Parameter.getInstance(boxedDoubleArray, sqlType);
					break;
				case CType._C_CTime:
					CTime[] CTimeList = new CTime[capacity];
					Arrays.fill(CTimeList, null);

					for (int j = 0; j < count; j++) {
						// reads the null flag
						boolean flag = istream.readBoolean();
						// reads the actual element, if the null flag is not set
						if (!flag) {
							CTimeList[j] = CTimeHelper.read(istream);
						}
					}

					target = Parameter.getInstance(CTimeList, sqlType);
					break;
				case CType._C_CDate:
					CDate[] CDateList = new CDate[capacity];
					Arrays.fill(CDateList, null);

					for (int j = 0; j < count; j++) {
						// reads the null flag
						boolean flag = istream.readBoolean();
						// reads the actual element, if the null flag is not set
						if (!flag) {
							CDateList[j] = CDateHelper.read(istream);
						}
					}

					target = Parameter.getInstance(CDateList, sqlType);
					break;
				case CType._C_CTimeStamp:
					CTimeStamp[] CTimeStampList = new CTimeStamp[capacity];
					Arrays.fill(CTimeStampList, null);

					for (int j = 0; j < count; j++) {
						// reads the null flag
						boolean flag = istream.readBoolean();
						// reads the actual element, if the null flag is not set
						if (!flag) {
							CTimeStampList[j] = CTimeStampHelper.read(istream);
						}
					}
					target = Parameter.getInstance(CTimeStampList, sqlType);
					break;
				default:
					throw new IOException("Unsupported parameter type: " + type);
				}
			}

			targetSet.add(target);
		}

		return targetSet;
	}

	public static ParameterSet update(BinaryInputStream istream,
			ParameterSet targetSet) throws IOException, CSException {
		int size = (int) istream.readLength(); // number of parameters in the set

		// ParameterSet is already instantiated, so the existing parameters
		// are updated in place

		// iterate over each parameter
		for (int i = 0; i < size; i++) {

			Parameter target = null;

			// read type and direction
			CType cType = CType.from_int(istream.readInt() + 1); // First value starts
																// at 0, but
																// CType starts at 1.
																// Hence we add +1
			istream.readInt(); // direction, not used
			SQLType.valueOf(istream.readInt()); // SQL type, not used

			int capacity = (int) istream.readLength(); // retrieves the number of
													// elements the array can hold
			long count = istream.readLength(); // retrieves the number of elements in
												// the array that are currently used

			checkElementCounts(capacity, count);

			boolean[] nullable = new boolean[capacity];

			target = targetSet.get(i);

			switch (cType.value()) {
			case CType._C_UTF8Char:
			case CType._C_UTF8String:
			case CType._C_UCS2Char:
			case CType._C_UCS2String:
				istream.readLength(); // element size, not used
				String[] stringArray = new String[capacity];

				for (int j = 0; j < count; j++) {
					// reads the null flag
					nullable[j] = istream.readBoolean();
					// reads the actual element, if the null flag is not set
					if (!nullable[j]) {
						stringArray[j] = istream.readUTF8String();
					}
				}

				target.setString(stringArray);
				break;
			case CType._C_Char:
			case CType._C_String:
				istream.readLength(); // element size, not used
				stringArray = new String[capacity];

				for (int j = 0; j < count; j++) {
					// reads the null flag
					nullable[j] = istream.readBoolean();
					// reads the actual element, if the null flag is not set
					if (!nullable[j]) {
						stringArray[j] = istream.readString();
					}
				}

				target.setString(stringArray);
				break;

			case CType._C_Binary:
				istream.readLength(); // element size, not used
				byte[][] byteArray = new byte[capacity][];

				for (int j = 0; j < count; j++) {
					// reads the null flag
					nullable[j] = istream.readBoolean();
					// reads the actual element, if the null flag is not set
					if (!nullable[j]) {
						byteArray[j] = istream.readBytes();
					}
				}

				target.setBytes(byteArray);
				break;
			// numeric types

			case CType._C_UInt8:
			case CType._C_SInt16:
				short[] shortArray = new short[capacity];

				for (int j = 0; j < count; j++) {
					// reads the null flag
					nullable[j] = istream.readBoolean();
					// reads the actual element, if the null flag is not set
					if (!nullable[j]) {
						shortArray[j] = istream.readShort();
					}
				}

				target.setShort(shortArray);
				break;
			case CType._C_SInt8:
				byte[] signedByteArray = new byte[capacity];

				for (int j = 0; j < count; j++) {
					nullable[j] = istream.readBoolean();
					if (!nullable[j]) {
						signedByteArray[j] = istream.readByte();
					}
				}

				target.setByte(signedByteArray);
				break;
			case CType._C_UInt16:
			case CType._C_SInt32:
				int[] intArray = new int[capacity];

				for (int j = 0; j < count; j++) {
					nullable[j] = istream.readBoolean();
					if (!nullable[j]) {
						intArray[j] = istream.readInt();
					}
				}

				target.setInt(intArray);
				break;
			case CType._C_UInt32:
			case CType._C_UInt64:
				long[] longArray = new long[capacity];

				for (int j = 0; j < count; j++) {
					nullable[j] = istream.readBoolean();
					if (!nullable[j]) {
						longArray[j] = istream.readLong();
					}
				}

				target.setLong(longArray);
				break;
			case CType._C_SInt64:
				longArray = new long[capacity];

				for (int j = 0; j < count; j++) {
					nullable[j] = istream.readBoolean();
					if (!nullable[j]) {
						longArray[j] = istream.readLong();
					}
				}

				target.setLong(longArray);
				break;
			case CType._C_Float32:
				float[] floatArray = new float[capacity];

				for (int j = 0; j < count; j++) {
					nullable[j] = istream.readBoolean();
					if (!nullable[j]) {
						floatArray[j] = istream.readFloat();
					}
				}

				target.setFloat(floatArray);
				break;
			case CType._C_Float64:
				double[] doubleArray = new double[capacity];

				for (int j = 0; j < count; j++) {
					nullable[j] = istream.readBoolean();
					if (!nullable[j]) {
						doubleArray[j] = istream.readDouble();
					}
				}

				target.setDouble(doubleArray);
				break;
			case CType._C_CTime:
				CTime[] CTimeList = new CTime[capacity];

				for (int j = 0; j < count; j++) {
					nullable[j] = istream.readBoolean();
					if (!nullable[j]) {
						CTimeList[j] = CTimeHelper.read(istream);
					}
				}

				target.setCTime(CTimeList);
				break;
			case CType._C_CDate:
				CDate[] CDateList = new CDate[capacity];

				for (int j = 0; j < count; j++) {
					nullable[j] = istream.readBoolean();
					if (!nullable[j]) {
						CDateList[j] = CDateHelper.read(istream);
					}
				}

				target.setCDate(CDateList);
				break;
			case CType._C_CTimeStamp:
				CTimeStamp[] CTimeStampList = new CTimeStamp[capacity];

				for (int j = 0; j < count; j++) {
					nullable[j] = istream.readBoolean();
					if (!nullable[j]) {
						CTimeStampList[j] = CTimeStampHelper.read(istream);
					}
				}

				target.setCTimeStamp(CTimeStampList);
				break;
			default:
				throw new IOException("Unsupported parameter type: " + cType.value());
			}

			// since we didn't fill in all the elements in the parameter,
			// we need to manually flag the elements as null
			for (int j = 0; j < count; j++) {
				if (nullable[j]) {
					target.setNull(j);
				}
			}

			targetSet.set(i, target);
		}

		return targetSet;
	}
}
