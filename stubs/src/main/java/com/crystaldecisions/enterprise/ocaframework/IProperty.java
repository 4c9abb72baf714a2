// Stand-in for the platform's ocaframework IProperty, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework;

public interface IProperty
{
	Object getValue();
}
