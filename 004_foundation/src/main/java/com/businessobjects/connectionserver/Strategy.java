package com.businessobjects.connectionserver;

import java.util.List;

/**
 * A strategy of a data source: the SQL (or the descriptions of the objects, when there is no SQL)
 * a designer runs to build a universe from the database.
 */
public abstract class Strategy
{
	private final String tag;
	private final String name;
	private final String type;
	private final String connection;
	private final boolean skipMeasures;
	private final String sql;
	private final String help;
	private final char separator;
	private final List<String> descriptions;

	/**
	 * Nothing is checked or copied. The descriptions list is kept as given, so later changes to it
	 * show through Descriptions(). The descriptions stand in for the SQL when there is none.
	 */
	protected Strategy(String tag, String name, String type, String connection, boolean skipMeasures, String sql, String help, char separator,
			List<String> descriptions) {
		this.tag = tag;
		this.name = name;
		this.type = type;
		this.connection = connection;
		this.skipMeasures = skipMeasures;
		this.sql = sql;
		this.help = help;
		this.separator = separator;
		this.descriptions = descriptions;
	}

	public String Tag() {
		return tag;
	}

	public String Name() {
		return name;
	}

	public String Type() {
		return type;
	}

	public String Connection() {
		return connection;
	}

	public boolean SkipMeasures() {
		return skipMeasures;
	}

	public String Sql() {
		return sql;
	}

	public String Help() {
		return help;
	}

	public char Separator() {
		return separator;
	}

	public List<String> Descriptions() {
		return descriptions;
	}
}
