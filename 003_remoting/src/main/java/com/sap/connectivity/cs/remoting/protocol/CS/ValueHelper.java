/*
 * Converts the Value union to and from marshalled CORBA streams and Any containers. write emits
 * the ParameterTag discriminator first, then the payload of the chosen branch through that
 * branch's sequence helper, or through SInt32Helper for the ref cursor. read consumes the same tag
 * and dispatches to the matching helper and setter. type() lazily builds a union TypeCode whose
 * member labels are those same tag numbers, and insert and extract use it to tag or check an Any.
 * The case numbers here, the labels in type() and the numbers in Value's setters must all agree.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.UnionMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

/** Helper class for : Value
  * A union discriminated by ParameterTag.
  */
public final class ValueHelper
{
  /**
   * Built on the first call to type() and returned on every later call.
   */
  private static TypeCode typeCode=null;
  
  /** Insert Value into an any
    */
  public static void insert(Any any, Value val) {
    // Encodes into a fresh stream taken from the Any, then loads that stream back into the Any
    // along with the union TypeCode. If val has no branch set, write throws BAD_OPERATION before
    // anything is encoded.
    OutputStream out = any.create_output_stream();
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }
  
  /** Extract Value from an any
    */
  public static Value extract(Any any) {
    // Decodes only an Any whose TypeCode is equivalent to the union type; any other Any raises
    // BAD_OPERATION.
    if (any.type().equivalent(type())) {
        return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  /** Return the Value TypeCode
    */
  public static TypeCode type() {
    // An ORB from ORB.init() is needed to create the label Anys and the union TypeCode itself.
    if (typeCode == null) {
      ORB orb = ORB.init();
      UnionMember _members[] = new UnionMember[17];
      _members[0] = new UnionMember();
      _members[0].name = "m_String";
      // Each member type comes from the same helper that read and write use for that branch, so
      // the TypeCode describes the actual encoding.
      _members[0].type = SeqStringHelper.type();
      _members[0].label = orb.create_any();
      // The label is the ParameterTag that selects this member and must equal the number the Value
      // setter stores, here 0 for m_String.
      ParameterTagHelper.insert(_members[0].label,ParameterTag.from_int(0));
      _members[1] = new UnionMember();
      _members[1].name = "m_UTF8String";
      _members[1].type = SeqUTF8StringHelper.type();
      _members[1].label = orb.create_any();
      ParameterTagHelper.insert(_members[1].label,ParameterTag.from_int(1));
      _members[2] = new UnionMember();
      _members[2].name = "m_Binary";
      _members[2].type = SeqBinaryHelper.type();
      _members[2].label = orb.create_any();
      ParameterTagHelper.insert(_members[2].label,ParameterTag.from_int(2));

      // Array position and label differ for the 8-bit pair: position 3 holds m_UInt8 with label 4,
      // and position 4 holds m_SInt8 with label 3. Keep each label aligned with Value and with the
      // cases in read and write.
      _members[3] = new UnionMember();
      _members[3].name = "m_UInt8";
      _members[3].type = SeqUInt8Helper.type();
      _members[3].label = orb.create_any();
      ParameterTagHelper.insert(_members[3].label,ParameterTag.from_int(4));
      _members[4] = new UnionMember();
      _members[4].name = "m_SInt8";
      _members[4].type = SeqSInt8Helper.type();
      _members[4].label = orb.create_any();
      ParameterTagHelper.insert(_members[4].label,ParameterTag.from_int(3));
      _members[5] = new UnionMember();
      _members[5].name = "m_UInt16";
      _members[5].type = SeqUInt16Helper.type();
      _members[5].label = orb.create_any();
      ParameterTagHelper.insert(_members[5].label,ParameterTag.from_int(5));
      _members[6] = new UnionMember();
      _members[6].name = "m_SInt16";
      _members[6].type = SeqSInt16Helper.type();
      _members[6].label = orb.create_any();
      ParameterTagHelper.insert(_members[6].label,ParameterTag.from_int(6));
      _members[7] = new UnionMember();
      _members[7].name = "m_UInt32";
      _members[7].type = SeqUInt32Helper.type();
      _members[7].label = orb.create_any();
      // The 32-bit pair is swapped the same way: m_UInt32 at position 7 carries label 8. The
      // 64-bit pair below uses 10 and 9.
      ParameterTagHelper.insert(_members[7].label,ParameterTag.from_int(8));
      _members[8] = new UnionMember();
      _members[8].name = "m_SInt32";
      _members[8].type = SeqSInt32Helper.type();
      _members[8].label = orb.create_any();
      ParameterTagHelper.insert(_members[8].label,ParameterTag.from_int(7));
      _members[9] = new UnionMember();
      _members[9].name = "m_UInt64";
      _members[9].type = SeqUInt64Helper.type();
      _members[9].label = orb.create_any();
      ParameterTagHelper.insert(_members[9].label,ParameterTag.from_int(10));
      _members[10] = new UnionMember();
      _members[10].name = "m_SInt64";
      _members[10].type = SeqSInt64Helper.type();
      _members[10].label = orb.create_any();
      ParameterTagHelper.insert(_members[10].label,ParameterTag.from_int(9));
      _members[11] = new UnionMember();
      _members[11].name = "m_Float32";
      _members[11].type = SeqFloat32Helper.type();
      _members[11].label = orb.create_any();
      ParameterTagHelper.insert(_members[11].label,ParameterTag.from_int(11));
      _members[12] = new UnionMember();
      _members[12].name = "m_Float64";
      _members[12].type = SeqFloat64Helper.type();
      _members[12].label = orb.create_any();
      ParameterTagHelper.insert(_members[12].label,ParameterTag.from_int(12));

      _members[13] = new UnionMember();
      _members[13].name = "m_Time";
      _members[13].type = SeqTimeHelper.type();
      _members[13].label = orb.create_any();
      ParameterTagHelper.insert(_members[13].label,ParameterTag.from_int(13));
      _members[14] = new UnionMember();
      _members[14].name = "m_Date";
      _members[14].type = SeqDateHelper.type();
      _members[14].label = orb.create_any();
      ParameterTagHelper.insert(_members[14].label,ParameterTag.from_int(14));
      _members[15] = new UnionMember();
      _members[15].name = "m_TimeStamp";
      _members[15].type = SeqTimeStampHelper.type();
      _members[15].label = orb.create_any();
      ParameterTagHelper.insert(_members[15].label,ParameterTag.from_int(15));

      _members[16] = new UnionMember();
      _members[16].name = "m_RefCursor";
      // The last member is a single SInt32 rather than a sequence, matching the IntHolder branch
      // in Value.
      _members[16].type = SInt32Helper.type();
      _members[16].label = orb.create_any();
      ParameterTagHelper.insert(_members[16].label,ParameterTag.from_int(16));

      // The discriminator type is ParameterTag, which is why every label Any above holds a
      // ParameterTag.
      TypeCode disc = ParameterTagHelper.type();
      typeCode = orb.create_union_tc(id(), "Value",disc,_members);
    }
    return typeCode;
  }
  
  /** Return the Value IDL ID
    */
  public static String id() {
    return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Value:1.0";
  }
  
  /** Read Value from a marshalled stream
    */
  public static Value read(InputStream in) {
    // Starts unset; each case below calls exactly one setter, which sets both the tag and the
    // payload.
    Value _result = new Value();
    ParameterTag disc;
    // The tag comes first in the stream and decides how the following data is decoded, mirroring
    // the order used by write.
    disc = ParameterTagHelper.read(in);
    // A tag with no matching case reads nothing further and returns the Value still unset, so its
    // accessors and a later write throw BAD_OPERATION.
    switch (disc.value()) {
      case 0: 
          {
              byte[][] tmp = SeqStringHelper.read(in);
              _result.m_String(tmp);
          };
          break;
      case 1: 
          {
              byte[][] tmp = SeqUTF8StringHelper.read(in);
              _result.m_UTF8String(tmp);
          };
          break;
      case 2: 
          {
              byte[][] tmp = SeqBinaryHelper.read(in);
              _result.m_Binary(tmp);
          };
          break;

      // Tag 4 decodes unsigned 8-bit data into a byte array, while tag 3 below decodes signed
      // 8-bit data into a short array. Each case must call the setter whose tag equals its own
      // case label.
      case 4:
          {
              byte[] tmp = SeqUInt8Helper.read(in);
              _result.m_UInt8(tmp);
          };
          break;
      case 3: 
          {
              short[] tmp = SeqSInt8Helper.read(in);
              _result.m_SInt8(tmp);
          };
          break;
      case 5: 
          {
              short[] tmp = SeqUInt16Helper.read(in);
              _result.m_UInt16(tmp);
          };
          break;
      case 6: 
          {
              short[] tmp = SeqSInt16Helper.read(in);
              _result.m_SInt16(tmp);
          };
          break;
      case 7: 
          {
              int[] tmp = SeqSInt32Helper.read(in);
              _result.m_SInt32(tmp);
          };
          break;
      case 8: 
          {
              int[] tmp = SeqUInt32Helper.read(in);
              _result.m_UInt32(tmp);
          };
          break;

      case 9: 
          {
              long[] tmp = SeqSInt64Helper.read(in);
              _result.m_SInt64(tmp);
          };
          break;
      case 10:
          {
              long[] tmp = SeqUInt64Helper.read(in);
              _result.m_UInt64(tmp);
          };
          break;
      case 11:
          {
              float[] tmp = SeqFloat32Helper.read(in);
              _result.m_Float32(tmp);
          };
          break;
      case 12:
          {
              double[] tmp = SeqFloat64Helper.read(in);
              _result.m_Float64(tmp);
          };
          break;

      case 13:
          {
              Time[] tmp = SeqTimeHelper.read(in);
              _result.m_Time(tmp);
          };
          break;
      case 14:
          {
              Date[] tmp = SeqDateHelper.read(in);
              _result.m_Date(tmp);
          };
          break;
      case 15:
          {
              TimeStamp[] tmp = SeqTimeStampHelper.read(in);
              _result.m_TimeStamp(tmp);
          };
          break;
      case 16:
          {
              // Reads one SInt32 instead of a sequence; m_RefCursor then boxes it into an
              // IntHolder.
              int tmp = SInt32Helper.read(in);
              _result.m_RefCursor(tmp);
          };
          break;
    }
    return _result;
  }
  
  /** Write Value into a marshalled stream
    */
  public static void write(OutputStream out, Value val) {
    // Throws BAD_OPERATION for a Value that was never set, so nothing reaches the stream in that
    // case.
    ParameterTag disc = val.discriminator();
    // The tag must precede the payload because read selects its decoder from it.
    ParameterTagHelper.write(out, disc);
    // Each case calls the getter for the same tag number it switches on. For example, a Value set
    // by m_Float64 has tag 12, reaches case 12 and writes a double sequence.
    switch (disc.value()) {
      case 0: 
          {
              byte[][] tmp = val.m_String();
              SeqStringHelper.write(out,tmp);
          };
          break;
      case 1: 
          {
              byte[][] tmp = val.m_UTF8String();
              SeqUTF8StringHelper.write(out,tmp);
          };
          break;
      case 2: 
          {
              byte[][] tmp = val.m_Binary();
              SeqBinaryHelper.write(out,tmp);
          };
          break;

      case 4:
          {
              byte[] tmp = val.m_UInt8();
              SeqUInt8Helper.write(out,tmp);
          };
          break;
      case 3: 
          {
              short[] tmp = val.m_SInt8();
              SeqSInt8Helper.write(out,tmp);
          };
          break;
      case 5: 
          {
              short[] tmp = val.m_UInt16();
              SeqUInt16Helper.write(out,tmp);
          };
          break;
      case 6: 
          {
              short[] tmp = val.m_SInt16();
              SeqSInt16Helper.write(out,tmp);
          };
          break;
      case 7: 
          {
              int[] tmp = val.m_SInt32();
              SeqSInt32Helper.write(out,tmp);
          };
          break;
      case 8: 
          {
              int[] tmp = val.m_UInt32();
              SeqUInt32Helper.write(out,tmp);
          };
          break;

      case 9: 
          {
              long[] tmp = val.m_SInt64();
              SeqSInt64Helper.write(out,tmp);
          };
          break;
      case 10:
          {
              long[] tmp = val.m_UInt64();
              SeqUInt64Helper.write(out,tmp);
          };
          break;
      case 11:
          {
              float[] tmp = val.m_Float32();
              SeqFloat32Helper.write(out,tmp);
          };
          break;
      case 12:
          {
              double[] tmp = val.m_Float64();
              SeqFloat64Helper.write(out,tmp);
          };
          break;

      case 13:
          {
              Time[] tmp = val.m_Time();
              SeqTimeHelper.write(out,tmp);
          };
          break;
      case 14:
          {
              Date[] tmp = val.m_Date();
              SeqDateHelper.write(out,tmp);
          };
          break;
      case 15:
          {
              TimeStamp[] tmp = val.m_TimeStamp();
              SeqTimeStampHelper.write(out,tmp);
          };
          break;
      case 16:
          {
              // Writes the single int unwrapped from the IntHolder, mirroring case 16 in read.
              int tmp = val.m_RefCursor();
              SInt32Helper.write(out,tmp);
          };
          break;
    }
  }
  
}
