/*
 * Expands placeholders in a URL template one match at a time. Each match's name is looked up in
 * the connection definition and the parameter's value is appended, while the text between matches
 * is copied unchanged. A name with no parameter stops the build with a validation error that names
 * it.
 */
package com.sap.connectivity.cs.java.drivers.helpers;

import com.businessobjects.connectionserver.datasources.ddk.ConnectionDefinition;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.sap.connectivity.cs.java.drivers.Context;
import com.sap.connectivity.foundation.api.ErrorID;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds a JDBC URL from the "URL Format" setting: each $NAME$ is replaced by the value of the
 * definition's parameter NAME, e.g. "jdbc:postgresql://$DATASOURCE$/$DATABASE$".
 */
public class URLFormater
{
	/**
	 * \w+ accepts only letters, digits and underscore, so $SERVER$ matches, but a dollar pair
	 * around a space or a dot stays literal text.
	 */
	private static final Pattern PLACEHOLDER = Pattern.compile("\\$(\\w+)\\$");

	private URLFormater()
	{
	}

	public static String format(Context context, Object urlFormat, ConnectionDefinition definition) throws DDKException
	{
		Matcher matcher = PLACEHOLDER.matcher((String) urlFormat);
		StringBuffer url = new StringBuffer();
		while (matcher.find()) {
			ConnectionDefinition.Parameter parameter = (ConnectionDefinition.Parameter) definition.get(matcher.group(1));
			if (parameter == null) {
				throw context.Errors().getError(ErrorID.E_CON_DEF_VALIDATION, matcher.group(1));
			}
			// quoteReplacement makes any dollar sign or backslash in a value literal instead of a
			// group reference.
			matcher.appendReplacement(url, Matcher.quoteReplacement(parameter.getValue()));
		}
		matcher.appendTail(url);
		return url.toString();
	}
}
