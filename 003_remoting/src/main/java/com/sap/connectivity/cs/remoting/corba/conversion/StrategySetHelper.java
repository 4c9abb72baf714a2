/*
 * Converts strategy lists between CORBA Strategy structs, whose text fields are UTF-8 byte arrays,
 * and the Java strategy types. newInstance decodes each struct's name, type, connection, SQL, help
 * and description list into a remoting Strategy and adds it to a new StrategySet. newCorbaInstance
 * encodes each connection-server strategy in iteration order and carries the tag, skip-measures
 * flag and separator across as they are.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.remoting.Strategy;
import com.sap.connectivity.cs.remoting.StrategySet;
import com.sap.connectivity.cs.remoting.protocol.CS.StrategySetHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StrategySetHelper
{
	public static StrategySet newInstance(StrategySetHolder strategySetHolder)
	{
		StrategySet strategySet = new StrategySet();
		for(int i = 0 ; i<strategySetHolder.value.length; i++)
		{
			// Descriptions are decoded in order into a fresh list that the new Strategy receives.
			byte[][] descriptionSet = strategySetHolder.value[i].m_List;
			List<String> desc = new ArrayList<String>();
			for (int j = 0; j < descriptionSet.length; j++)
				desc.add(UTF8String.newInstance(descriptionSet[j]));

			Strategy strategy = new Strategy(strategySetHolder.value[i].m_Tag,UTF8String.newInstance(strategySetHolder.value[i].m_Name),UTF8String.newInstance(strategySetHolder.value[i].m_Type),
					UTF8String.newInstance(strategySetHolder.value[i].m_Connection),strategySetHolder.value[i].m_SkipMeasures,UTF8String.newInstance(strategySetHolder.value[i].m_Sql),UTF8String.newInstance(strategySetHolder.value[i].m_Help),
					(char)strategySetHolder.value[i].m_Separator,desc);
			strategySet.add(strategy);
		}
		return strategySet;
	}
	
	public static com.sap.connectivity.cs.remoting.protocol.CS.Strategy[] newCorbaInstance(com.businessobjects.connectionserver.StrategySet source)
	{
		com.sap.connectivity.cs.remoting.protocol.CS.Strategy[] target = new com.sap.connectivity.cs.remoting.protocol.CS.Strategy[source.size()];
		
		Iterator<com.businessobjects.connectionserver.Strategy> itStrat = source.iterator();
		
		int i =0;
		while (itStrat.hasNext())
		{
			com.businessobjects.connectionserver.Strategy strat = itStrat.next();
			
			// Descriptions are encoded only when the strategy's SQL is null or empty; otherwise
			// the descriptions field stays null.
			byte[][] descriptions = (byte[][])null;
			if(strat.Sql() == null || strat.Sql().length() == 0)
			{
				descriptions = new byte[strat.Descriptions().size()][];
				Iterator<String> itDesc = strat.Descriptions().iterator();
				
				int j =0;
				while (itDesc.hasNext())
				{
					descriptions[j] = UTF8String.getBytes(itDesc.next());
					j++;
				}
			}
			
			// UTF8String.getBytes turns null strings into empty byte arrays. The separator char is
			// narrowed to a byte, which keeps only its low 8 bits.
			target[i] = new com.sap.connectivity.cs.remoting.protocol.CS.Strategy(
					strat.Tag(),
					UTF8String.getBytes(strat.Name()),
					UTF8String.getBytes(strat.Type()), 
					UTF8String.getBytes(strat.Connection()),
					UTF8String.getBytes(strat.Sql()),
					UTF8String.getBytes(strat.Help()),
					descriptions,
					strat.SkipMeasures(),
					(byte)strat.Separator());
			i++;
		}
		return target;
	}
}
