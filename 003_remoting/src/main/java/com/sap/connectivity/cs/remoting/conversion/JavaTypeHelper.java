/*
 * Maps column value types between the Java-side JAVAType enum and the CORBA CType enum with two
 * fixed lookup arrays, one per direction. Each direction indexes its array by the source type's
 * position number, so the array order must track the enum order exactly. The two tables are not
 * inverses, because several C types collapse to one Java type.
 */
package com.sap.connectivity.cs.remoting.conversion;

import com.businessobjects.connectionserver.JAVAType;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;

public class JavaTypeHelper {
  public static CType convertToCorba(JAVAType javaType) {
    // Indexed by ordinal, so position i holds the C type for the JAVAType with ordinal i. The
    // table has 13 entries, and positions 1 and 9 both give C_UCS2String. An ordinal of 13 or more
    // throws ArrayIndexOutOfBoundsException.
    return JavaToCORBAType[javaType.ordinal()];
  }
  
  public static JAVAType convert(CType cType) {
    // Indexed by the CType's numeric value into a 21-entry table. Positions 1 through 6 all yield
    // JAVA_String, so converting back cannot recover which string encoding or quoting was sent. A
    // value above 20 throws ArrayIndexOutOfBoundsException.
    return CORBAToJavaType[cType.value()];
  }

  public static JAVAType convert(int cType) {
    // Accepts the raw integer form of a C type; it is resolved to a CType with from_int and then
    // looked up in the same table as the CType overload.
    return CORBAToJavaType[CType.from_int(cType).value()];
  }
  
  /**
   * Both tables are static fields initialized when the class loads, so they are ready before any
   * convert method runs even though they are declared below them.
   */
  private static CType[] JavaToCORBAType = new CType[] { CType.C_Default,
                                                                           CType.C_UCS2String,
                                                                           CType.C_Binary,
                                                                           CType.C_SInt8,
                                                                           CType.C_SInt16,
                                                                           CType.C_SInt32,
                                                                           CType.C_SInt64,
                                                                           CType.C_Float32,
                                                                           CType.C_Float64,
                                                                           CType.C_UCS2String,
                                                                           CType.C_CTime,
                                                                           CType.C_CDate,
                                                                           CType.C_CTimeStamp, };
  
  
  // Note: to handle data source covers, we go as far as implementing the mapping of JAVA types into CORBA types (C types)

  // We must know the return types of the data source cover that will populate result set using their "getxxx" methods
  // Since the wrapper object that is sent back to CR(and vice versa) holds C types, it must be able to translate into a JAVA type

  private static JAVAType[] CORBAToJavaType = new JAVAType[] { JAVAType.JAVA_Default, 
                                                                    JAVAType.JAVA_String, // UTF16String
                                                                    JAVAType.JAVA_String, // Binary
                                                                    JAVAType.JAVA_String, // C_UTF8String
                                                                    JAVAType.JAVA_String, // C_QuotedUTF8String
                                                                    JAVAType.JAVA_String, // C_UCS2String
                                                                    JAVAType.JAVA_String, // C_QuotedUCS2String
                                                                    JAVAType.JAVA_Binary,
                                                                    JAVAType.JAVA_Short,
                                                                    JAVAType.JAVA_Byte,
                                                                    JAVAType.JAVA_Int,
                                                                    JAVAType.JAVA_Short,
                                                                    JAVAType.JAVA_Long,
                                                                    JAVAType.JAVA_Int,
                                                                    JAVAType.JAVA_Long,
                                                                    JAVAType.JAVA_Long,
                                                                    JAVAType.JAVA_Float,
                                                                    JAVAType.JAVA_Double,            
                                                                    JAVAType.JAVA_Time,
                                                                    JAVAType.JAVA_Date,
                                                                    JAVAType.JAVA_Timestamp, };
    
}
