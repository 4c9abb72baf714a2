package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.ErrorSet;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

import java.io.IOException;

public class ErrorSetHelper
{
	private static final Logger LOGGER = LogManager.getLogger("Remoting");

	/**
	 * Writes the count of entries, then each entry as its type value followed by its error body.
	 * With overwrite set, anything already in the stream is discarded and a Fatal status leads the
	 * body.
	 */
	private static void write(ErrorSet value, BinaryOutputStream ostream, boolean overwrite)
	{
		try {
			if (overwrite)
			{
				// reset the stream, so that on 'write' we know which entry contains the status.
				ostream.reset();
				// The status must come right after the reset, ahead of the error count, so the
				// body opens with the status entry.
				StatusHelper.write(Status.Fatal, ostream);
			}
			ostream.writeInt(value.size());
			for (CSException ex : value)
			{
				// Write the main error.
				ostream.writeInt(ex.Type().value());
				ErrorHelper.write(ex, ostream);
			}
		} catch (IOException e) {
			// IO failures are rethrown unchecked, so callers of write and overwrite declare no
			// IOException.
			throw new IllegalArgumentException(e);
		}
	}

	public static void write(ErrorSet value, BinaryOutputStream ostream)
	{
		write(value, ostream, false);
	}

	/**
	 * Overwrites both Status and ErrorSet content with the given values.
	 * 
	 * The entity body is reset, and recreated with the given new 'status' and
	 * 'e' data.
	 * 
	 * @param e
	 * @param ostream
	 */
	public static void overwrite(CSException e, BinaryOutputStream ostream)
	{
		ErrorSet errSet = new ErrorSet();
		errSet.add(e);
		write(errSet, ostream, true);
	}

	/**
	 * Overwrites both Status and ErrorSet content with the given values. This
	 * can be used to write out unexpected errors that were not CSExceptions.
	 * 
	 * The entity body is reset, and recreated with the given new 'status' and
	 * 'e' data.
	 * 
	 * @param e
	 * @param moduleID
	 * @param errorID
	 * @param ostream
	 */
	public static void overwrite(Throwable e, ErrorID moduleID, ErrorID errorID, BinaryOutputStream ostream)
	{
		ErrorSet errSet = new ErrorSet();
		// The message and the Throwable are wrapped into a single Fatal entry, so the reader sees
		// an ordinary one-entry error set.
		errSet.add(new CSError(Status.Fatal, moduleID, errorID, e.getMessage(), e));
		write(errSet, ostream, true);
	}
}
