/*
 * Reads an XML string with a SAX parser and stores every Parameter element in the given Connection
 * through putProperty. Each Parameter is stored with its ID, category, type and text content.
 * parse drives the startElement, characters and endElement callbacks, which share the current
 * parameter's fields and the List state between calls. A ConnectionError raised while storing is
 * wrapped in a SAXException to leave the callback, and parse unwraps it so callers receive the
 * original error.
 */
package com.sap.connectivity.foundation.impl;

import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;
import com.sap.connectivity.foundation.tools.XMLValidationHandler;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class ConnectionXmlParser extends XMLValidationHandler {

	// declaration of constants -----------------------------------------
	private static final String PARAMETER = "Parameter";
	private static final String CATEGORY = "Category";
	private static final String TYPE = "Type";
	private static final String ID = "ID";
	private static final String NAME = "Name";
	private static final String LIST = "List";
	
	// attributes -------------------------------------------------------
	private String currentID; 
	private String currentType;
	private String currentCategory;
	private String listID;
	private StringBuffer cdata;
		
	private boolean inList = false;
	private boolean inParameter = false;

	private Connection connection = null;
	
	// Constructor
	public ConnectionXmlParser(Connection connection){
		super();		
		this.connection = connection;
	}
	
	/**
	 * A SAXException carrying a ConnectionError is rethrown as is. Every other failure, including
	 * errors while creating the parser, becomes a fatal E_XML_PARSING error with the exception
	 * text as its argument.
	 */
	public void parse(String xmlStream, SAXParserFactory factory) throws ConnectionError {
		try{		
			SAXParser parser = factory.newSAXParser();
			// Do not resolve external entities of the parsed document
			XMLReader reader = parser.getXMLReader();
			// Parsing still goes ahead if the reader rejects these features, because
			// disableFeature ignores the refusal.
			disableFeature(reader, "http://xml.org/sax/features/external-general-entities");
			disableFeature(reader, "http://xml.org/sax/features/external-parameter-entities");
			parser.parse(new InputSource(new StringReader(xmlStream)),this);
			// Normal exit
		} catch (SAXException e) {
			Exception intError = e.getException();
			if (intError != null && intError instanceof ConnectionError) 
				throw (ConnectionError)intError;
			else 
				throw new ConnectionError(Status.Fatal, ErrorID.MODULE_GENERIC, ErrorID.E_XML_PARSING, e.toString(), e);
		} catch (Exception e) {		
			throw new ConnectionError(Status.Fatal, ErrorID.MODULE_GENERIC, ErrorID.E_XML_PARSING, e.toString(), e);
		}		
	}

	// Turns a reader feature off, ignoring readers that do not support it
	private static void disableFeature(XMLReader reader, String feature) {
		try {
			reader.setFeature(feature, false);
		} catch (SAXException e) {
			// feature not supported by this parser
		}
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes ) throws SAXException
	{
		if (qName.equals(LIST)) 
		{
			inList = true;
			listID = attributes.getValue(ID); 
		}
		if (qName.equals(PARAMETER))
		{
			inParameter = true;
			currentCategory = attributes.getValue(CATEGORY); 
			currentID = attributes.getValue(ID); 
			// An empty ID falls back to the Name attribute. Only a missing Name is rejected; an
			// empty one is accepted.
			if ( (currentID == null) || (currentID.length()==0) )
				currentID = attributes.getValue(NAME);
			if (currentID == null)
				throw new SAXException("Element " + PARAMETER + " must have an " + ID + " or " + NAME + " attribute");
			// Inside a List the ID gets the list's ID as a prefix, e.g. List ID "L1" and Parameter
			// ID "p" give "L1:p".
			if (inList) 
				currentID = listID + ":" + currentID;
			currentType = attributes.getValue(TYPE); 
			// Text may arrive in several characters() chunks, so it is collected here until
			// endElement.
			cdata = new StringBuffer();
		}
	}
	
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		// Closing a List clears the prefix, so later Parameters are stored under their bare IDs.
		if (qName.equals(LIST)){
			inList = false;
			listID = null;			
		}
		if (qName.equals(PARAMETER)){
			
		//		Store this parameter in the connection
			try{
				// SAX callbacks can only throw SAXException, so the ConnectionError is wrapped
				// here and unwrapped in parse.
				connection.putProperty(currentID, currentCategory, currentType, cdata.toString());
			} catch(ConnectionError e){
				throw new SAXException(e);
			} 
			currentID = null;
			currentCategory = null;
			currentType = null;
			cdata = null;
			inParameter = false;
		}
	}
	
  @Override
  public void characters(char[] ch, int start, int length){
		// Text outside a Parameter, such as whitespace between elements, is dropped.
		if (inParameter) {
			String value = new String(ch, start, length); 
			cdata.append(value);
		}
	}
}
