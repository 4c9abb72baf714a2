/*
 * Converts connection properties to and from a ClientParameters XML document. extractClientParams
 * writes one Parameter element per selected property, with the name as its ID attribute and the
 * value as text. parseClientParams reads such a document back into an ID-to-text map through
 * ClientParamParser. The parser is a SAX handler that keeps the current List and Parameter in
 * instance fields, so each instance must parse one document at a time.
 */
package com.sap.connectivity.cis.plugin.impl;

import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.tools.DataWriter;
import com.sap.connectivity.foundation.tools.XMLValidationHandler;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class SerializerHelper
{
	static class ClientParamParser extends XMLValidationHandler
	{
		/**
		 * Filled in place: entries accumulate over parses, and a repeated ID replaces the earlier
		 * text.
		 */
		private Map<String, String> clientParams;

		private static final String PARAMETER = "Parameter";
		private static final String TYPE = "Type";
		private static final String ID = "ID";
		private static final String NAME = "Name";
		private static final String LIST = "List";

		private boolean inList = false;
		private boolean inParameter = false;

		private String currentID;
		private String currentType;
		private String listID;
		private StringBuffer cdata;

		public ClientParamParser(Map<String, String> clientParams)
		{
			this.clientParams = clientParams;
		}

		public void parse(String xmlStream) throws SAXException, ParserConfigurationException, IOException
		{
			parse(xmlStream, null);
		}

		/**
		 * When a schema is given, the parser validates against that W3C XML Schema instead of
		 * using DTD validation. The one-argument overload passes null and parses without a schema.
		 */
		public void parse(String xmlStream, StreamSource xmlSchema) throws SAXException, ParserConfigurationException, IOException
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			// external entities are never resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			if (xmlSchema != null)
			{
				factory.setValidating(false);
				SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
				Schema schema = schemaFactory.newSchema(xmlSchema);
				factory.setSchema(schema);
			}

			SAXParser parser = factory.newSAXParser();

			parser.parse(new InputSource(new StringReader(xmlStream)), this);
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
		{
			// A List's ID is remembered so that Parameters inside the List are keyed by both IDs,
			// e.g. a List with ID "Drivers" holding a Parameter with ID "Path" yields the key
			// "Drivers:Path".
			if (qName.equals(LIST))
			{
				inList = true;
				listID = attributes.getValue(ID);
			}

			if (qName.equals(PARAMETER))
			{
				inParameter = true;

				currentID = attributes.getValue(ID);

				// An empty or absent ID falls back to the Name attribute. The element is rejected
				// only when that fallback is null too, so ID="" with Name="" gives the empty key.
				if (currentID == null || currentID.length() == 0)
				{
					currentID = attributes.getValue(NAME);
				}

				if (currentID == null)
				{
					throw new SAXException("Element Parameter must have an ID or Name attribute");
				}

				if (inList)
				{
					// A List without an ID attribute gives the prefix "null:", because string
					// concatenation renders the null that way.
					currentID = listID + ":" + currentID;
				}

				currentType = attributes.getValue(TYPE);

				// The text buffer exists only between the start and end of a Parameter; characters
				// appends to it only while inParameter is set.
				cdata = new StringBuffer();
			}
		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException
		{
			if (qName.equals(LIST))
			{
				inList = false;
				listID = null;
			}

			if (qName.equals(PARAMETER))
			{
				// The whole collected text, untrimmed, becomes the value. The Type attribute is
				// not kept in the map.
				clientParams.put(currentID, cdata.toString());
				currentID = null;
				currentType = null;
				cdata = null;
				inParameter = false;
			}
		}

		@Override
		public void characters(char[] ch, int start, int length)
		{
			if (inParameter)
			{
				String value = new String(ch, start, length);
				cdata.append(value);
			}
		}
	}

	/**
	 * Writes the whitelisted properties and all properties of category CONFIGURATION or IDENTIFICATION
	 * as Parameter elements (with ID, Category and Type attributes) of a ClientParameters document.
	 * 
	 * @param properties
	 *            the connection properties
	 * @return the ClientParameters xml document
	 * @throws SAXException
	 */
	static String extractClientParams(Connection.PropertySet properties) throws SAXException
	{
		Writer writer = new StringWriter();
		DataWriter xmlWriter = new DataWriter(writer);
		xmlWriter.setIndentStep(4);
		xmlWriter.startDocument();
		xmlWriter.startElement("ClientParameters");
		Iterator<String> it = properties.keySet().iterator();
		while (it.hasNext())
		{
			String name = it.next();
			Connection.PropertySet.Entry entry = properties.get(name);
			// A property is written when its name is whitelisted or its category is CONFIGURATION
			// or IDENTIFICATION. Elements appear in the key set's iteration order.
			if (CLIENTPARAMS_WHITELIST.contains(name) || entry.Category().equals("CONFIGURATION") || entry.Category().equals("IDENTIFICATION"))
			{
				AttributesImpl atts = new AttributesImpl();
				atts.addAttribute("", "ID", "", "CDATA", name);
				atts.addAttribute("", "Category", "", "CDATA", entry.Category());
				atts.addAttribute("", "Type", "", "CDATA", entry.Type());
				// Each Parameter carries ID, Category and Type attributes, with the string value
				// as text; ClientParamParser reads it back keyed by ID.
				xmlWriter.dataElement("", "Parameter", "", atts, entry.StringValue());
			}
		}
		xmlWriter.endElement("ClientParameters");
		xmlWriter.endDocument();
		return writer.toString();
	}

	static Map<String, String> parseClientParams(String clientParamString) throws SAXException, ParserConfigurationException, IOException
	{
		Map<String, String> clientParams = new HashMap<String, String>();
		ClientParamParser clientParamParser = new ClientParamParser(clientParams);
		// A null string yields an empty map rather than an error.
		if (clientParamString != null)
		{
			clientParamParser.parse(clientParamString);
		}
		return clientParams;
	}

	/**
	 * These names are written whatever their category. The set is declared after its uses, but as
	 * a static field it is filled during class initialization, before any static method runs.
	 */
	private static final Set<String> CLIENTPARAMS_WHITELIST = new HashSet<String>();
	static
	{
		CLIENTPARAMS_WHITELIST.add("AUTHENTICATION_MODE");
		CLIENTPARAMS_WHITELIST.add("SUPPORT_LEVEL");
		CLIENTPARAMS_WHITELIST.add("TRANSACTION_TYPE");
		CLIENTPARAMS_WHITELIST.add("MAX_ROWS");
		CLIENTPARAMS_WHITELIST.add("QUERY_TIMEOUT");
	}
}
