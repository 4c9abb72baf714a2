package com.sap.connectivity.cs.remoting.http.io;

import java.io.Closeable;
import java.io.DataInput;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wrapper class to DataInputStream adding support for CORBA and other template data types.
 */
public final class BinaryInputStream implements DataInput, Closeable {
	/**
	 * All fixed-width reads go through this stream, and byte order is applied afterwards by
	 * reversing the value when the header says little-endian.
	 */
	private final DataInputStream dis;
	/**
	 * Raw reads in read() bypass the DataInputStream, which is safe only because DataInputStream
	 * keeps no buffer of its own.
	 */
	private final InputStream is;

	//defaults until the stream header has been read.
	private boolean is64bit = true;
	/**
	 * These flags are overwritten by readStreamHeader before the constructor returns, so every
	 * public read sees the stream's own settings.
	 */
	private boolean isBigEndian = true;

	/**
	 * Creates a BinaryInputStream using the specified underlying InputStream.
	 * @param in the underlying InputStream to use for input.
	 * @see DataInputStream
	 */
	public BinaryInputStream(final InputStream in) throws IOException {
		this.is = in;
		this.dis = new DataInputStream(in);

		// The header byte must be consumed before any other read, or the first value would be
		// misaligned by one byte and decoded with the default flags.
		this.readStreamHeader();
	}

	private void readStreamHeader() throws IOException {
		final byte header = this.dis.readByte();

		this.isBigEndian	= ((header & StreamingConstants.MASK_ISBIGENDIAN) 	!= 0);//true: big, false: little
		this.is64bit 		= ((header & StreamingConstants.MASK_IS64BIT) 		!= 0);//true: 64, false: 32
	}

	/**
	 * @see java.io.DataInputStream#available()
	 */
	public final int available() throws IOException {
		return this.dis.available();
	}

	/**
	 * @see java.io.DataInputStream#close()
	 */
	public final void close() throws IOException {
		this.dis.close();
	}

	/**
	 * @see java.io.DataInputStream#readBoolean()
	 */
	public final boolean readBoolean() throws IOException {
		return this.dis.readBoolean();
	}

	/**
	 * @see java.io.DataInputStream#readByte()
	 */
	public final byte readByte() throws IOException {
		return this.dis.readByte();
	}

	/**
	 * @see java.io.DataInputStream#readChar()
	 */
	public final char readChar() throws IOException {
		// In little-endian mode the two bytes are read big-endian and then swapped, for example
		// bytes 0x41 0x00 give 0x4100, which is swapped to 0x0041.
		return this.isBigEndian ? this.dis.readChar() :  Character.reverseBytes(this.dis.readChar());
	}

	/**
	 * @see java.io.DataInputStream#readDouble()
	 */
	public final double readDouble() throws IOException {
		// In little-endian mode this goes through readLong so that the same byte swap is applied
		// before the bits are reinterpreted as a double.
		return this.isBigEndian ? this.dis.readDouble() : Double.longBitsToDouble(this.readLong());
	}

	/**
	 * @see java.io.DataInputStream#readFloat()
	 */
	public final float readFloat() throws IOException {
		// In little-endian mode this goes through readInt so that the bits are swapped before they
		// are reinterpreted as a float.
		return this.isBigEndian ? this.dis.readFloat() :Float.intBitsToFloat(this.readInt());
	}

	/**
	 * @see java.io.DataInputStream#readFully(byte[])
	 */
	public final void readFully(final byte[] b) throws IOException {
		this.dis.readFully(b, 0, b.length);
	}

	/**
	 * @see java.io.DataInputStream#readFully(byte[], int, int)
	 */
	public final void readFully(final byte[] b, final int off, final int len) throws IOException {
		this.dis.readFully(b, off, len);
	}

	/**
	 * Reads directly from the underlying stream into the specified buffer.
	 *
	 * @return the number of bytes read, or -1 at the end of the stream.
	 * @throws IOException
	 */
	public final int read(final byte[] b, final int off, final int len) throws IOException {
		return this.is.read(b, off, len);
	}

	/**
	 * @see java.io.DataInputStream#readInt()
	 */
	public final int readInt() throws IOException {
		return this.isBigEndian ? this.dis.readInt() : Integer.reverseBytes(this.dis.readInt());
	}

	/**
	 * @see java.io.DataInputStream#readLine()
	 */
	@Deprecated
	public final String readLine() throws IOException {
		return this.dis.readLine();
	}

	/**
	 * @see java.io.DataInputStream#readLong()
	 */
	public final long readLong() throws IOException {
		return this.isBigEndian ? this.dis.readLong() : Long.reverseBytes(this.dis.readLong());
	}

	/**
	 * @see java.io.DataInputStream#readShort()
	 */
	public final short readShort() throws IOException {
		return this.isBigEndian ? this.dis.readShort() : Short.reverseBytes(this.dis.readShort());
	}

	/**
	 * @see java.io.DataInputStream#readUTF()
	 */
	public final String readUTF() throws IOException {
		return this.dis.readUTF();
	}

	/**
	 * @see java.io.DataInputStream#readUnsignedByte()
	 */
	public final int readUnsignedByte() throws IOException {
		return this.dis.readUnsignedByte();
	}

	/**
	 * @see java.io.DataInputStream#readUnsignedShort()
	 */
	public final int readUnsignedShort() throws IOException {
		// The mask keeps the swapped short unsigned, for example 0xFFFF gives 65535 instead of -1.
		return this.isBigEndian ? this.dis.readUnsignedShort() : Short.reverseBytes(this.dis.readShort()) & 0xFFFF;
	}

	/**
	 * @see java.io.DataInputStream#skipBytes(int)
	 */
	public final int skipBytes(final int n) throws IOException {
		return this.dis.skipBytes(n);
	}

	/**
	 * Reads a simple string from the data stream.
	 * A string is represented by the length of the string and the binary character values.
	 * The characters are decoded as US-ASCII.
	 *
	 * @return the string thats read from the data stream.
	 * @throws IOException
	 */
	public final String readString() throws IOException {
		// The size includes the trailing zero byte, so "ab" arrives as size 3; a size of 0 makes
		// size - 1 negative and the String constructor throws.
		final int size = this.readSize();

		//read the binary data
		final byte[] b = this.readData(size);

		//the last byte is a zero (NULL value). get rid of it.
		return new String(b, 0, size - 1, StreamingConstants.ASCII_ENCODING);
	}

	/**
	 * Reads a UTF8 String from the data stream.
	 *
	 * @return the string thats read from the data stream.
	 * @throws IOException
	 * @see #readString()
	 */
	public final String readUTF8String() throws IOException {
		final int size = this.readSize();

		//read the binary data
		final byte[] b = this.readData(size);

		//the last byte is a zero (NULL value). get rid of it.
		return new String(b, 0, size - 1, StreamingConstants.UTF8_ENCODING);
	}

	/**
	 * Reads byte array from the data stream.
	 *
	 * @return byte array read from the data stream.
	 * @throws IOException
	 * @see #readString()
	 */
	public final byte[] readBytes() throws IOException {
		// The count is used as is, with no terminator removed; a zero size yields an empty array.
		final int size = this.readSize();

		//read the binary data
		final byte[] b = this.readData(size);

		return b;
	}

	private int readSize() throws IOException {
		final long length = this.readLength();
		// This rejects negative and oversized lengths before any allocation, because a 64-bit
		// length can exceed what a Java array holds.
		if (length < 0 || length > Integer.MAX_VALUE) {
			throw new IOException("Invalid data length in stream: " + length);
		}
		return (int) length;
	}

	private byte[] readData(final int size) throws IOException {
		// The buffer is capped at 8192 bytes, so a large claimed size does not allocate everything
		// up front; memory grows only as bytes actually arrive.
		final byte[] chunk = new byte[Math.min(size, 8192)];
		final ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunk.length);
		int remaining = size;
		while (remaining > 0) {
			// read may return fewer bytes than asked, so the loop continues until the whole size
			// has been consumed.
			final int n = this.read(chunk, 0, Math.min(remaining, chunk.length));
			// A stream that ends before the declared size is treated as truncated data rather than
			// silently returning a short result.
			if (n < 0) {
				throw new EOFException();
			}
			buffer.write(chunk, 0, n);
			remaining -= n;
		}
		return buffer.toByteArray();
	}

	/**
	 * Reads the length of an array, string etc from the data stream.
	 * The length is either 8 byte or 4 bytes depending on the architecture (flags in the stream indicate that).
	 *
	 * @return either long or integer depending on the size of the architecture identifier in the stream.
	 * @throws IOException
	 */
	public final long readLength() throws IOException {
		// In 32-bit mode the int is sign-extended, so values at or above 2^31 come back negative
		// and readSize rejects them.
		return this.is64bit ? this.readLong() : this.readInt();
	}
}
