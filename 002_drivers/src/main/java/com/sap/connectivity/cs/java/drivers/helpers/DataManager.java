/*
 * Non-instantiable holder of per-column readers that copy values from a JDBC ResultSet into a
 * Record. Each Field is bound to one result set and one column index. Each fetch call reads that
 * column on the result set's current row with a typed getter and appends the value together with a
 * null flag. Calling fetch on a list of fields in order therefore builds one record per row, with
 * items in the same order as the fields. The Blob and Clob readers wrap their values and require
 * the record to be an InternalRecord.
 */
package com.sap.connectivity.cs.java.drivers.helpers;

import com.businessobjects.connectionserver.datasources.ddk.Record;
import com.sap.connectivity.cs.java.drivers.InternalRecord;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;

public class DataManager
{
	private DataManager()
	{ // Can't instantiate this class
	}



	/**
	 * The caller must position the result set on a row before calling fetch; each call appends
	 * exactly one item to the record.
	 */
	public interface Field
	{
		void fetch(Record record) throws SQLException;
	}



	/**
	 * Holds the shared state every reader needs: the result set, the column index, and the
	 * calendar used only by the date and time readers.
	 */
	public abstract static class FieldRoot implements Field
	{
		protected ResultSet resultSet;
		protected int index;
		protected Calendar calendar;



		protected FieldRoot(ResultSet resultSet, int index)
		{
			// Uses a new Calendar from Calendar.getInstance(), that is, the default time zone and
			// locale, when the caller gives none.
			this(resultSet, index, Calendar.getInstance());
		}



		protected FieldRoot(ResultSet resultSet, int index, Calendar calendar)
		{
			this.resultSet = resultSet;
			this.index = index;
			this.calendar = calendar;
		}
	}



	public static class FieldString extends FieldRoot
	{
		public FieldString(ResultSet resultSet, int index)
		{
			super(resultSet, index);
		}



		public void fetch(Record record) throws SQLException
		{
			// wasNull must be called right after the getter, because JDBC reports it for the last
			// column read.
			record.addItem(resultSet.getString(index), resultSet.wasNull());
		}
	}



	public static class FieldBytes extends FieldRoot
	{
		public FieldBytes(ResultSet resultSet, int index)
		{
			super(resultSet, index);
		}



		public void fetch(Record record) throws SQLException
		{
			record.addItem(resultSet.getBytes(index), resultSet.wasNull());
		}
	}



	public static class FieldByte extends FieldRoot
	{
		public FieldByte(ResultSet resultSet, int index)
		{
			super(resultSet, index);
		}



		public void fetch(Record record) throws SQLException
		{
			// Primitive getters return 0 for SQL NULL, so the wasNull flag is the only way the
			// record can tell a stored 0 from a null.
			record.addItem(resultSet.getByte(index), resultSet.wasNull());
		}
	}



	public static class FieldShort extends FieldRoot
	{
		public FieldShort(ResultSet resultSet, int index)
		{
			super(resultSet, index);
		}



		public void fetch(Record record) throws SQLException
		{
			record.addItem(resultSet.getShort(index), resultSet.wasNull());
		}
	}



	public static class FieldInt extends FieldRoot
	{
		public FieldInt(ResultSet resultSet, int index)
		{
			super(resultSet, index);
		}



		public void fetch(Record record) throws SQLException
		{
			record.addItem(resultSet.getInt(index), resultSet.wasNull());
		}
	}



	public static class FieldLong extends FieldRoot
	{
		public FieldLong(ResultSet resultSet, int index)
		{
			super(resultSet, index);
		}



		public void fetch(Record record) throws SQLException
		{
			record.addItem(resultSet.getLong(index), resultSet.wasNull());
		}
	}



	public static class FieldFloat extends FieldRoot
	{
		public FieldFloat(ResultSet resultSet, int index)
		{
			super(resultSet, index);
		}



		public void fetch(Record record) throws SQLException
		{
			record.addItem(resultSet.getFloat(index), resultSet.wasNull());
		}
	}



	public static class FieldDouble extends FieldRoot
	{
		public FieldDouble(ResultSet resultSet, int index)
		{
			super(resultSet, index);
		}



		public void fetch(Record record) throws SQLException
		{
			record.addItem(resultSet.getDouble(index), resultSet.wasNull());
		}
	}



	public static class FieldBigDecimal extends FieldRoot
	{
		public FieldBigDecimal(ResultSet resultSet, int index)
		{
			super(resultSet, index);
		}



		public void fetch(Record record) throws SQLException
		{
			// getBigDecimal already yields null for SQL NULL; the flag is still passed so that
			// every field type sets its items the same way.
			record.addItem(resultSet.getBigDecimal(index), resultSet.wasNull());
		}
	}


	public static class FieldDate extends FieldRoot
	{
		/**
		 * The calendar lets the JDBC driver build the date in that calendar's time zone when the
		 * database value carries no zone of its own.
		 */
		public FieldDate(ResultSet resultSet, int index, Calendar calendar)
		{
			super(resultSet, index, calendar);
		}



		public FieldDate(ResultSet resultSet, int index)
		{
			super(resultSet, index);
		}



		public void fetch(Record record) throws SQLException
		{
			record.addItem(resultSet.getDate(index, calendar), resultSet.wasNull());
		}
	}


	public static class FieldTime extends FieldRoot
	{
		public FieldTime(ResultSet resultSet, int index, Calendar calendar)
		{
			super(resultSet, index, calendar);
		}



		public FieldTime(ResultSet resultSet, int index)
		{
			super(resultSet, index);
		}



		public void fetch(Record record) throws SQLException
		{
			record.addItem(resultSet.getTime(index, calendar), resultSet.wasNull());
		}
	}


	public static class FieldTimestamp extends FieldRoot
	{
		public FieldTimestamp(ResultSet resultSet, int index, Calendar calendar)
		{
			super(resultSet, index, calendar);
		}



		public FieldTimestamp(ResultSet resultSet, int index)
		{
			super(resultSet, index);
		}



		public void fetch(Record record) throws SQLException
		{
			record.addItem(resultSet.getTimestamp(index, calendar), resultSet.wasNull());
		}
	}



	public static class FieldBlob extends FieldRoot
	{
		public FieldBlob(ResultSet resultSet, int index)
		{
			super(resultSet, index);
		}



		public void fetch(Record record) throws SQLException
		{
			// wasNull is read before any wrapping so that it reports on this column, and null is
			// added instead of a JDBCBlob wrapping nothing.
			Blob mdBlob = resultSet.getBlob(index);
			boolean wasNull = resultSet.wasNull();
			((InternalRecord) record).addItem(wasNull ? null : new JDBCBlob(mdBlob), wasNull);
		}
	}



	public static class FieldClob extends FieldRoot
	{
		public FieldClob(ResultSet resultSet, int index)
		{
			super(resultSet, index);
		}



		public void fetch(Record record) throws SQLException
		{
			// Same as FieldBlob: a NULL column adds null; otherwise the Clob is wrapped in a
			// JDBCClob and added through the InternalRecord cast.
			Clob mdClob = resultSet.getClob(index);
			boolean wasNull = resultSet.wasNull();
			((InternalRecord) record).addItem(wasNull ? null : new JDBCClob(mdClob), wasNull);
		}
	}



}
