/*
 * Holds one branch of a tagged union: an int discriminator records which branch was last set, and
 * a single Object slot keeps its payload. Each setter stores the tag and the value together. Each
 * getter throws BAD_OPERATION unless something was set and the stored tag equals that branch's
 * fixed number, so its cast matches what the setter stored. Tag numbers do not follow declaration
 * order; for example, m_SInt8 is 3 and m_UInt8 is 4.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.IntHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

/** Union definition: Value
 * Discriminated by ParameterTag; each branch holds a sequence of values,
 * except m_RefCursor, which holds a single SInt32.
 */
public final class Value implements IDLEntity
{
    /**
     * Plain int equality, so a getter accepts only the single tag number that its own setter
     * writes.
     */
    static boolean checkDiscriminator(int d0, int d1) {return (d0 == d1);}

    /**
     * False until any setter runs, so a freshly constructed Value makes every accessor,
     * discriminator() included, throw BAD_OPERATION.
     */
    boolean isSet = false;

    /**
     * Tag of the last setter called. A second setter overwrites both this and storedValue, so only
     * the latest branch is kept.
     */
    int discriminatorValue;
    /**
     * One Object slot serves every branch; getters cast it back to the array type that the
     * matching setter stored.
     */
    Object storedValue;

    /**
     * ValueHelper.write uses this tag to decide which branch to marshal.
     */
    public ParameterTag discriminator()  {
        if (isSet==false) throw new BAD_OPERATION();
        return ParameterTag.from_int(discriminatorValue);
    }

    public byte[][] m_String  () {
        if (isSet==false) throw new BAD_OPERATION();
        // Returns the same array reference that was given to the setter, so changes made through
        // it show in this Value.
        if (checkDiscriminator(discriminatorValue , 0) == false) throw new BAD_OPERATION();return(byte[][])(byte[][])storedValue;}
    /**
     * Stores the array reference as given, without copying, and switches the union to tag 0.
     */
    public void m_String(byte[][] val) {isSet = true; discriminatorValue = 0; storedValue = val;}
    public byte[][] m_UTF8String  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 1) == false) throw new BAD_OPERATION();return(byte[][])(byte[][])storedValue;}
    public void m_UTF8String(byte[][] val) {isSet = true; discriminatorValue = 1; storedValue = val;}
    public byte[][] m_Binary  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 2) == false) throw new BAD_OPERATION();return(byte[][])(byte[][])storedValue;}
    public void m_Binary(byte[][] val) {isSet = true; discriminatorValue = 2; storedValue = val;}
 
    public byte[] m_UInt8  () {
        if (isSet==false) throw new BAD_OPERATION();
        // Tag 4, not 3. For example, after m_UInt8(new byte[]{1, 2}) this check compares 4 with 4
        // and returns the array, while m_SInt8() compares 4 with 3 and throws.
        if (checkDiscriminator(discriminatorValue , 4) == false) throw new BAD_OPERATION();return(byte[])(byte[])storedValue;}
    public void m_UInt8(byte[] val) {isSet = true; discriminatorValue = 4; storedValue = val;}
    public short[] m_SInt8  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 3) == false) throw new BAD_OPERATION();return(short[])(short[])storedValue;}
    public void m_SInt8(short[] val) {isSet = true; discriminatorValue = 3; storedValue = val;}
    public short[] m_UInt16  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 5) == false) throw new BAD_OPERATION();return(short[])(short[])storedValue;}
    public void m_UInt16(short[] val) {isSet = true; discriminatorValue = 5; storedValue = val;}
    public short[] m_SInt16  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 6) == false) throw new BAD_OPERATION();return(short[])(short[])storedValue;}
    public void m_SInt16(short[] val) {isSet = true; discriminatorValue = 6; storedValue = val;}
    /**
     * The unsigned 32-bit branch uses tag 8 and the signed one uses 7; the 64-bit pair follows the
     * same pattern with 10 and 9.
     */
    public int[] m_UInt32  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 8) == false) throw new BAD_OPERATION();return(int[])(int[])storedValue;}
    public void m_UInt32(int[] val) {isSet = true; discriminatorValue = 8; storedValue = val;}
    public int[] m_SInt32  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 7) == false) throw new BAD_OPERATION();return(int[])(int[])storedValue;}
    public void m_SInt32(int[] val) {isSet = true; discriminatorValue = 7; storedValue = val;}
    public long[] m_UInt64  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 10) == false) throw new BAD_OPERATION();return(long[])(long[])storedValue;}
    public void m_UInt64(long[] val) {isSet = true; discriminatorValue = 10; storedValue = val;}
    public long[] m_SInt64  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 9) == false) throw new BAD_OPERATION();return(long[])(long[])storedValue;}
    public void m_SInt64(long[] val) {isSet = true; discriminatorValue = 9; storedValue = val;}
    public float[] m_Float32  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 11) == false) throw new BAD_OPERATION();return(float[])(float[])storedValue;}
    public void m_Float32(float[] val) {isSet = true; discriminatorValue = 11; storedValue = val;}
    public double[] m_Float64  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 12) == false) throw new BAD_OPERATION();return(double[])(double[])storedValue;}
    public void m_Float64(double[] val) {isSet = true; discriminatorValue = 12; storedValue = val;}

    public Time[] m_Time  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 13) == false) throw new BAD_OPERATION();return(Time[])(Time[])storedValue;}
    public void m_Time(Time[] val) {isSet = true; discriminatorValue = 13; storedValue = val;}
    public Date[] m_Date  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 14) == false) throw new BAD_OPERATION();return(Date[])(Date[])storedValue;}
    public void m_Date(Date[] val) {isSet = true; discriminatorValue = 14; storedValue = val;}
    public TimeStamp[] m_TimeStamp  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 15) == false) throw new BAD_OPERATION();return(TimeStamp[])(TimeStamp[])storedValue;}
    public void m_TimeStamp(TimeStamp[] val) {isSet = true; discriminatorValue = 15; storedValue = val;}
    /**
     * The only branch that holds a single value rather than an array. Its int is boxed in an
     * IntHolder to fit the Object slot, and the getter unwraps it.
     */
    public int m_RefCursor  () {
        if (isSet==false) throw new BAD_OPERATION();
        if (checkDiscriminator(discriminatorValue , 16) == false) throw new BAD_OPERATION();return((IntHolder)storedValue).value;}
    public void m_RefCursor(int val) {isSet = true; discriminatorValue = 16; storedValue = new IntHolder(val);}
}
