/*
 * Converts procedure parameter descriptions between the wire array of ProcedureParamInfo and a
 * ProcedureParamSet. Each wire entry pairs a FieldInfo with a parameter mode. The mode crosses as
 * its integer value, so the wire and connection-server Mode enums must use the same numbering.
 * Incoming sets are built or refilled with fill, and outgoing ones are produced in batches from an
 * iterator, as OwnerSetHelper does for owners.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.Mode;
import com.sap.connectivity.cs.remoting.ProcedureParamSet;
import com.sap.connectivity.cs.remoting.conversion.SQLTypeHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.FieldInfo;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureParamInfo;
import com.sap.connectivity.cs.remoting.protocol.CS.ProcedureParamSetHolder;

import java.util.Iterator;

public class ProcedureParamSetHelper
{
    public static ProcedureParamSet newInstance (ProcedureParamSetHolder procParamsHolder)
    {
        ProcedureParamSet procParams = new ProcedureParamSet();
        fill(procParamsHolder, procParams);
        return procParams;
    }
    
    /**
     * Erases the set before filling, so it ends up holding only this batch.
     */
    public static void fetch(ProcedureParamSetHolder procParamsHolder, ProcedureParamSet procParams)
    {
        procParams.eraseAll();
        fill(procParamsHolder, procParams);
    }
    
    static void fill(ProcedureParamSetHolder procParamsHolder, ProcedureParamSet procParams)
    {
        ProcedureParamInfo[] procParamSet = procParamsHolder.value;
        for(int i = 0; i < procParamSet.length; i++)
        {
            // Every wire FieldInfo member is copied, including the sort and input-column values.
            // Only name and type name need UTF-8 decoding, and the data type goes through
            // SQLTypeHelper.
            FieldInfo fieldInfo = procParamSet[i].m_Info;
            procParams.addItem(
                new com.sap.connectivity.cs.core.ProcedureParamInfo(            
                          UTF8String.newInstance(fieldInfo.m_Name)
                        , SQLTypeHelper.convert(fieldInfo.m_DataType)
                        , Mode.valueOf(procParamSet[i].m_Mode.value())
                        , fieldInfo.m_DBSize
                        , fieldInfo.m_DisplaySize
                        , fieldInfo.m_DecimalDigits
                        , fieldInfo.m_Nullable
                        , fieldInfo.m_Unsigned
                        , fieldInfo.m_SortLevel
                        , fieldInfo.m_SortAscending
                        , fieldInfo.m_InputColumn
                        , UTF8String.newInstance(fieldInfo.m_TypeName)));
        }
    }   
    
    
    public static ProcedureParamInfo[] newCorbaInstance ()
    {
        return new ProcedureParamInfo[0];
    }
     
    
    public static ProcedureParamInfo[] newCorbaInstance (Iterator<com.businessobjects.connectionserver.ProcedureParamInfo> src, int fetchsize)
    {
        // Uses the same batching as OwnerSetHelper: up to fetchsize parameters per call, the
        // iterator keeps its place, and a short last batch is trimmed. For example, 7 parameters
        // left with fetchsize 10 give an array of length 7.
        ProcedureParamInfo[] dst = new ProcedureParamInfo[fetchsize];
        int n = 0;
    
        while (n < fetchsize && src.hasNext()) 
        {
            com.businessobjects.connectionserver.ProcedureParamInfo info = src.next();
            // The constants (short 0, true, short 0) stand in for values that info does not
            // supply. As a result, what fill copies from those wire slots is not sent back from
            // here.
            FieldInfo fieldInfo = new FieldInfo( 
                          UTF8String.getBytes(info.Name())
                        , SQLTypeHelper.convertToCorba(info.DataType())
                        , info.ColumnSize()
                        , info.DisplaySize()
                        , info.DecimalDigits()
                        , info.Nullable()
                        , info.Unsigned()
                        , (short)0
                        , true
                        , (short)0
                        , UTF8String.getBytes(info.TypeName()));

            dst[n++] = new ProcedureParamInfo(fieldInfo, 
                              com.sap.connectivity.cs.remoting.protocol.CS.Mode.from_int(info.ParameterMode().value()));
        }
    
        if (n < dst.length)
        {
            ProcedureParamInfo[] trimmed = new ProcedureParamInfo[n];
            System.arraycopy(dst, 0, trimmed, 0, n);
            return trimmed;
        }
    
        return dst;
    }
    
}
