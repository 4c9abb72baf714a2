package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.JAVAType;
import com.sap.connectivity.cs.remoting.SQLBindings;
import com.sap.connectivity.cs.remoting.conversion.JavaTypeHelper;
import com.sap.connectivity.cs.remoting.conversion.SQLTypeHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.cs.remoting.protocol.CS.ColumnDescription;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSet;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.FieldInfo;
import com.sap.connectivity.foundation.api.CSException;

/**
 * DescriptionSet util class.
*/
public class DescriptionSetHelper
{
    /**
     * Converts a DA descriptionset into a CORBA descriptionset
     * 
     * @param descriptions da descriptions as returned by the driver
     * @return CORBA descrptionset containing the infos relative to fields.
     * @throws CSException
     */
    public static DescriptionSet newCorbaInstance(
            com.businessobjects.connectionserver.DescriptionSet descriptions)
        throws CSException
    {
        // No job bindings and no query descriptions, so each column's C type comes only from its
        // Java data type.
        return newCorbaInstance(descriptions, null);
    }


    /**
     * Converts a DA descriptionset into a CORBA descriptionset.
     * the java datatypes are inferred by merging the sqldatatype bindings of the job and the information
     * from the descriptions.
     * 
     * @param source da descriptions as returned by the driver
     * @param jobBindings the sql bindings of the job
     * @return CORBA descrptionset containing the infos relative to fields.
     * @throws CSException
     */
    public static DescriptionSet newCorbaInstance(
        com.businessobjects.connectionserver.DescriptionSet source,
        SQLBindings jobBindings)
        throws CSException
    {
        // No query descriptions, so the C type comes from the job bindings first and from the Java
        // type after that.
        return newCorbaInstance(source, jobBindings, null);
    }


    /**
     * Picks each column's C type in three stages, with the first one that is not C_Default
     * winning: the query description at the same index, then the job binding for the column's SQL
     * type, then the column's Java type.
     */
    public static DescriptionSet newCorbaInstance(
        com.businessobjects.connectionserver.DescriptionSet source,
        SQLBindings jobBindings,
        com.businessobjects.connectionserver.DescriptionSet queryDesc)
        throws CSException
    {
        // A null source gives an empty set rather than null.
        if (source == null)
        {
            return new DescriptionSet(new ColumnDescription[0], 0);
        }
        ColumnDescription[] target = new ColumnDescription[source.size()];
        for (int i = 0; i < source.size(); i++)
        {
            com.businessobjects.connectionserver.ColumnDescription sourceDesc
                    = source.get(i);

            CType targetCType = CType.C_Default;
            if (queryDesc != null)
            {
                // queryDesc is read by position, so it must hold at least as many entries as
                // source, in the same column order; its entries must be the remoting
                // ColumnDescription subtype or the cast fails.
                com.sap.connectivity.cs.remoting.ColumnDescription sourceDescEx
                        = (com.sap.connectivity.cs.remoting.ColumnDescription) queryDesc.get(i);
                targetCType = CType.from_int(sourceDescEx.CType());
            }
            if ((targetCType == CType.C_Default) && (jobBindings != null))
            {
                // This runs only when the query description left C_Default. A binding may still
                // return C_Default, and that also falls through to the Java type.
                targetCType = jobBindings.get(SQLTypeHelper.convertToCorba(sourceDesc.DataType()));
            }

            if (targetCType == CType.C_Default)
            {
                targetCType = JavaTypeHelper.convertToCorba(sourceDesc.JAVADataType());
            }

            target[i] = new ColumnDescription(
                FieldInfoHelper.newCorbaInstance(sourceDesc),
                computeSize(sourceDesc),
                targetCType);
        }
        return new DescriptionSet(target, 0);

    }

    public static DescriptionSet newCorbaInstance()
    {
        return new DescriptionSet(new ColumnDescription[0], 0);
    }

    /**
     * BigDecimal columns with a display size get one extra character,
     * other columns keep their size.
     * 
     * @param description
     * @return the size to transmit for the column
     */
    private static long computeSize(
        com.businessobjects.connectionserver.ColumnDescription description)
    {
        // A BigDecimal with a display size of 12 is sent with a size of 13. When the display size
        // is 0, the plain Size() is used.
        if ((description.JAVADataType() == JAVAType.JAVA_BigDecimal)
            && (description.DisplaySize() != 0))
        {
            return description.DisplaySize() + 1;
        }
        return description.Size();
    }

    /**
     * converts a description set from corba to DA
     * 
     * @param descriptions
     * @return the DA description set
     * @throws CSException
     */
    public static com.businessobjects.connectionserver.DescriptionSet newInstance(
        DescriptionSetHolder descriptions)
        throws CSException
    {
        // Rebuilds each column field by field. The C type is kept both as its integer value and as
        // the Java type mapped from it.
        com.businessobjects.connectionserver.DescriptionSet descriptionSet = com.businessobjects.connectionserver.DescriptionSet.getInstance();
        for (int i = 0; i < descriptions.value.m_descList.length; i++)
        {
            ColumnDescription d = descriptions.value.m_descList[i];
            FieldInfo f = d.m_Info;
            descriptionSet.add(new com.sap.connectivity.cs.remoting.ColumnDescription(
                UTF8String.newInstance(f.m_Name),
                SQLTypeHelper.convert(f.m_DataType),
                f.m_DBSize,
                f.m_DisplaySize,
                f.m_DecimalDigits,
                f.m_Nullable,
                f.m_Unsigned,
                f.m_SortLevel,
                f.m_SortAscending,
                f.m_InputColumn,
                UTF8String.newInstance(f.m_TypeName),
                JavaTypeHelper.convert(d.m_CDataType),
                d.m_CDataType.value(), 
                d.m_Size));

        }
        return descriptionSet;
    }
}
