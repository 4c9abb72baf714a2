/*
 * Converts column description sets to and from the binary stream. Writing emits a length, then for
 * each column its field info, a computed size and a target C type, and finally a cost estimate.
 * Reading parses the same layout back into a core DescriptionSet of remoting ColumnDescriptions.
 * The target C type comes from a fallback chain: the matching query description first, then the
 * job's SQL bindings for the column's SQL type, then the column's Java type.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.ColumnDescription;
import com.businessobjects.connectionserver.DescriptionSet;
import com.businessobjects.connectionserver.JAVAType;
import com.sap.connectivity.cs.remoting.FieldInfo;
import com.sap.connectivity.cs.remoting.SQLBindings;
import com.sap.connectivity.cs.remoting.conversion.JavaTypeHelper;
import com.sap.connectivity.cs.remoting.conversion.SQLTypeHelper;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;

public class DescriptionSetHelper {

	/**
	 * Convenience overloads pass null for the bindings and the query description, so the C type
	 * falls through to the Java type mapping.
	 */
	public static void write(DescriptionSet source, BinaryOutputStream ostream) throws IOException {
		write(source, null, ostream);
	}

	public static void write(DescriptionSet source, SQLBindings jobBindings, BinaryOutputStream ostream)
			throws IOException {
		write(source, jobBindings, null, ostream);
	}

	public static void write(DescriptionSet source, SQLBindings jobBindings, DescriptionSet queryDesc,
			BinaryOutputStream ostream) throws IOException {
		// A null or empty source writes a zero length and no columns, but the cost estimate int
		// below is still written.
		if (source == null || source.size() == 0) {
			ostream.writeLength(0L);
		} else {

			ostream.writeLength(source.size());

			for (int i = 0; i < source.size(); i++) {

				ColumnDescription sourceDesc = source.get(i);

				CType targetCType = CType.C_Default;

				if (queryDesc != null) {
					// queryDesc is indexed by the same i and cast, so it needs at least as many
					// entries as source, and those entries must be remoting ColumnDescriptions.
					com.sap.connectivity.cs.remoting.ColumnDescription sourceDescEx = (com.sap.connectivity.cs.remoting.ColumnDescription) queryDesc
							.get(i);

					targetCType = CType.from_int(sourceDescEx.CType());
				}

				// The bindings are consulted only when the query gave no C type. A binding result
				// of C_Default still falls through to the Java type.
				if (targetCType == CType.C_Default && jobBindings != null) {
					targetCType = (jobBindings.get(SQLTypeHelper.convertToCorba(sourceDesc.DataType())));
				}

				if (targetCType == CType.C_Default) {
					targetCType = JavaTypeHelper.convertToCorba(sourceDesc.JAVADataType());
				}

				FieldInfoHelper.write(sourceDesc, ostream);
				ostream.writeLength(computeSize(sourceDesc));
				// C types go on the wire zero-based, as the enum value minus one. The +1 in read
				// undoes this.
				ostream.writeInt(targetCType.value() - 1);
			}
		}

		// A null source writes 0 as the cost estimate, which keeps the trailing int present in
		// every case.
		ostream.writeInt(source != null ? source.CostEstimate() : 0);
	}

	/**
	 * Gives the size written for a column: a BigDecimal column with DisplaySize 10 reports 11, and
	 * any other Java type reports Size() unchanged.
	 */
	private static long computeSize(ColumnDescription description) {
		if (description.JAVADataType() == JAVAType.JAVA_BigDecimal) {
			// BigDecimal columns are sized from the display size plus one
			return description.DisplaySize() + 1L;
		}
		return description.Size();
	}

	public static com.sap.connectivity.cs.core.DescriptionSet read(BinaryInputStream istream)
			throws CSException, IOException {
		com.sap.connectivity.cs.core.DescriptionSet descriptionSet = null;

		long descriptionCount = istream.readLength();

		// With a zero count no set is created and null is returned, but the cost estimate int is
		// still consumed so the stream stays aligned.
		if (descriptionCount != 0) {
			descriptionSet = new com.sap.connectivity.cs.core.DescriptionSet((int) descriptionCount);
		}

		for (long i = 0; i < descriptionCount; i++) {
			FieldInfo fieldInfo = FieldInfoHelper.read(istream);

			long size = istream.readLength(); // Column size
			// Shifts the value back to the one-based CType value, so a wire 0 becomes 1.
			int cDataType = istream.readInt() + 1; // C Data type

			// The restored C type selects the Java type through JavaTypeHelper.convert and is also
			// stored raw, along with the column size read from the stream.
			descriptionSet.add(new com.sap.connectivity.cs.remoting.ColumnDescription(fieldInfo.Name(),
					fieldInfo.DataType(), fieldInfo.ColumnSize(), fieldInfo.DisplaySize(), fieldInfo.DecimalDigits(),
					fieldInfo.Nullable(), fieldInfo.Unsigned(), fieldInfo.sortLevel(), fieldInfo.sortAscending(),
					fieldInfo.InputColumn().index(), fieldInfo.TypeName(), JavaTypeHelper.convert(cDataType),
					cDataType, size));
		}

		int costEstimate = istream.readInt();
		if (descriptionCount != 0) {
			descriptionSet.CostEstimate(costEstimate);
		}

		return descriptionSet;
	}
}
