/*
 * Converts database parameter sets between the connection-server model and the CORBA protocol
 * structures. newInstance wraps a holder's value in a DbParameterSet. newCorbaInstance builds one
 * DomainParameterSet per domain name and copies each domain's configuration pairs into ConfigItem
 * arrays. Only the domain named "std" receives the date operations, operators and functions, which
 * are read from source-wide sets; every other domain gets empty arrays for those three. Text
 * fields are encoded with UTF8String.getBytes, and type enums are carried across as their integer
 * values through OperationType.from_int.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.sap.connectivity.cs.remoting.DbParameterSet;
import com.sap.connectivity.cs.remoting.protocol.CS.ConfigItem;
import com.sap.connectivity.cs.remoting.protocol.CS.DateOperation;
import com.sap.connectivity.cs.remoting.protocol.CS.DbParameterSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DomainParameterSet;
import com.sap.connectivity.cs.remoting.protocol.CS.Function;
import com.sap.connectivity.cs.remoting.protocol.CS.FunctionParameter;
import com.sap.connectivity.cs.remoting.protocol.CS.OperationType;
import com.sap.connectivity.cs.remoting.protocol.CS.Operator;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Iterator;
import java.util.Map;

/**
 * DbParameterSet and the parameters objects util class
*/
public class DbParameterSetHelper
{
    /**
     * Reads dbParameters.value directly, so a null holder fails here with a NullPointerException.
     */
    public static DbParameterSet newInstance(DbParameterSetHolder dbParameters)
    {
        DbParameterSet parameters = new DbParameterSet(dbParameters.value);
        return parameters;
    }

    /**
     * Each target array is allocated from a size() call and then filled by an iterator with its
     * own counter, so each source set must yield exactly as many entries as its size() reports.
     * Target domains follow the order that Domains() returns, and an empty domain list gives an
     * empty array.
     */
    public static DomainParameterSet[] newCorbaInstance(
        com.businessobjects.connectionserver.DbParameterSet source) throws CSException
    {
        String[] srcDomains = source.Domains();
        DomainParameterSet[] target = new DomainParameterSet[srcDomains.length];
        for (int i = 0; i < srcDomains.length; i++)
        {
            String srcDomain = srcDomains[i];
            target[i] = new DomainParameterSet();
            target[i].m_Domain = srcDomain;
            com.businessobjects.connectionserver.DbParameterSet.ConfigurationSet srcConfig =
                source.Configuration(srcDomain);
            // Configuration entries are copied in the map's iteration order, one ConfigItem per
            // key/value pair.
            target[i].m_Configuration = new ConfigItem[srcConfig.size()];
            Iterator<Map.Entry<String, String>> configIt = srcConfig.entrySet().iterator();
            int c = 0;
            while (configIt.hasNext())
            {
                Map.Entry<String, String> configEntry = configIt.next();
                target[i].m_Configuration[c] = new ConfigItem(configEntry.getKey(), configEntry.getValue());
                c++;
            }
            // only the standard domain carries date operations, operators and functions
            if (!srcDomain.equals("std"))
            {
                // All three arrays are assigned on both branches, so a non-standard domain carries
                // zero-length arrays for them.
                target[i].m_DateOperations = new DateOperation[0];
                target[i].m_Operators = new Operator[0];
                target[i].m_Functions = new Function[0];
            }
            else
            {
                // Date operations, operators and functions are not read per domain; the standard
                // domain receives the whole source-wide set of each.
                com.businessobjects.connectionserver.DbParameterSet.DateOperationSet srcDateOps =
                    source.DateOperations();
                target[i].m_DateOperations = new DateOperation[srcDateOps.size()];
                Iterator<Map.Entry<String, String>> dateOpIt = srcDateOps.entrySet().iterator();
                int d = 0;
                while (dateOpIt.hasNext())
                {
                    Map.Entry<String, String> dateOpEntry = dateOpIt.next();
                    target[i].m_DateOperations[d] = new DateOperation(dateOpEntry.getKey(), dateOpEntry.getValue());
                    d++;
                }
                com.businessobjects.connectionserver.DbParameterSet.OperatorSet srcOperators =
                    source.Operators();
                target[i].m_Operators = new Operator[srcOperators.size()];
                Iterator<Map.Entry<String, com.businessobjects.connectionserver.DbParameterSet.Operator>> opIt =
                    srcOperators.entrySet().iterator();
                int o = 0;
                while (opIt.hasNext())
                {
                    // The map key is dropped, and the operator is identified on the wire by its
                    // Tag().
                    com.businessobjects.connectionserver.DbParameterSet.Operator srcOp = opIt.next().getValue();
                    // The source type is passed as its integer value to OperationType.from_int, so
                    // both enums must share the same ordinals for the mapping to hold.
                    target[i].m_Operators[o] = new Operator(srcOp.Tag(), UTF8String.getBytes(srcOp.Sql()), 
                        OperationType.from_int(srcOp.Type().value()), srcOp.Arity());
                    o++;
                }
                com.businessobjects.connectionserver.DbParameterSet.FunctionSet srcFunctions =
                    source.Functions();
                target[i].m_Functions = new Function[srcFunctions.size()];
                Iterator<Map.Entry<String, com.businessobjects.connectionserver.DbParameterSet.Function>> functionIt =
                    srcFunctions.entrySet().iterator();
                int f = 0;
                while (functionIt.hasNext())
                {
                    com.businessobjects.connectionserver.DbParameterSet.Function srcFunction =
                        functionIt.next().getValue();

                    // Parameters keep their iteration order, so argument positions in the CORBA
                    // Function match those of the source function.
                    FunctionParameter[] params = new FunctionParameter[srcFunction.Parameters().size()];
                    Iterator<com.businessobjects.connectionserver.DbParameterSet.Function.Parameter> paramIt =
                        srcFunction.Parameters().iterator();
                    int p = 0;
                    while(paramIt.hasNext())
                    {
                        com.businessobjects.connectionserver.DbParameterSet.Function.Parameter srcParam = paramIt.next();
                        params[p] =
                            new FunctionParameter(UTF8String.getBytes(srcParam.Name()),
                            OperationType.from_int(srcParam.Type().value()));
                        p++;
                    }
                    // The four text fields are UTF-8 encoded, and the flags and tag are passed
                    // through unchanged in constructor order.
                    target[i].m_Functions[f] =
                        new Function(srcFunction.Tag(),
                            UTF8String.getBytes(srcFunction.Name()),
                            UTF8String.getBytes(srcFunction.FuncName()),
                            UTF8String.getBytes(srcFunction.Sql()),
                            UTF8String.getBytes(srcFunction.Help()),
                            params,
                            srcFunction.InMacro(),
                            srcFunction.Group(),
                            srcFunction.Distinct(),
                            OperationType.from_int(srcFunction.ReturnType().value()));
                    f++;
                }
            }
        }
        return target;

    }
}
