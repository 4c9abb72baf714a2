package com.businessobjects.connectionserver;

/**
 * A network layer (the middleware a data source is reached through): its name, the name the
 * server knows it by and a comment.
 */
public class NetworkLayer
{
	private final String name;
	private final String internalName;
	private final String comment;

	/**
	 * The name and the internal name may differ; the internal name is the one the server knows the
	 * layer by.
	 */
	public NetworkLayer(String name, String internalName, String comment) {
		this.name = name;
		this.internalName = internalName;
		this.comment = comment;
	}

	public String Name() {
		return name;
	}

	public String InternalName() {
		return internalName;
	}

	public String Comment() {
		return comment;
	}
}
