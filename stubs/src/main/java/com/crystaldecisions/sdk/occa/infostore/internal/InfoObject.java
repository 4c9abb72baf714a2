// Stand-in for the platform SDK: an info object of a kind no plugin is registered for.
package com.crystaldecisions.sdk.occa.infostore.internal;

class InfoObject extends AbstractInfoObject
{
	private static final long serialVersionUID = 1L;
}
