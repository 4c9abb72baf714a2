// Stand-in for the platform's wire form of an info object, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAi;

import java.io.Serializable;

/** An info object as sent to and kept by the repository: its packed root property bag. */
public final class info_wire_ob3 implements Serializable
{
	private static final long serialVersionUID = 1L;

	public String props;

	public info_wire_ob3()
	{
	}

	public info_wire_ob3(String props)
	{
		this.props = props;
	}
}
