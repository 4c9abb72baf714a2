/*
 * Enumerates six property kinds as singleton objects with codes 0 to 5; from_int maps a code back
 * to its object through a static table filled by the constructor, so unmarshalled values compare
 * equal with ==.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Enum class for : CSPropertyType
 * 
 */ 
public final class CSPropertyType
    implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity
{

    protected CSPropertyType(int value)
    {
        value_ = value;
        // Stores this instance at its code, so each code needs its own slot below the table size
        // of 6.
        _values[value] = this;
    }

        private int value_;
        /**
         * Declared ahead of the constants so the table exists when their constructors run.
         */
        private static CSPropertyType[] _values = new CSPropertyType[6];

        public int value()
        {
            return value_;
        }

        public static CSPropertyType from_int(int value)
        {
            // Throws ArrayIndexOutOfBoundsException for negative codes or codes above 5.
            return _values[value];
        }

        public static final int _Type_Bool = 0;
        public static final CSPropertyType Type_Bool = new CSPropertyType(_Type_Bool);
        public static final int _Type_String = 1;
        public static final CSPropertyType Type_String = new CSPropertyType(_Type_String);
        public static final int _Type_UInt16 = 2;
        public static final CSPropertyType Type_UInt16 = new CSPropertyType(_Type_UInt16);
        public static final int _Type_UInt32 = 3;
        public static final CSPropertyType Type_UInt32 = new CSPropertyType(_Type_UInt32);
        public static final int _Type_SInt32 = 4;
        public static final CSPropertyType Type_SInt32 = new CSPropertyType(_Type_SInt32);
        public static final int _Type_UInt64 = 5;
        public static final CSPropertyType Type_UInt64 = new CSPropertyType(_Type_UInt64);

}
