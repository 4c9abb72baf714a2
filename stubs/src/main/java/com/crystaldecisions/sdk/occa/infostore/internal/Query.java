// Stand-in for the platform repository's query language, which can't be had here.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.sdk.exception.SDKException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * {@code SELECT ... FROM table [WHERE condition]}. A condition is made of {@code PROPERTY=literal}
 * terms (a 'string', with quotes doubled, or a number), AND, OR, parentheses,
 * {@code propertyListContains('PROPERTY', 'value')} (a list property holds the value) and
 * {@code CHILDREN("relation condition", "child condition")} (an object related to this one by a
 * relation matching the first condition matches the second; a relation is a list property of
 * the parent whose items are bags of the related objects' properties). The selected properties are not
 * narrowed: whole objects are returned.
 */
final class Query
{
	/** Relations by name, and the list property of the parent that holds them. */
	static final Map<String, String> RELATIONS = Map.of("Service-Server", "SI_HOSTED_SERVICES");

	interface Condition
	{
		boolean test(PropertyBag object, Repository repository);
	}

	final String table;
	private final Condition where;
	private final List<String> tokens;
	private int pos;

	private Query(String text) throws SDKException
	{
		tokens = tokenize(text);
		expectWord("SELECT");
		while (pos < tokens.size() && !isWord("FROM"))
			pos++;
		expectWord("FROM");
		table = next();
		if (pos < tokens.size())
		{
			expectWord("WHERE");
			where = or();
		}
		else
		{
			where = (object, repository) -> true;
		}
		if (pos < tokens.size())
			throw invalid("unexpected " + tokens.get(pos));
	}

	/** Parses a bare condition, as found inside CHILDREN. */
	private Query(List<String> tokens)
	{
		this.tokens = tokens;
		this.table = null;
		this.where = null;
	}

	static Query parse(String text) throws SDKException
	{
		return new Query(text);
	}

	boolean matches(PropertyBag object, Repository repository)
	{
		return where.test(object, repository);
	}

	private static Condition condition(String text) throws SDKException
	{
		Query q = new Query(tokenize(text));
		Condition c = q.or();
		if (q.pos < q.tokens.size())
			throw q.invalid("unexpected " + q.tokens.get(q.pos));
		return c;
	}

	// Tokens: words and numbers as they stand, strings with their quote first and no closing quote.
	private static List<String> tokenize(String text) throws SDKException
	{
		List<String> tokens = new ArrayList<String>();
		int i = 0;
		while (i < text.length())
		{
			char c = text.charAt(i);
			if (Character.isWhitespace(c))
			{
				i++;
			}
			else if (c == '\'' || c == '"')
			{
				StringBuilder s = new StringBuilder().append(c);
				for (i++;; i++)
				{
					if (i >= text.length())
						throw new SDKException.InvalidCMSQuery("unterminated string in " + text);
					if (text.charAt(i) == c)
					{
						if (i + 1 < text.length() && text.charAt(i + 1) == c)
							i++;
						else
							break;
					}
					s.append(text.charAt(i));
				}
				tokens.add(s.toString());
				i++;
			}
			else if (Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.')
			{
				int start = i;
				while (i < text.length() && (Character.isLetterOrDigit(text.charAt(i)) || "_-.".indexOf(text.charAt(i)) >= 0))
					i++;
				tokens.add(text.substring(start, i));
			}
			else if ("(),=".indexOf(c) >= 0)
			{
				tokens.add(String.valueOf(c));
				i++;
			}
			else
			{
				// Any other character, such as *, < or >, fails the query with InvalidCMSQuery
				// here. A real CMS accepts SELECT * and comparisons other than =.
				throw new SDKException.InvalidCMSQuery("unexpected '" + c + "' in " + text);
			}
		}
		return tokens;
	}

	private SDKException invalid(String detail)
	{
		return new SDKException.InvalidCMSQuery(detail + " in " + String.join(" ", tokens));
	}

	private boolean isWord(String word)
	{
		return pos < tokens.size() && tokens.get(pos).equalsIgnoreCase(word);
	}

	private void expectWord(String word) throws SDKException
	{
		if (!isWord(word))
			throw invalid("expected " + word);
		pos++;
	}

	private String next() throws SDKException
	{
		if (pos >= tokens.size())
			throw invalid("unexpected end");
		return tokens.get(pos++);
	}

	private static boolean isString(String token)
	{
		return token.startsWith("'") || token.startsWith("\"");
	}

	private Condition or() throws SDKException
	{
		Condition left = and();
		while (isWord("OR"))
		{
			pos++;
			Condition a = left, b = and();
			left = (object, repository) -> a.test(object, repository) || b.test(object, repository);
		}
		return left;
	}

	private Condition and() throws SDKException
	{
		Condition left = factor();
		while (isWord("AND"))
		{
			pos++;
			Condition a = left, b = factor();
			left = (object, repository) -> a.test(object, repository) && b.test(object, repository);
		}
		return left;
	}

	private Condition factor() throws SDKException
	{
		String token = next();
		if (token.equals("("))
		{
			Condition inner = or();
			expectWord(")");
			return inner;
		}
		if (isWord("("))
		{
			pos++;
			List<String> args = new ArrayList<String>();
			while (!isWord(")"))
			{
				String arg = next();
				if (!isString(arg))
					throw invalid("expected a string argument to " + token);
				args.add(arg.substring(1));
				if (isWord(","))
					pos++;
			}
			pos++;
			return function(token, args);
		}
		expectWord("=");
		String literal = next();
		if (!isString(literal) && !literal.matches("-?[0-9]+"))
			throw invalid("expected a 'string' or a number after " + token + "=");
		return (object, repository) -> equal(object.get(token), literal);
	}

	private Condition function(String name, List<String> args) throws SDKException
	{
		if (name.equalsIgnoreCase("propertyListContains") && args.size() == 2)
		{
			return (object, repository) -> {
				for (Property item : listItems(object.get(args.get(0))))
				{
					if (String.valueOf(item.getValue()).equals(args.get(1)))
						return true;
				}
				return false;
			};
		}
		if (name.equalsIgnoreCase("CHILDREN") && args.size() == 2)
		{
			Condition relation = condition(args.get(0));
			Condition child = condition(args.get(1));
			return (object, repository) -> {
				for (Map.Entry<String, String> r : RELATIONS.entrySet())
				{
					PropertyBag relationObject = new PropertyBag();
					relationObject.addItem("SI_NAME", r.getKey(), 0);
					if (!relation.test(relationObject, repository))
						continue;
					for (Property item : listItems(object.get(r.getValue())))
					{
						if (item.isContainer() && child.test((PropertyBag) item.getValue(), repository))
							return true;
					}
				}
				return false;
			};
		}
		throw invalid("unknown function " + name);
	}

	/** The items of a list property (a bag of items counted by SI_TOTAL). */
	private static List<Property> listItems(Property list)
	{
		List<Property> values = new ArrayList<Property>();
		if (list != null && list.isContainer())
		{
			for (Property item : ((PropertyBag) list.getValue()).values())
			{
				if (!"SI_TOTAL".equals(item.getName()))
					values.add(item);
			}
		}
		return values;
	}

	private static boolean equal(Property property, String literal)
	{
		if (property == null || property.getValue() == null)
			return false;
		Object value = property.getValue();
		if (isString(literal))
			return String.valueOf(value).equals(literal.substring(1));
		if (value instanceof Boolean)
			return (Long.parseLong(literal) != 0) == (Boolean) value;
		if (value instanceof Number)
			return ((Number) value).longValue() == Long.parseLong(literal);
		return String.valueOf(value).equals(literal);
	}
}
