/*
 * Serializes column metadata to the binary stream and parses it back into the remoting FieldInfo
 * type, field by field in one fixed order: name, SQL type code, display size, decimal digits,
 * nullable and unsigned flags, column size, sort level, sort direction, input column and type
 * name. The reader must consume exactly what the writer emits, so a field added, removed or moved
 * in one method has to be changed the same way in the other.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.FieldInfo;
import com.businessobjects.connectionserver.SQLType;
import com.sap.connectivity.cs.remoting.http.io.BinaryInputStream;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;

import java.io.IOException;

public class FieldInfoHelper
{
	public static void write(FieldInfo info, BinaryOutputStream ostream) throws IOException
	{
		ostream.writeUTF8String(info.Name());
		ostream.writeInt(info.DataType().value());
		ostream.writeLength(info.DisplaySize());
		ostream.writeShort(info.DecimalDigits());
		ostream.writeBoolean(info.Nullable());
		ostream.writeBoolean(info.Unsigned());
		ostream.writeLength(info.ColumnSize());
		
		// Sort level, sort direction and input column are not taken from info; fixed values (0,
		// ascending, 0) fill their slots so the reader's layout still lines up.
		ostream.writeShort((short)0); // Sort order
		ostream.writeBoolean(true); // boolean: Ascending sort
		ostream.writeShort((short)0); // Input column
		ostream.writeUTF8String(info.TypeName());
	}

	public static com.sap.connectivity.cs.remoting.FieldInfo read(BinaryInputStream istream) throws IOException
	{
		String name = istream.readUTF8String();																	// name
		SQLType sqlType = SQLType.valueOf(istream.readInt());													// type
		long displaySize = istream.readLength();																// size
		short decimalDigits = istream.readShort();																// scale
		boolean nullable = istream.readBoolean();																// null
		boolean unsigned = istream.readBoolean();															    // unsigned
		long columnSize = istream.readLength();																	// length
		short  sortLevel = istream.readShort();																	// sort level;
		boolean sortAscending = istream.readBoolean();															// sort ascending or not		
		short inputColumn = istream.readShort();
		String typeName = istream.readUTF8String();																// type name

		// The constructor arguments follow a different order than the wire, with columnSize passed
		// before displaySize, so keep the two orders straight when editing.
		return new com.sap.connectivity.cs.remoting.FieldInfo(	 name, 
																sqlType, 
																columnSize, 
																displaySize, 
																decimalDigits, 
																nullable,
																unsigned, 
																sortLevel, 
																sortAscending, 
																inputColumn, 
																typeName);
	}
}
