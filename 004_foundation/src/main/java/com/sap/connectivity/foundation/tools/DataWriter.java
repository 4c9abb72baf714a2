/*
 * Writes an XML document as text by hand: startDocument writes the declaration, startElement and
 * endElement open and close container elements, dataElement writes a whole element with attributes
 * and escaped text on one line, and endDocument flushes. Depth and whether the open element
 * already holds children are kept across calls, so calls must nest like the document itself. Every
 * IOException becomes a SAXException.
 */
package com.sap.connectivity.foundation.tools;

import java.io.IOException;
import java.io.Writer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Writes an XML document to a Writer, one element a line, indented by element depth.
 */
public class DataWriter {

	private final Writer out;
	private int indentStep = 0;
	private int depth = 0;
	/**
	 * True once the current element got a child, so its end tag goes on a new line; an element
	 * with no children closes on its start tag's line, as <a></a>.
	 */
	private boolean hasChildren = false;

	public DataWriter(Writer writer) {
		this.out = writer;
	}

	public void setIndentStep(int indentStep) {
		this.indentStep = indentStep;
	}

	public void startDocument() throws SAXException {
		depth = 0;
		write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
	}

	public void endDocument() throws SAXException {
		write("\n");
		try {
			out.flush();
		} catch (IOException e) {
			throw new SAXException(e);
		}
	}

	public void startElement(String name) throws SAXException {
		// The root element follows the declaration directly, whose text already ends with a line
		// break.
		if (depth > 0) {
			newLine();
		}
		write("<" + name + ">");
		depth++;
		hasChildren = false;
	}

	public void endElement(String name) throws SAXException {
		// Depth drops before the line break so the end tag lines up with its start tag.
		depth--;
		if (hasChildren) {
			newLine();
		}
		write("</" + name + ">");
		hasChildren = true;
	}

	public void dataElement(String uri, String localName, String qName, Attributes atts, String content)
			throws SAXException {
		String name = (qName == null || qName.length() == 0) ? localName : qName;
		// A data element always starts a new line, even at depth 0.
		newLine();
		StringBuilder element = new StringBuilder("<").append(name);
		for (int i = 0; atts != null && i < atts.getLength(); i++) {
			String attName = atts.getQName(i);
			if (attName == null || attName.length() == 0) {
				attName = atts.getLocalName(i);
			}
			// In attribute values double quotes become &quot;; in text they stay as they are.
			element.append(' ').append(attName).append("=\"").append(escape(atts.getValue(i), true)).append('"');
		}
		element.append('>').append(escape(content, false)).append("</").append(name).append('>');
		write(element.toString());
		hasChildren = true;
	}

	private void newLine() throws SAXException {
		StringBuilder line = new StringBuilder("\n");
		// The indent is depth times step: at depth 2 with step 4, eight spaces; with the default
		// step 0, lines break but are not indented.
		for (int i = 0; i < depth * indentStep; i++) {
			line.append(' ');
		}
		write(line.toString());
	}

	private static String escape(String text, boolean inAttribute) {
		if (text == null) {
			return "";
		}
		StringBuilder escaped = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			switch (c) {
			case '&': escaped.append("&amp;"); break;
			case '<': escaped.append("&lt;"); break;
			case '>': escaped.append("&gt;"); break;
			case '"': escaped.append(inAttribute ? "&quot;" : "\""); break;
			default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

	private void write(String text) throws SAXException {
		try {
			out.write(text);
		} catch (IOException e) {
			throw new SAXException(e);
		}
	}
}
