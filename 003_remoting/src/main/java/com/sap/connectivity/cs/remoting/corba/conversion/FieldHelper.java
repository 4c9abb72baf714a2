/*
 * Converts single column values between the CORBA wire union and the connection server's Field
 * objects, in both directions. newInstance switches on the union's discriminator and wraps the
 * matching member in a remoting Field, using the caller's JAVAType binding only to decide whether
 * text becomes a BigDecimal. newCorbaInstance goes the other way: it tests the runtime class of
 * the value a Field holds and sets one union member. Both methods throw CSError for a kind they do
 * not handle, and neither keeps any state.
 */
package com.sap.connectivity.cs.remoting.corba.conversion;

import com.businessobjects.connectionserver.CDate;
import com.businessobjects.connectionserver.CTime;
import com.businessobjects.connectionserver.CTimeStamp;
import com.businessobjects.connectionserver.JAVAType;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.core.Field;
import com.sap.connectivity.cs.remoting.protocol.CS.Date;
import com.sap.connectivity.cs.remoting.protocol.CS.FieldType;
import com.sap.connectivity.cs.remoting.protocol.CS.Time;
import com.sap.connectivity.cs.remoting.protocol.CS.TimeStamp;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class FieldHelper
{
    /**
     * Builds a core Field from one wire value. The binding matters only for the two text kinds,
     * and any discriminator not listed ends in a fatal CSError rather than a null result.
     */
    public static Field newInstance (com.sap.connectivity.cs.remoting.protocol.CS.Field src, JAVAType binding) 
        throws CSError
    {
        Field dst = null;
        
        // discriminator values of the CORBA data value union
        switch (src.discriminator().value())
        {
        // A null on the wire becomes the no-argument Field, which carries no value.
        case FieldType._F_NullData:
            dst = com.sap.connectivity.cs.remoting.Field.getInstance();
            break;
            
        case FieldType._F_SInt8:
            dst = com.sap.connectivity.cs.remoting.Field.getInstance ((byte) src.m_SInt8());
            break;
            
        case FieldType._F_SInt16:
            dst = com.sap.connectivity.cs.remoting.Field.getInstance (src.m_SInt16());
            break;
            
        case FieldType._F_SInt32:
            dst = com.sap.connectivity.cs.remoting.Field.getInstance (src.m_SInt32());
            break;
            
        case FieldType._F_SInt64:
            dst = com.sap.connectivity.cs.remoting.Field.getInstance (src.m_SInt64());
            break;
            
        case FieldType._F_UInt8:
            dst = com.sap.connectivity.cs.remoting.Field.getInstance (src.m_UInt8());
            break;
            
        case FieldType._F_UInt16:
            dst = com.sap.connectivity.cs.remoting.Field.getInstance (src.m_UInt16());
            break; 
            
        case FieldType._F_UInt32:
            dst = com.sap.connectivity.cs.remoting.Field.getInstance (src.m_UInt32());
            break;
            
        case FieldType._F_UInt64:
            dst = com.sap.connectivity.cs.remoting.Field.getInstance (src.m_UInt64());
            break;
            
        case FieldType._F_Binary:
            dst = com.sap.connectivity.cs.remoting.Field.getInstance (src.m_Binary());
            break;
            
        // Text is parsed as a BigDecimal when the column is bound to JAVA_BigDecimal, so the bytes
        // of "12.50" become BigDecimal 12.50. Text that is not a number makes the BigDecimal
        // constructor throw NumberFormatException, which is not a CSError. Any other binding keeps
        // the decoded String.
        case FieldType._F_UTF8Char:
            if (binding == JAVAType.JAVA_BigDecimal)
                dst = com.sap.connectivity.cs.remoting.Field.getInstance(new BigDecimal(UTF8String.newInstance(src.m_UTF8Char())));
            else
                dst = com.sap.connectivity.cs.remoting.Field.getInstance(UTF8String.newInstance(src.m_UTF8Char()));
            break;
            
        // Same rule as the single-character case, applied to the string member.
        case FieldType._F_UTF8String:
            if (binding == JAVAType.JAVA_BigDecimal)
                dst = com.sap.connectivity.cs.remoting.Field.getInstance(new BigDecimal(UTF8String.newInstance(src.m_UTF8String())));
            else
                dst = com.sap.connectivity.cs.remoting.Field.getInstance(UTF8String.newInstance(src.m_UTF8String()));
            break;
            
        case FieldType._F_Float32:
            dst = com.sap.connectivity.cs.remoting.Field.getInstance (src.m_Float32());
            break;
            
        case FieldType._F_Float64:
            dst = com.sap.connectivity.cs.remoting.Field.getInstance (src.m_Float64());
            break;
            
        // Only hour, minute and second go into CTime; the nanosecond member of the wire Time is
        // not read here.
        case FieldType._F_Time:
            {
                Time time = src.m_Time();
                dst = com.sap.connectivity.cs.remoting.Field.getInstance (new CTime (time.hour, 
                                                             time.minute, time.second));
            }
            break;
            
        case FieldType._F_Date:
            {
                Date date = src.m_Date();
                dst = com.sap.connectivity.cs.remoting.Field.getInstance (new CDate (date.year, 
                                                             date.month, date.day));
            }
            break;
            
        // The date and time halves are combined into one CTimeStamp, and here the nanosecond part
        // is kept.
        case FieldType._F_TimeStamp:
            {
                Time time = src.m_TimeStamp().m_Time;
                Date date = src.m_TimeStamp().m_Date;
                dst = com.sap.connectivity.cs.remoting.Field.getInstance (new CTimeStamp (date.year, 
                    date.month, date.day, time.hour, time.minute, time.second, time.nanosecond));
            }
            break;
            
        default:
            dst = null;
            throw new CSError (Status.Fatal, ErrorID.MODULE_DISTRIBUTION, ErrorID.E_NONSUPPORTED_TYPE);
        }
        return dst;
    }
    
    /**
     * Encodes a Field as a wire union. The argument must really be a core Field, or the cast on
     * the next line throws ClassCastException. Integer, float and double values map to the signed
     * wire members, so no unsigned member is ever produced here.
     */
    public static com.sap.connectivity.cs.remoting.protocol.CS.Field newCorbaInstance (com.businessobjects.connectionserver.Field source) throws CSException
    {
        Field src = (Field) source;
        com.sap.connectivity.cs.remoting.protocol.CS.Field dst = new com.sap.connectivity.cs.remoting.protocol.CS.Field();
        // getObject is called only for non-null fields, so cls stays null for a null field. The
        // null branch must stay first, because Class.isAssignableFrom(null) throws
        // NullPointerException.
        Class cls = src.NullData() ? null : src.getObject().getClass();
        
        if (src.NullData())
        {
            dst.m_NullData(true);
        }
        else if (cls == String.class)
        {
            dst.m_UTF8String(UTF8String.getBytes(src.getString()));
        }
        else if (cls == byte[].class)
        {
            dst.m_Binary(src.getBytes());
        }
        else if (cls == Byte.class)
        {
            dst.m_SInt8(src.getByte());
        }
        else if (cls == Short.class)
        {
            dst.m_SInt16(src.getShort());
        }
        else if (cls == Integer.class)
        {
            dst.m_SInt32(src.getInt());
        }
        else if (cls == Long.class)
        {
            dst.m_SInt64(src.getLong());
        }
        else if (cls == Float.class)
        {
            dst.m_Float32(src.getFloat());
        }
        else if (cls == Double.class)
        {
            dst.m_Float64(src.getDouble());
        }
        else if (cls == BigDecimal.class)
        {
            // A BigDecimal is sent as the text from getString. It comes back through newInstance
            // as a String unless the receiving binding is JAVA_BigDecimal.
            dst.m_UTF8String(UTF8String.getBytes(src.getString()));
        }
        else if (java.sql.Time.class.isAssignableFrom(cls))
        {
            // Reached for java.sql.Time or any subclass, because the test uses isAssignableFrom.
            // The fourth wire member is sent as 0, and newInstance ignores it for plain times
            // anyway.
            CTime ctime = src.getCTime();
            dst.m_Time(new Time(ctime.hour, ctime.minute, ctime.second, 0));
        }
        else if (java.sql.Date.class.isAssignableFrom(cls))
        {
            CDate cdate = src.getCDate();
            dst.m_Date(new Date(cdate.year, cdate.month, cdate.day));
        }
        else if (Timestamp.class.isAssignableFrom(cls))
        {
            CTimeStamp ct = src.getCTimeStamp();
            // Timestamps keep their nanoseconds: the value is split into the two halves of the
            // wire TimeStamp, the reverse of the _F_TimeStamp case in newInstance.
            dst.m_TimeStamp(new TimeStamp(new Date(ct.year, ct.month, ct.day), new Time(ct.hour, ct.minute, ct.second, ct.nanosecond)));
        }
        else 
            throw new CSError(Status.Fatal, ErrorID.MODULE_DISTRIBUTION, ErrorID.E_NONSUPPORTED_TYPE);
        
        return dst;
    }
}
