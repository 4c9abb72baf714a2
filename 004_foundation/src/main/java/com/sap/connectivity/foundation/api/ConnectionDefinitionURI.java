package com.sap.connectivity.foundation.api;

public class ConnectionDefinitionURI {
	
	public static final String SEPARATOR = "://";
	
	public static final String SCHEME_CMS = "cuid";
	
	private String scheme;	
	
	private String identifier;
	
	public ConnectionDefinitionURI(String uri) {
		String [] elements = uri.split(SEPARATOR);
		if (elements.length != 2)
			throw new java.lang.IllegalArgumentException();
		
		this.scheme = elements[0];
		this.identifier = elements[1];
	}
	
	/**
	 * No format check is done here, unlike the single-string constructor.
	 */
	public ConnectionDefinitionURI(String scheme, String identifier) {
		this.scheme = scheme;
		this.identifier = identifier;
	}
	
	public String getScheme() {
		return this.scheme;
	}
	
	public String getIdentifier() {
		return this.identifier;
	}

	@Override
	public String toString() {
		return this.scheme + SEPARATOR + this.identifier;
	}
	
}
