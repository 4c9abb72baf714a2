// Stand-in for the platform SDK's IProperty, which can't be had here.
package com.crystaldecisions.sdk.properties;

public interface IProperty
{
	boolean isContainer();

	Object getValue();
}
