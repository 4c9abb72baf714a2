/*
 * Writes an owner list as its size, sent with writeLength rather than writeInt, followed by each
 * owner in list order as written by OwnerTypeHelper.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.OwnerType;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;
import java.util.List;

public class OwnerSetHelper
{
	public static void write(List<OwnerType> owners, BinaryOutputStream ostream) throws IOException, CSException
	{
		ostream.writeLength(owners.size());
		for (OwnerType o : owners)
		{
			OwnerTypeHelper.write(o, ostream);
		}
	}
}
