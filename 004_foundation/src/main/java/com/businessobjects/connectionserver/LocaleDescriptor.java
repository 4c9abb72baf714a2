package com.businessobjects.connectionserver;

/**
 * A locale as the connection server passes it on: language, country and the date, time and
 * timestamp formats. A part that is not given is the empty string.
 */
public class LocaleDescriptor
{
	private final String language;
	private final String country;
	private final String dateFormat;
	private final String timeFormat;
	private final String timeStampFormat;

	/**
	 * The date, time and timestamp formats become empty strings.
	 */
	public LocaleDescriptor(String language, String country) {
		this(language, country, "", "", "");
	}

	public LocaleDescriptor(String language, String country, String dateFormat) {
		this(language, country, dateFormat, "", "");
	}

	public LocaleDescriptor(String language, String country, String dateFormat, String timeFormat, String timeStampFormat) {
		// Nulls become empty strings, so no getter ever returns null.
		this.language = orEmpty(language);
		this.country = orEmpty(country);
		this.dateFormat = orEmpty(dateFormat);
		this.timeFormat = orEmpty(timeFormat);
		this.timeStampFormat = orEmpty(timeStampFormat);
	}

	public String Language() {
		return language;
	}

	public String Country() {
		return country;
	}

	public String DateFormat() {
		return dateFormat;
	}

	public String TimeFormat() {
		return timeFormat;
	}

	public String TimeStampFormat() {
		return timeStampFormat;
	}

	/**
	 * The locale id of this descriptor, as {@link #MakeLocaleID(String, String)} builds it.
	 */
	public String MakeLocaleID() {
		return MakeLocaleID(language, country);
	}

	/**
	 * "language_country", e.g. "en_US"; the language alone when there is no country, and the
	 * empty string when there is no language.
	 */
	public static String MakeLocaleID(String language, String country) {
		// Without a language the country is dropped as well: (null, "US") gives "".
		if (language == null || language.length() == 0) {
			return "";
		}
		// ("en", null) and ("en", "") both give "en".
		if (country == null || country.length() == 0) {
			return language;
		}
		// Case is not changed or checked, so ("EN", "us") gives "EN_us".
		return language + "_" + country;
	}

	private static String orEmpty(String value) {
		return value == null ? "" : value;
	}
}
