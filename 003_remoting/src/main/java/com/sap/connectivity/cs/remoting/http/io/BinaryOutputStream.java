package com.sap.connectivity.cs.remoting.http.io;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Wrapper class to DataOutputStream adding support for CORBA and other template data types.
 */
public final class BinaryOutputStream extends DataOutputStream {
	/**
	 * Creates a BinaryOutputStream.
	 * @param out the OutputStream to use for data output.
	 */
	public BinaryOutputStream(final ByteArrayOutputStream out) throws IOException {
		// The target must be a ByteArrayOutputStream, because reset() casts the underlying stream
		// to that type.
		super(out);

		// The header byte always comes first, since the reader consumes it before anything else.
		this.writeStreamHeader();
	}

	/**
	 * This discards everything already buffered and writes a fresh header, so the buffer can be
	 * reused for a new message.
	 */
	public void reset() throws IOException {
		((ByteArrayOutputStream) this.out).reset();

		//write the initial information
		this.writeStreamHeader();
	}

	private void writeStreamHeader() throws IOException {
		byte header = 0x0;
		header 	|= StreamingConstants.MASK_ISBIGENDIAN;
		header 	|= StreamingConstants.MASK_IS64BIT;

		// The output is always big-endian with 64-bit lengths, matching the values that
		// DataOutputStream writes.
		this.writeByte(header);
	}

	/**
	 * Writes a null-terminated US-ASCII string preceded by its length.
	 */
	public final void writeString(final String v) throws IOException {
		// null and "" are both encoded as length 1 followed by a single zero byte, so the reader
		// returns "" for both.
		if (v == null || v.length() == 0) {
			this.writeLength(1L);
		} else {
		    // The length counts characters plus the terminator; this equals the byte count only
		    // for US-ASCII text, because each character becomes one byte.
		    this.writeLength(v.length() + 1);
		    this.write(v.getBytes(StreamingConstants.ASCII_ENCODING));
		}

		//write null-terminating char
		this.write(0);
	}

	/**
	 * Writes a null-terminated UTF-8 string preceded by its length.
	 */
	public final void writeUTF8String(final String v) throws IOException {
		if (v == null || v.length() == 0) {
			this.writeLength(1L);
		} else {
			//create a buffer using utf-8 coding
			byte[] utf8buffer = v.getBytes(StreamingConstants.UTF8_ENCODING);

			// The length is taken from the encoded bytes, not the characters, because a UTF-8
			// character can take several bytes; for example "é" gives 2 + 1 = 3.
			this.writeLength( utf8buffer.length + 1);
			this.write(utf8buffer);
		}

		//write null-terminating char
		this.write(0);
	}

	/**
	 * Writes already UTF-8 encoded bytes as a null-terminated string preceded by its length.
	 */
	public final void writeUTF8String(final byte[] v) throws IOException {
		if (v == null || v.length == 0) {
			this.writeLength(1L);
		} else {
		    this.writeLength(v.length + 1);
		    this.write(v);
		}

		//write null-terminating char
		this.write(0);
	}

	/**
	 * Writes a byte array to the underlying output stream.
	 *
	 * @param v array to be written to the stream.
	 */
	public final void writeByteArray(final byte[] v) throws IOException {
		// null and an empty array are both written as length 0 with no payload, so the reader
		// returns an empty array for both.
		if (v == null || v.length == 0) {
		    this.writeLength(0L);
		} else {
		    this.writeLength(v.length);
		    this.write(v);
		}
	}

	/**
	 * Writes a length value into the data stream as a long.
	 *
	 * @throws IOException
	 */
	public final void writeLength (final long v) throws IOException {
		// The length is always 8 bytes, which is consistent with the 64-bit flag written in the
		// header.
		this.writeLong(v);
	}
}
