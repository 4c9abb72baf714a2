package com.sap.connectivity.cs.remoting.http.io;

/**
 * Internal class holding constants used for streaming data.
 */
class StreamingConstants {
	//Bit mask for the isBigEndian flag of the stream.
	static final byte MASK_ISBIGENDIAN = 0x1;
	/**
	 * This is the header bit that selects 8-byte lengths over 4-byte ones; the two masks must stay
	 * distinct bits.
	 */
	static final byte MASK_IS64BIT = 0x8;

	static final String UTF8_ENCODING = "UTF-8";
	/**
	 * Both names are charsets that every Java platform is required to support.
	 */
	static final String ASCII_ENCODING = "US-ASCII";

	//cant create instances of this class.
	private StreamingConstants() {
	}
}
