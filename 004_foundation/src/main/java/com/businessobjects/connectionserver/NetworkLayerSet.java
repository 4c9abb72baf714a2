/*
 * A list of network layers, kept in insertion order.
 */
package com.businessobjects.connectionserver;

import java.util.ArrayList;

public class NetworkLayerSet extends ArrayList<NetworkLayer>
{
	private static final long serialVersionUID = 1L;
}
