// Stand-in for the platform's ocaframework IPropertyBag, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework;

/** Properties of an object, by id or name. */
public interface IPropertyBag
{
	String getString(Object id);

	IProperty getProperty(Object id);
}
