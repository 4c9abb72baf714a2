/*
 * A list of network layer objects, kept in insertion order.
 */
package com.businessobjects.connectionserver;

import java.util.ArrayList;

public class NetworkLayerObjectSet extends ArrayList<NetworkLayerObject>
{
	private static final long serialVersionUID = 1L;
}
