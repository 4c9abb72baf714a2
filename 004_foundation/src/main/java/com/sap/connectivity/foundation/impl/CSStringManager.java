package com.sap.connectivity.foundation.impl;

import java.util.Map;
import java.util.TreeMap;

/**
 * Parses a parameter string of the form name=value;name=value; into a sorted map, honouring
 * backslash escapes before "=", ";" and backslash.
 */
public class CSStringManager {
	private static final char Space = ' ';
	private static final char Equal = '=';
	private static final char BackSlash = '\\';
	private static final char SemiColon = ';';

	private Map<String, String> parameters = new TreeMap<String, String>();

	CSStringManager(String paramString) {
		int begin = 0; // Current start index
		int excludedEnd = 0; // Index after the End of the token to parse
		int pos = 0; // current position
		boolean endOfString = false;
		StringBuffer paramBuffer = new StringBuffer(paramString);
		// Remove leading space or semicolumns separators
		while (paramBuffer.length() > 0 && (paramBuffer.charAt(0) == Space || paramBuffer.charAt(0) == SemiColon))
			paramBuffer.deleteCharAt(0);
		int length = paramBuffer.length();
		// Each pass consumes one name=value fragment; begin always points just after the previous
		// ";".
		while (begin < length) {
			excludedEnd = begin;
			endOfString = false;
			while (!endOfString) {
				// An "=" preceded by a backslash belongs to the name, so the search resumes one
				// character later.
				excludedEnd = paramBuffer.toString().indexOf(Equal, excludedEnd); // Search for an
																							// "=" which is
																							// not escaped
				if ((endOfString = excludedEnd == -1) || excludedEnd == 0 || paramBuffer.charAt(excludedEnd - 1) != BackSlash) // excludedEnd==0 special case of a value starting by "="
					break;
				else
					endOfString = ++excludedEnd >= length;
				// A name with no unescaped "=" ends parsing; pairs already stored are kept.
				if (endOfString)
					return; // invalid parameter or organisation
			}
			if (endOfString)
				return; // invalid parameter or organisation
			// Remove trailing spaces for the name
			StringBuffer nameBuffer = new StringBuffer(paramBuffer.substring(begin, excludedEnd));
			pos = nameBuffer.length();
			while (pos != 0) {
				pos--;
				if (nameBuffer.charAt(pos) != Space)
					break;
				nameBuffer.deleteCharAt(pos);
			}
			String name = nameBuffer.toString();
			// A fragment like "=abc;" has an empty name, so it is skipped up to its ";".
			if (name.length() == 0) {
				// this fragment has a format where the value stands alone, without being
				// qualified by a Parameter
				// Just discard it and search for another one.
				begin = excludedEnd;
				// Search starts from the "=" itself, so the next ";" is found after the orphan
				// value.
				excludedEnd = paramBuffer.toString().indexOf(SemiColon, begin);
				if (excludedEnd == -1)
					return; // no more to do
				begin = excludedEnd + 1;
			} else {
				// Step past the "=" so the value search starts on the first value character.
				excludedEnd += 1; // pass the "=" character
				begin = excludedEnd;
				endOfString = false;
				while (!endOfString) {
					// A ";" preceded by a backslash is part of the value; the search restarts just
					// after it.
					excludedEnd = paramBuffer.toString().indexOf(SemiColon, excludedEnd); // Search for a ";" which is
																									// not escaped
					if ((endOfString = excludedEnd == -1) || excludedEnd == 0 || paramBuffer.charAt(excludedEnd - 1) != BackSlash) // excludedEnd==0: a ";" at the very beginning cannot be escaped
						break;
					else
						endOfString = excludedEnd++ >= length;
				}
				// Remove leading spaces or "=" for the value
				while (begin < length && (paramBuffer.charAt(begin) == Space || paramBuffer.charAt(begin) == Equal))
					begin++;
				// Remove trailing spaces
				StringBuffer valueBuffer = new StringBuffer(paramBuffer.substring(begin, (excludedEnd != -1) ? excludedEnd
						: length));
				pos = valueBuffer.length();
				while (pos != 0) {
					pos--;
					if (valueBuffer.charAt(pos) != Space)
						break;
					valueBuffer.deleteCharAt(pos);
				}
				// Remove escape charaters
				CleanUpEscapes(valueBuffer);
				String value = valueBuffer.toString();
				// A repeated name overwrites the earlier value, so the last one wins.
				getParameters().put(name, value);
				// No closing ";" means this value ran to the end of the string.
				if (excludedEnd == -1)
					return; // no more to do
				begin = excludedEnd + 1;
			}
		}
	}

	/**
	 * Drops a backslash placed before a backslash, ";" or "=", and keeps any other backslash as
	 * written.
	 */
	void CleanUpEscapes(StringBuffer buffer) {
		int pos = 0;
		char c;
		int size = buffer.length();
		// A backslash as the last character has no follower to unescape, so the loop stops before
		// it.
		while (pos < size - 1 && pos != -1) {
			pos = buffer.toString().indexOf(BackSlash, pos);
			if (pos != -1 && pos + 1 < size) {
				c = buffer.charAt(pos + 1);
				if (c == BackSlash || c == SemiColon || c == Equal) {
					buffer.deleteCharAt(pos);
					size--;
				}
				// Skipping the unescaped character keeps a doubled backslash, as in "\\\\", from
				// being read again as an escape.
				++pos;
			}
		}
	}

	Map<String, String> getParameters() {
		return parameters;
	}

	// Method creating a name value pair for DataBase insert
	static String makePair(String key, Object value) {
		return makePair(key, value.toString());
	}

	static String makePair(String key, int value) {
		return makePair(key, new Integer(value).toString());
	}

	/**
	 * Inverse of the parser's escaping: "a=b" becomes "key=a\\=b;".
	 */
	public static String makePair(String key, String value) {
		// Search for characters to escape
		StringBuffer escapedValue = new StringBuffer(value);
		for (int pos = 0; pos < escapedValue.length(); pos++)
		{
			if (escapedValue.charAt(pos) == Equal || escapedValue.charAt(pos) == SemiColon || escapedValue.charAt(pos) == BackSlash) {
				// Add an escaping char in front of this character
				escapedValue.insert(pos, BackSlash);
				// Jumps over the character just escaped so it is not escaped a second time.
				pos++;
			}
		}
		return key + Equal + escapedValue + SemiColon;
	}
}
