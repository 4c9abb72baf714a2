// Stand-in for the platform's celib string handler, which can't be had here.
package com.crystaldecisions.celib.stringhandler;

/** Turns secret strings into their stored form and back. */
public interface IStringHandler
{
	String pack(String value);

	String unpack(String packed);
}
