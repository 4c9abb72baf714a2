package com.sap.connectivity.foundation.tools;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler base that stops parsing on any error the parser reports, instead of ignoring it.
 */
public class XMLValidationHandler extends DefaultHandler {

	public XMLValidationHandler() {
		super();
	}

	@Override
	public void error(SAXParseException e) throws SAXException {
		// DefaultHandler ignores recoverable errors; rethrowing makes validity errors abort the
		// parse as well.
		throw e;
	}

	@Override
	public void fatalError(SAXParseException e) throws SAXException {
		throw e;
	}
}
