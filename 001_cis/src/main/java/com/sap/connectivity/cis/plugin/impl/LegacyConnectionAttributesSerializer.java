/*
 * Parses a legacy property-bag XML string into a name-to-value map of Strings and Booleans.
 * fromXML drives a SAX reader whose DIY handler writes straight into the serializer's map.
 * LegacyConnectionAttributes.createConnection reads that map after the parse. DIY tracks nesting
 * with boolean flags, collects Name and Value text in a buffer, and commits one map entry each
 * time a Property closes. Any element outside the expected structure aborts the parse with
 * SAXNotSupportedException.
 */
package com.sap.connectivity.cis.plugin.impl;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

class LegacyConnectionAttributesSerializer extends Object
{
	private static final String CRPROPERTYBAG_TAG = "CrystalReports.PropertyBag";
	private static final String PROPERTYBAG_TAG = "PropertyBag";
	private static final String PROPERTY_TAG = "Property";
	private static final String NAME_TAG = "Name";
	private static final String VALUE_TAG = "Value";

	private static final String VARIANTTYPE = "VariantType";

	private static final String VARIANTTYPE_STRING = "String";
	private static final String VARIANTTYPE_BOOLEAN = "Boolean";

	/**
	 * Shared by reference with the handler, so it holds the result once fromXML returns. A later
	 * fromXML on the same instance empties it when the bag element opens.
	 */
	protected Map<String, Object> map = new HashMap<String, Object>();

	protected LegacyConnectionAttributesSerializer()
	{
	}

	protected void fromXML(String xml) throws SAXException, ParserConfigurationException, FactoryConfigurationError, IOException
	{
		XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		// external entities are never resolved
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setContentHandler(new DIY(map));
		// Tags are matched on qName, so a prefixed tag such as x:Property is treated as unknown
		// and rejected.
		reader.parse(new InputSource(new StringReader(xml)));
	}

	private static class DIY extends DefaultHandler
	{
		private StringBuffer buffer = null;
		private boolean inCRPropertyBag = false;
		private boolean inPropertyBag = false;
		private boolean inProperty = false;
		private boolean inName = false;
		private boolean inValue = false;

		private String name = null;
		private String value = null;
		private String type = null;

		private Map<String, Object> map;

		public DIY(Map<String, Object> map)
		{
			this.map = map;
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
		{
			if (qName.equals(CRPROPERTYBAG_TAG))
			{
				// Either bag tag is accepted only as the outermost element; opening one while any
				// element is already open is rejected.
				if (inCRPropertyBag || inPropertyBag || inProperty || inName || inValue)
					throw new SAXNotSupportedException(qName);
				inCRPropertyBag = true;
				map.clear();
			}
			else if (qName.equals(PROPERTYBAG_TAG))
			{
				if (inCRPropertyBag || inPropertyBag || inProperty || inName || inValue)
					throw new SAXNotSupportedException(qName);
				inPropertyBag = true;
				map.clear();
			}
			else if (qName.equals(PROPERTY_TAG))
			{
				// The XOR requires exactly one of the two bag tags to be open, so a Property must
				// sit directly in a bag and cannot nest inside a Property, Name or Value.
				if (!(inCRPropertyBag ^ inPropertyBag) || inProperty || inName || inValue)
					throw new SAXNotSupportedException(qName);
				inProperty = true;
			}
			else if (qName.equals(NAME_TAG))
			{
				if (!(inCRPropertyBag ^ inPropertyBag) || !inProperty || inName || inValue)
					throw new SAXNotSupportedException(qName);
				inName = true;
				name = "";
				// A fresh buffer starts collecting text. characters appends only while a buffer
				// exists, so whitespace between elements is dropped.
				buffer = new StringBuffer();
			}
			else if (qName.equals(VALUE_TAG))
			{
				if (!(inCRPropertyBag ^ inPropertyBag) || !inProperty || inName || inValue)
					throw new SAXNotSupportedException(qName);
				inValue = true;
				value = "";
				buffer = new StringBuffer();
				// VariantType is only read here; it is checked against the known types when the
				// enclosing Property closes.
				type = new String(attributes.getValue(VARIANTTYPE));
			}
			else
			{
				throw new SAXNotSupportedException(qName);
			}
		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException
		{
			if (qName.equals(VALUE_TAG))
			{
				if (!inValue)
					throw new SAXNotSupportedException(qName);
				inValue = false;
				// Surrounding whitespace is trimmed, e.g. text " 1 " becomes "1".
				value = buffer.toString().trim();
				buffer = null;
			}
			else if (qName.equals(NAME_TAG))
			{
				if (!inName)
					throw new SAXNotSupportedException(qName);
				inName = false;
				name = buffer.toString().trim();
				buffer = null;
			}
			else if (qName.equals(PROPERTY_TAG))
			{
				if (!inProperty)
					throw new SAXNotSupportedException(qName);
				// Boolean values accept true or false in any case, or 1 or 0, e.g. "TRUE" maps to
				// Boolean.TRUE and "yes" aborts the parse. A repeated Name overwrites the earlier
				// entry.
				if (type.equals(VARIANTTYPE_BOOLEAN))
				{
					if (value.equalsIgnoreCase("true") || value.equals("1"))
						map.put(name, Boolean.TRUE);
					else if (value.equalsIgnoreCase("false") || value.equals("0"))
						map.put(name, Boolean.FALSE);
					else
						throw new SAXNotSupportedException(qName);
				}
				else if (type.equals(VARIANTTYPE_STRING))
				{
					map.put(name, value);
				}
				else
				{
					throw new SAXNotSupportedException(qName);
				}
				// Clearing the per-property state lets the next sibling Property start from
				// scratch.
				inProperty = false;
				name = null;
				value = null;
				type = null;
			}
			else if (qName.equals(PROPERTYBAG_TAG))
			{
				// Closing a bag tag clears only its own flag; entries already committed stay in
				// the map.
				inPropertyBag = false;
			}
			else if (qName.equals(CRPROPERTYBAG_TAG))
			{
				inCRPropertyBag = false;
			}
			else
			{
				throw new SAXNotSupportedException(qName);
			}
		}

		@Override
		public void characters(char[] ch, int start, int length) throws SAXException
		{
			if (buffer != null)
			{
				// A parser may deliver one text node in several chunks, so text is appended rather
				// than replaced.
				buffer.append(ch, start, length);
			}
		}
	}
}
