/*
 * Holds exactly one of nineteen typed values, together with an integer tag that records which one
 * is held, in the manner of a CORBA IDL union. Each setter writes the tag and the value together
 * and replaces whatever member was held before. Each getter first requires that some setter has
 * run, then that the tag equals its own number, and throws BAD_OPERATION otherwise. Primitive
 * values are boxed in CORBA holder objects so that every member fits in the single Object field,
 * while byte arrays and Time, Date and TimeStamp objects are stored as given. FieldHelper marshals
 * instances through these accessors, keyed by discriminator().
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BooleanHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ByteHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.DoubleHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.FloatHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.IntHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ShortHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

public final class Field implements IDLEntity {

    // Static method to determine if two discriminator values are equal
    static boolean check(int x, int y) {
        return (x == y) ? true : false;
    }

    /**
     * Starts false on a new instance, so every getter and discriminator() throw BAD_OPERATION
     * until a setter has been called. No method resets it to false.
     */
    boolean set = false;
    /**
     * Tag of the current member, 0 to 18 as assigned by the setters; it is meaningful only once
     * set is true.
     */
    int discriminant;
    /**
     * The payload's runtime class follows the tag: BooleanHolder for 0, byte[] for 1 to 5,
     * ByteHolder for 6, ShortHolder for 7 to 9, IntHolder for 10 and 11, LongHolder for 12 and 13,
     * FloatHolder for 14, DoubleHolder for 15, and Time, Date or TimeStamp for 16 to 18. The
     * getters cast on that basis, which is why they check the tag first.
     */
    java.lang.Object value;

    public Field() {
    }

    /**
     * Converts the stored int tag to a FieldType through FieldType.from_int. FieldHelper.write
     * calls this first, so writing an unset Field fails here with BAD_OPERATION.
     */
    public FieldType discriminator() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        return FieldType.from_int(discriminant);

    }

    public boolean m_NullData() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        // This second guard makes a Field holding another member throw instead of failing in the
        // cast below. For example, after m_UInt8((byte)1) the tag is 6, and this call throws.
        if( !check(discriminant, 0) ) {
            throw new BAD_OPERATION();
        }

        return ((BooleanHolder) value).value;


    }

    /**
     * Setting any member discards the previous one, so a Field can be reused by calling another
     * setter, which switches its tag.
     */
    public void m_NullData(boolean val) {
        set = true;
        discriminant = 0;
        value = new BooleanHolder(val);
    }

    public byte[] m_Char() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 1) ) {
            throw new BAD_OPERATION();
        }

        return (byte[]) ((byte[]) value);


    }

    public void m_Char(byte[] val) {
        set = true;
        discriminant = 1;
        // The array is stored by reference and not copied, so later changes the caller makes to
        // val show through m_Char() and in what FieldHelper writes.
        value = val;
    }

    public byte[] m_String() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 2) ) {
            throw new BAD_OPERATION();
        }

        return (byte[]) ((byte[]) value);


    }

    public void m_String(byte[] val) {
        set = true;
        discriminant = 2;
        value = val;
    }

    public byte[] m_UTF8Char() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 3) ) {
            throw new BAD_OPERATION();
        }

        return (byte[]) ((byte[]) value);


    }

    public void m_UTF8Char(byte[] val) {
        set = true;
        discriminant = 3;
        value = val;
    }

    public byte[] m_UTF8String() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 4) ) {
            throw new BAD_OPERATION();
        }

        return (byte[]) ((byte[]) value);


    }

    public void m_UTF8String(byte[] val) {
        set = true;
        discriminant = 4;
        value = val;
    }

    public byte[] m_Binary() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 5) ) {
            throw new BAD_OPERATION();
        }

        return (byte[]) ((byte[]) value);


    }

    public void m_Binary(byte[] val) {
        set = true;
        discriminant = 5;
        value = val;
    }

    public byte m_UInt8() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 6) ) {
            throw new BAD_OPERATION();
        }

        return ((ByteHolder) value).value;


    }

    /**
     * The argument is a Java byte and is stored without any range conversion.
     */
    public void m_UInt8(byte val) {
        set = true;
        discriminant = 6;
        value = new ByteHolder(val);
    }

    public short m_SInt8() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 7) ) {
            throw new BAD_OPERATION();
        }

        return ((ShortHolder) value).value;


    }

    public void m_SInt8(short val) {
        set = true;
        discriminant = 7;
        value = new ShortHolder(val);
    }

    public short m_UInt16() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        // Tags 7, 8 and 9 all store a ShortHolder, so the payload alone cannot tell them apart and
        // only this tag check decides. For example, a value set through m_UInt16 (tag 8) is
        // rejected by m_SInt16, which expects 9.
        if( !check(discriminant, 8) ) {
            throw new BAD_OPERATION();
        }

        return ((ShortHolder) value).value;


    }

    public void m_UInt16(short val) {
        set = true;
        discriminant = 8;
        value = new ShortHolder(val);
    }

    public short m_SInt16() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 9) ) {
            throw new BAD_OPERATION();
        }

        return ((ShortHolder) value).value;


    }

    public void m_SInt16(short val) {
        set = true;
        discriminant = 9;
        value = new ShortHolder(val);
    }

    public int m_UInt32() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 10) ) {
            throw new BAD_OPERATION();
        }

        return ((IntHolder) value).value;


    }

    public void m_UInt32(int val) {
        set = true;
        discriminant = 10;
        value = new IntHolder(val);
    }

    public int m_SInt32() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 11) ) {
            throw new BAD_OPERATION();
        }

        return ((IntHolder) value).value;


    }

    public void m_SInt32(int val) {
        set = true;
        discriminant = 11;
        value = new IntHolder(val);
    }

    public long m_UInt64() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        // Tags 12 and 13 both box a long in a LongHolder; as with the shorter integers, only the
        // tag separates them.
        if( !check(discriminant, 12) ) {
            throw new BAD_OPERATION();
        }

        return ((LongHolder) value).value;


    }

    public void m_UInt64(long val) {
        set = true;
        discriminant = 12;
        value = new LongHolder(val);
    }

    public long m_SInt64() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 13) ) {
            throw new BAD_OPERATION();
        }

        return ((LongHolder) value).value;


    }

    public void m_SInt64(long val) {
        set = true;
        discriminant = 13;
        value = new LongHolder(val);
    }

    public float m_Float32() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 14) ) {
            throw new BAD_OPERATION();
        }

        return ((FloatHolder) value).value;


    }

    public void m_Float32(float val) {
        set = true;
        discriminant = 14;
        value = new FloatHolder(val);
    }

    public double m_Float64() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 15) ) {
            throw new BAD_OPERATION();
        }

        return ((DoubleHolder) value).value;


    }

    public void m_Float64(double val) {
        set = true;
        discriminant = 15;
        value = new DoubleHolder(val);
    }

    public Time m_Time() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 16) ) {
            throw new BAD_OPERATION();
        }

        return (Time) ((Time) value);


    }

    /**
     * Stored by reference like the byte arrays; a null Time is accepted here and returned
     * unchanged by m_Time().
     */
    public void m_Time(Time val) {
        set = true;
        discriminant = 16;
        value = val;
    }

    public Date m_Date() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 17) ) {
            throw new BAD_OPERATION();
        }

        return (Date) ((Date) value);


    }

    public void m_Date(Date val) {
        set = true;
        discriminant = 17;
        value = val;
    }

    public TimeStamp m_TimeStamp() {
        if( (!set) ) {
            throw new BAD_OPERATION();

        }

        if( !check(discriminant, 18) ) {
            throw new BAD_OPERATION();
        }

        return (TimeStamp) ((TimeStamp) value);


    }

    public void m_TimeStamp(TimeStamp val) {
        set = true;
        discriminant = 18;
        value = val;
    }

}
