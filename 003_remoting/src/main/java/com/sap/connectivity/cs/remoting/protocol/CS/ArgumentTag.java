/*
 * Represents six tags as singleton objects, each holding an int code from 0 to 5, with a static
 * table that maps codes back to instances; ArgumentTagHelper marshals value() and unmarshals
 * through from_int.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Enum class for : ArgumentTag
 * 
 */ 
public final class ArgumentTag
    implements com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity
{

    protected ArgumentTag(int value)
    {
        value_ = value;
        // Registers each instance under its code; a repeated code would replace the earlier entry.
        _values[value] = this;
    }

        private int value_;
        /**
         * Must be declared before the constants below, since static initialisation runs in text
         * order and the constructor writes into this table.
         */
        private static ArgumentTag[] _values = new ArgumentTag[6];

        public int value()
        {
            return value_;
        }

        public static ArgumentTag from_int(int value)
        {
            // A code outside 0 to 5 throws ArrayIndexOutOfBoundsException.
            return _values[value];
        }

        public static final int _A_String = 0;
        public static final ArgumentTag A_String = new ArgumentTag(_A_String);
        public static final int _A_QuotedString = 1;
        public static final ArgumentTag A_QuotedString = new ArgumentTag(_A_QuotedString);
        public static final int _A_UTF8String = 2;
        public static final ArgumentTag A_UTF8String = new ArgumentTag(_A_UTF8String);
        public static final int _A_QuotedUTF8String = 3;
        public static final ArgumentTag A_QuotedUTF8String = new ArgumentTag(_A_QuotedUTF8String);
        public static final int _A_SInt32 = 4;
        public static final ArgumentTag A_SInt32 = new ArgumentTag(_A_SInt32);
        public static final int _A_UInt32 = 5;
        public static final ArgumentTag A_UInt32 = new ArgumentTag(_A_UInt32);

}
