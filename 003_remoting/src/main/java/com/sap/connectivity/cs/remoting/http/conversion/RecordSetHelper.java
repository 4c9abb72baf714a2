/*
 * Serializes a list of records to a binary stream, column by column. It writes a header of record
 * count and column count. Then, for each column, it writes a wire type code followed by every
 * record's value in that column. The type of each column is taken first from the query
 * descriptions, then from the SQL bindings keyed by the column's SQL type, and last from the
 * column's Java data type. Each value is written as a length prefix and its encoding. A null value
 * is written as length -1. The shorter overload delegates to the longer one with no query
 * descriptions.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.CDate;
import com.businessobjects.connectionserver.CTime;
import com.businessobjects.connectionserver.CTimeStamp;
import com.businessobjects.connectionserver.ColumnDescription;
import com.businessobjects.connectionserver.DescriptionSet;
import com.businessobjects.connectionserver.Field;
import com.businessobjects.connectionserver.Record;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.remoting.SQLBindings;
import com.sap.connectivity.cs.remoting.conversion.JavaTypeHelper;
import com.sap.connectivity.cs.remoting.conversion.SQLTypeHelper;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.List;

/**
 * Internal helper writing the data/measures.
 * 
 * 
 *
 */
public class RecordSetHelper {
   /**
    * Write records
    * 
    * @param descriptions
    *           The column descriptions
    * @param sqlBindings
    *           Bindings (if any)
    * @param records
    *           The records to write
    * @param ostream
    *           The stream to write to
    * 
    * @return Returns number of records written
    * @throws IOException
    * @throws CSException
    */
   static public long write(DescriptionSet descriptions, SQLBindings sqlBindings, List<Record> records,
         BinaryOutputStream ostream) throws IOException, CSException {
      // With no query descriptions, each column's type comes from the bindings, or else from its
      // Java data type.
      return write(descriptions, sqlBindings, null, records, ostream);
   }

   /**
    * Write records
    * 
    * @param descriptions
    *           The column descriptions
    * @param sqlBindings
    *           Bindings (if any)
    * @param queryDesc
    *           The original query descriptions (if any)
    * @param records
    *           The records to write
    * @param ostream
    *           The stream to write to
    * 
    * @return Returns number of records written
    * @throws IOException
    * @throws CSException
    */
   static public long write(DescriptionSet descriptions, SQLBindings sqlBindings, DescriptionSet queryDesc,
         List<Record> records, BinaryOutputStream ostream) throws IOException, CSException {
      // The layout is column-major, so the record count must come first for a reader to know how
      // many values follow each column's type code.
      ostream.writeLength(records.size());
      int columnCount = descriptions.size();
      ostream.writeLength(columnCount);

      // write descriptions
      for (int i = 0; i < columnCount; i++) {
         ColumnDescription sourceDesc = descriptions.get(i);
         CType targetCType = CType.C_Default;
         // get corba type
         if (queryDesc != null) {
            // Assumes queryDesc has an entry at every index below columnCount and that each entry
            // is the remoting ColumnDescription subtype, since it is cast without a check.
            com.sap.connectivity.cs.remoting.ColumnDescription sourceDescEx = (com.sap.connectivity.cs.remoting.ColumnDescription) queryDesc.get(i);
            targetCType = CType.from_int(sourceDescEx.CType());
         }
         // The bindings are consulted only when the query description gave no specific type
         // (C_Default).
         if (targetCType == CType.C_Default && sqlBindings != null) {
            // The binding lookup may itself yield C_Default, in which case the Java type fallback
            // below decides.
            targetCType = sqlBindings.get(SQLTypeHelper.convertToCorba(sourceDesc.DataType()));
         }
         if (targetCType == CType.C_Default) {
            targetCType = JavaTypeHelper.convertToCorba(sourceDesc.JAVADataType());
         }

         // write type
         ostream.writeInt(targetCType.value() - 1);

         // write data
         for (Record record : records) {
            // Each record must hold at least columnCount fields, because the same index i is used
            // for every record.
            Field field = record.get(i);
            if (field.NullData()) {
               // A length of -1 marks null, and no payload follows it.
               ostream.writeLength(-1);
               continue;
            }
            // Strings and numbers are matched on their exact runtime class with ==, so a subclass
            // falls through to the error branch, while the date and time checks accept subclasses.
            Class<? extends Object> fieldClass = field.getObject().getClass();
            if (fieldClass == String.class) {
               String value = field.getString();
               // The prefix is the character count from String.length(), not the number of encoded
               // bytes.
               ostream.writeLength(value.length());
               // Only a C_String target uses writeString; any other target type falls to the UTF-8
               // branch.
               switch (targetCType.value()) {
               case CType._C_String:
                  ostream.writeString(value);
                  break;
               // Every other target type, UCS-2 included, gets the string as UTF-8.
               case CType._C_UTF8String:
               case CType._C_UCS2String:
               default:
                  ostream.writeUTF8String(value);
                  break;
               }
            } else if (fieldClass == byte[].class) {
               byte[] value = field.getBytes();
               // Binary data is sent as its byte count followed by the raw bytes.
               ostream.writeLength(value.length);
               ostream.writeByteArray(value);
            } else if (fieldClass == Byte.class) {
               byte value = field.getByte();
               // Fixed-width numbers use their primitive size as the length: 1, 2, 4 or 8.
               ostream.writeLength(1);
               ostream.writeByte(value);
            } else if (fieldClass == Short.class) {
               short value = field.getShort();
               ostream.writeLength(2);
               ostream.writeShort(value);
            } else if (fieldClass == Integer.class) {
               int value = field.getInt();
               ostream.writeLength(4);
               ostream.writeInt(value);
            } else if (fieldClass == Long.class) {
               long value = field.getLong();
               ostream.writeLength(8);
               ostream.writeLong(value);
            } else if (fieldClass == Float.class) {
               float value = field.getFloat();
               ostream.writeLength(4);
               ostream.writeFloat(value);
            } else if (fieldClass == Double.class) {
               double value = field.getDouble();
               ostream.writeLength(8);
               ostream.writeDouble(value);
            } else if (fieldClass == BigDecimal.class) {
               // Decimals travel as text, e.g. 12.50 becomes "12.50" with length 5, which keeps
               // full precision.
               String value = field.getBigDecimal().toString();
               ostream.writeLength(value.length());
               ostream.writeUTF8String(value);
            } else if (Time.class.isAssignableFrom(fieldClass)) {
               CTime value = field.getCTime();
               // serialized size of a CTime
               ostream.writeLength(10);
               CTimeHelper.write(value, ostream);
            } else if (Date.class.isAssignableFrom(fieldClass)) {
               CDate value = field.getCDate();
               // serialized size of a CDate
               ostream.writeLength(6);
               CDateHelper.write(value, ostream);
            } else if (Timestamp.class.isAssignableFrom(fieldClass)) {
               CTimeStamp value = field.getCTimeStamp();
               // serialized size of a CTimeStamp
               ostream.writeLength(16);
               CTimeStampHelper.write(value, ostream);
            } else {
               // Any other runtime class aborts the whole write with a fatal error, and anything
               // already written stays on the stream.
               throw new CSError(Status.Fatal, ErrorID.MODULE_DISTRIBUTION, ErrorID.E_NONSUPPORTED_TYPE);
            }
         }
      }

      // The return value equals the count in the header. For an empty list, the column type codes
      // are still written, with no values after them.
      return records.size();
   }
}
