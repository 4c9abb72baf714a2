/*
 * Converts Field values to and from CORBA streams and Any containers, and builds the union
 * TypeCode that describes them. write sends the FieldType discriminator followed by the one member
 * it selects, and read consumes the same two items in the same order. The two switch statements
 * must therefore stay in step with each other, with the tag numbers used by Field's setters and
 * with the member labels in type(). insert and extract route through write and read, using the
 * lazily built TypeCode to tag or check the Any. Most members are encoded by their own helper
 * classes, while the two floating-point members use the stream's float and double primitives
 * directly.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.Any;
import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TCKind;
import com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode;
import com.crystaldecisions.thirdparty.org.omg.CORBA.UnionMember;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class FieldHelper {

    /**
     * Cached union TypeCode. It is null until the first type() call builds it; later calls return
     * the stored object without rebuilding.
     */
    private static TypeCode typeCode_ = null;

    public FieldHelper() {
    }

    /**
     * Marshals val into a fresh output stream obtained from the Any, then has the Any read those
     * bytes back as its value under the Field TypeCode. val must have a member set, because write
     * starts with val.discriminator() and would throw BAD_OPERATION otherwise.
     */
    public static void insert(Any any, com.sap.connectivity.cs.remoting.protocol.CS.Field val) {
        OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static com.sap.connectivity.cs.remoting.protocol.CS.Field extract(Any any) {
        // Compares the Any's type with the Field TypeCode through equivalent(). A mismatch throws
        // BAD_OPERATION before any bytes are read, so read never runs on data of another type.
        if( !any.type().equivalent(type()) ) {
            throw new BAD_OPERATION();

        }

        return read(any.create_input_stream());


    }

    /**
     * Builds the TypeCode on the first call. Each UnionMember gets a member name, the member's own
     * TypeCode, and a label Any holding the FieldType for its index. The ORB from ORB.init() is
     * used here only to create those label Anys, the primitive TypeCodes and the final union
     * TypeCode.
     */
    public static TypeCode type() {
        if( typeCode_ == null ) {
            ORB orb = ORB.init();
            // Nineteen entries, indices 0 to 18, matching the tags Field's setters assign. For
            // each member, the array index, the label value and the case number in read and write
            // must agree, or an Any would describe one member while the stream carries another.
            UnionMember[] members = new UnionMember[19];
            {
                members[0] = new UnionMember();
                members[0].name = "m_NullData";
                members[0].type = com.sap.connectivity.cs.remoting.protocol.CS.BoolHelper.type();
                members[0].label = orb.create_any();
                // The label is the discriminator value that selects this member. Member i gets
                // FieldType.from_int(i), the same number Field stores and the switch cases test;
                // here index 0 with label 0 pairs with m_NullData and BoolHelper.
                FieldTypeHelper.insert(members[0].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(0));
            }

            {
                members[1] = new UnionMember();
                members[1].name = "m_Char";
                // m_Char and m_String share CStringHelper's TypeCode, so only their labels 1 and 2
                // separate them. The UTF8 members at indices 3 and 4 likewise share
                // UTF8StringHelper's TypeCode.
                members[1].type = com.sap.connectivity.cs.remoting.protocol.CS.CStringHelper.type();
                members[1].label = orb.create_any();
                FieldTypeHelper.insert(members[1].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(1));
            }

            {
                members[2] = new UnionMember();
                members[2].name = "m_String";
                members[2].type = com.sap.connectivity.cs.remoting.protocol.CS.CStringHelper.type();
                members[2].label = orb.create_any();
                FieldTypeHelper.insert(members[2].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(2));
            }

            {
                members[3] = new UnionMember();
                members[3].name = "m_UTF8Char";
                members[3].type = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.type();
                members[3].label = orb.create_any();
                FieldTypeHelper.insert(members[3].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(3));
            }

            {
                members[4] = new UnionMember();
                members[4].name = "m_UTF8String";
                members[4].type = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.type();
                members[4].label = orb.create_any();
                FieldTypeHelper.insert(members[4].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(4));
            }

            {
                members[5] = new UnionMember();
                members[5].name = "m_Binary";
                members[5].type = com.sap.connectivity.cs.remoting.protocol.CS.BinaryHelper.type();
                members[5].label = orb.create_any();
                FieldTypeHelper.insert(members[5].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(5));
            }

            {
                members[6] = new UnionMember();
                members[6].name = "m_UInt8";
                members[6].type = com.sap.connectivity.cs.remoting.protocol.CS.UInt8Helper.type();
                members[6].label = orb.create_any();
                FieldTypeHelper.insert(members[6].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(6));
            }

            {
                members[7] = new UnionMember();
                members[7].name = "m_SInt8";
                members[7].type = com.sap.connectivity.cs.remoting.protocol.CS.SInt8Helper.type();
                members[7].label = orb.create_any();
                FieldTypeHelper.insert(members[7].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(7));
            }

            {
                members[8] = new UnionMember();
                members[8].name = "m_UInt16";
                members[8].type = com.sap.connectivity.cs.remoting.protocol.CS.UInt16Helper.type();
                members[8].label = orb.create_any();
                FieldTypeHelper.insert(members[8].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(8));
            }

            {
                members[9] = new UnionMember();
                members[9].name = "m_SInt16";
                members[9].type = com.sap.connectivity.cs.remoting.protocol.CS.SInt16Helper.type();
                members[9].label = orb.create_any();
                FieldTypeHelper.insert(members[9].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(9));
            }

            {
                members[10] = new UnionMember();
                members[10].name = "m_UInt32";
                members[10].type = com.sap.connectivity.cs.remoting.protocol.CS.UInt32Helper.type();
                members[10].label = orb.create_any();
                FieldTypeHelper.insert(members[10].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(10));
            }

            {
                members[11] = new UnionMember();
                members[11].name = "m_SInt32";
                members[11].type = com.sap.connectivity.cs.remoting.protocol.CS.SInt32Helper.type();
                members[11].label = orb.create_any();
                FieldTypeHelper.insert(members[11].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(11));
            }

            {
                members[12] = new UnionMember();
                members[12].name = "m_UInt64";
                members[12].type = com.sap.connectivity.cs.remoting.protocol.CS.UInt64Helper.type();
                members[12].label = orb.create_any();
                FieldTypeHelper.insert(members[12].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(12));
            }

            {
                members[13] = new UnionMember();
                members[13].name = "m_SInt64";
                members[13].type = com.sap.connectivity.cs.remoting.protocol.CS.SInt64Helper.type();
                members[13].label = orb.create_any();
                FieldTypeHelper.insert(members[13].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(13));
            }

            {
                members[14] = new UnionMember();
                members[14].name = "m_Float32";
                // Indices 14 and 15 take primitive float and double TypeCodes from the ORB instead
                // of a helper's TypeCode. This matches the read_float/write_float and
                // read_double/write_double calls in read and write.
                members[14].type = orb.get_primitive_tc(TCKind.tk_float);
                members[14].label = orb.create_any();
                FieldTypeHelper.insert(members[14].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(14));
            }

            {
                members[15] = new UnionMember();
                members[15].name = "m_Float64";
                members[15].type = orb.get_primitive_tc(TCKind.tk_double);
                members[15].label = orb.create_any();
                FieldTypeHelper.insert(members[15].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(15));
            }

            {
                members[16] = new UnionMember();
                members[16].name = "m_Time";
                members[16].type = com.sap.connectivity.cs.remoting.protocol.CS.TimeHelper.type();
                members[16].label = orb.create_any();
                FieldTypeHelper.insert(members[16].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(16));
            }

            {
                members[17] = new UnionMember();
                members[17].name = "m_Date";
                members[17].type = com.sap.connectivity.cs.remoting.protocol.CS.DateHelper.type();
                members[17].label = orb.create_any();
                FieldTypeHelper.insert(members[17].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(17));
            }

            {
                members[18] = new UnionMember();
                members[18].name = "m_TimeStamp";
                members[18].type = com.sap.connectivity.cs.remoting.protocol.CS.TimeStampHelper.type();
                members[18].label = orb.create_any();
                FieldTypeHelper.insert(members[18].label, com.sap.connectivity.cs.remoting.protocol.CS.FieldType.from_int(18));
            }

            // The union's discriminator type is FieldType's TypeCode, so every label inserted
            // above must be a value of that type.
            TypeCode discType = FieldTypeHelper.type();
            // Combines the repository ID, the name Field, the discriminator type and the member
            // array into the union TypeCode that insert applies and extract compares against. It
            // is stored only after all nineteen members are filled in.
            typeCode_ = orb.create_union_tc(id(), "Field", discType, members);
        }
        return typeCode_;
    }

    /**
     * Repository ID that type() passes to create_union_tc as the identity of this union type.
     */
    public static java.lang.String id() {
        return "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Field:1.0";
    }

    /**
     * Reads the discriminator first, then exactly one member with the helper for that tag, and
     * stores it through the matching setter, which also sets the tag. The order and the helper per
     * case mirror write; reading a member with a different helper than write used would misalign
     * everything after it in the stream.
     */
    public static com.sap.connectivity.cs.remoting.protocol.CS.Field read(InputStream in) {
        com.sap.connectivity.cs.remoting.protocol.CS.Field result = new com.sap.connectivity.cs.remoting.protocol.CS.Field();
        {
            com.sap.connectivity.cs.remoting.protocol.CS.FieldType disc;
            disc = FieldTypeHelper.read(in);;
            // Dispatches on disc.value(), the FieldType's integer, which lines up with tags 0 to
            // 18 in Field.
            switch(disc.value()) {
                case 0 :
                {
                    boolean tmp1;
                    tmp1 = com.sap.connectivity.cs.remoting.protocol.CS.BoolHelper.read(in);;
                    result.m_NullData(tmp1);
                }
                break;
                case 1 :
                {
                    byte[] tmp2;
                    // Cases 1 and 2 read the same way with CStringHelper and differ only in the
                    // setter, and therefore the tag, they apply. Cases 3 and 4 do the same with
                    // UTF8StringHelper, and cases 8 and 9 both produce a short.
                    tmp2 = com.sap.connectivity.cs.remoting.protocol.CS.CStringHelper.read(in);;
                    result.m_Char(tmp2);
                }
                break;
                case 2 :
                {
                    byte[] tmp3;
                    tmp3 = com.sap.connectivity.cs.remoting.protocol.CS.CStringHelper.read(in);;
                    result.m_String(tmp3);
                }
                break;
                case 3 :
                {
                    byte[] tmp4;
                    tmp4 = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);;
                    result.m_UTF8Char(tmp4);
                }
                break;
                case 4 :
                {
                    byte[] tmp5;
                    tmp5 = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);;
                    result.m_UTF8String(tmp5);
                }
                break;
                case 5 :
                {
                    byte[] tmp6;
                    tmp6 = com.sap.connectivity.cs.remoting.protocol.CS.BinaryHelper.read(in);;
                    result.m_Binary(tmp6);
                }
                break;
                case 6 :
                {
                    byte tmp7;
                    tmp7 = com.sap.connectivity.cs.remoting.protocol.CS.UInt8Helper.read(in);;
                    result.m_UInt8(tmp7);
                }
                break;
                case 7 :
                {
                    short tmp8;
                    tmp8 = com.sap.connectivity.cs.remoting.protocol.CS.SInt8Helper.read(in);;
                    result.m_SInt8(tmp8);
                }
                break;
                case 8 :
                {
                    short tmp9;
                    tmp9 = com.sap.connectivity.cs.remoting.protocol.CS.UInt16Helper.read(in);;
                    result.m_UInt16(tmp9);
                }
                break;
                case 9 :
                {
                    short tmp10;
                    tmp10 = com.sap.connectivity.cs.remoting.protocol.CS.SInt16Helper.read(in);;
                    result.m_SInt16(tmp10);
                }
                break;
                case 10 :
                {
                    int tmp11;
                    tmp11 = com.sap.connectivity.cs.remoting.protocol.CS.UInt32Helper.read(in);;
                    result.m_UInt32(tmp11);
                }
                break;
                case 11 :
                {
                    int tmp12;
                    tmp12 = com.sap.connectivity.cs.remoting.protocol.CS.SInt32Helper.read(in);;
                    result.m_SInt32(tmp12);
                }
                break;
                case 12 :
                {
                    long tmp13;
                    tmp13 = com.sap.connectivity.cs.remoting.protocol.CS.UInt64Helper.read(in);;
                    result.m_UInt64(tmp13);
                }
                break;
                case 13 :
                {
                    long tmp14;
                    tmp14 = com.sap.connectivity.cs.remoting.protocol.CS.SInt64Helper.read(in);;
                    result.m_SInt64(tmp14);
                }
                break;
                case 14 :
                {
                    float tmp15;
                    // The float is read directly from the stream, matching out.write_float in
                    // write.
                    tmp15 = in.read_float();;
                    result.m_Float32(tmp15);
                }
                break;
                case 15 :
                {
                    double tmp16;
                    tmp16 = in.read_double();;
                    result.m_Float64(tmp16);
                }
                break;
                case 16 :
                {
                    Time tmp17;
                    tmp17 = com.sap.connectivity.cs.remoting.protocol.CS.TimeHelper.read(in);;
                    result.m_Time(tmp17);
                }
                break;
                case 17 :
                {
                    Date tmp18;
                    tmp18 = com.sap.connectivity.cs.remoting.protocol.CS.DateHelper.read(in);;
                    result.m_Date(tmp18);
                }
                break;
                case 18 :
                {
                    TimeStamp tmp19;
                    tmp19 = com.sap.connectivity.cs.remoting.protocol.CS.TimeStampHelper.read(in);;
                    result.m_TimeStamp(tmp19);
                }
                break;
                // A discriminator outside 0 to 18 reads no member bytes and returns a Field on
                // which no setter ran. Its set flag stays false, so any getter on it, or a later
                // write of it, throws BAD_OPERATION.
                default :
                break;

            }
        }
        return result;
    }

    /**
     * Writes the discriminator and then the selected member, fetched through the getter for that
     * tag. If val was never set, discriminator() throws BAD_OPERATION before anything is written;
     * a null val throws NullPointerException at that same call.
     */
    public static void write(OutputStream out, com.sap.connectivity.cs.remoting.protocol.CS.Field val) {
        com.sap.connectivity.cs.remoting.protocol.CS.FieldType disc;
        disc = val.discriminator();
        FieldTypeHelper.write(out, disc);
        // Each case calls the getter whose tag equals the case number, so the getter's own tag
        // check agrees with the switch. For example, a Field set through m_Float64 writes disc 15
        // and then a double.
        switch(disc.value()) {
            case 0 :
            {
                boolean tmp20;
                tmp20 = val.m_NullData();
                com.sap.connectivity.cs.remoting.protocol.CS.BoolHelper.write(out, tmp20);
            }
            break;
            case 1 :
            {
                byte[] tmp21;
                tmp21 = val.m_Char();
                com.sap.connectivity.cs.remoting.protocol.CS.CStringHelper.write(out, tmp21);
            }
            break;
            case 2 :
            {
                byte[] tmp22;
                tmp22 = val.m_String();
                com.sap.connectivity.cs.remoting.protocol.CS.CStringHelper.write(out, tmp22);
            }
            break;
            case 3 :
            {
                byte[] tmp23;
                tmp23 = val.m_UTF8Char();
                com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(out, tmp23);
            }
            break;
            case 4 :
            {
                byte[] tmp24;
                tmp24 = val.m_UTF8String();
                com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(out, tmp24);
            }
            break;
            case 5 :
            {
                byte[] tmp25;
                tmp25 = val.m_Binary();
                com.sap.connectivity.cs.remoting.protocol.CS.BinaryHelper.write(out, tmp25);
            }
            break;
            case 6 :
            {
                byte tmp26;
                tmp26 = val.m_UInt8();
                com.sap.connectivity.cs.remoting.protocol.CS.UInt8Helper.write(out, tmp26);
            }
            break;
            case 7 :
            {
                short tmp27;
                tmp27 = val.m_SInt8();
                com.sap.connectivity.cs.remoting.protocol.CS.SInt8Helper.write(out, tmp27);
            }
            break;
            case 8 :
            {
                short tmp28;
                tmp28 = val.m_UInt16();
                com.sap.connectivity.cs.remoting.protocol.CS.UInt16Helper.write(out, tmp28);
            }
            break;
            case 9 :
            {
                short tmp29;
                tmp29 = val.m_SInt16();
                com.sap.connectivity.cs.remoting.protocol.CS.SInt16Helper.write(out, tmp29);
            }
            break;
            case 10 :
            {
                int tmp30;
                tmp30 = val.m_UInt32();
                com.sap.connectivity.cs.remoting.protocol.CS.UInt32Helper.write(out, tmp30);
            }
            break;
            case 11 :
            {
                int tmp31;
                tmp31 = val.m_SInt32();
                com.sap.connectivity.cs.remoting.protocol.CS.SInt32Helper.write(out, tmp31);
            }
            break;
            case 12 :
            {
                long tmp32;
                tmp32 = val.m_UInt64();
                com.sap.connectivity.cs.remoting.protocol.CS.UInt64Helper.write(out, tmp32);
            }
            break;
            case 13 :
            {
                long tmp33;
                tmp33 = val.m_SInt64();
                com.sap.connectivity.cs.remoting.protocol.CS.SInt64Helper.write(out, tmp33);
            }
            break;
            case 14 :
            {
                float tmp34;
                tmp34 = val.m_Float32();
                out.write_float(tmp34);
            }
            break;
            case 15 :
            {
                double tmp35;
                tmp35 = val.m_Float64();
                out.write_double(tmp35);
            }
            break;
            case 16 :
            {
                Time tmp36;
                tmp36 = val.m_Time();
                com.sap.connectivity.cs.remoting.protocol.CS.TimeHelper.write(out, tmp36);
            }
            break;
            case 17 :
            {
                Date tmp37;
                tmp37 = val.m_Date();
                com.sap.connectivity.cs.remoting.protocol.CS.DateHelper.write(out, tmp37);
            }
            break;
            case 18 :
            {
                TimeStamp tmp38;
                tmp38 = val.m_TimeStamp();
                com.sap.connectivity.cs.remoting.protocol.CS.TimeStampHelper.write(out, tmp38);
            }
            break;
            // Reached only if disc.value() falls outside 0 to 18. Then only the discriminator is
            // written, and read on the receiving side likewise returns an unset Field.
            default :
            break;

        }
    }

}
