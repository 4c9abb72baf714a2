/*
 * Marshals the Argument union to and from CORBA streams and Any values. On the wire each value is
 * its ArgumentTag followed by the payload for that tag. read picks the alternative by switching on
 * the tag, and write does the reverse using the Argument's current discriminator. type() describes
 * the same layout as a union TypeCode whose members are labelled with ArgumentTag values, and
 * extract uses that TypeCode to reject a mismatched Any.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

/**
 * Helper class for : Argument
 */


// IDL:protocol.remoting.cs.connectivity.sap.com/CS/Argument:1.0
final public class ArgumentHelper
{
  private static String  _id = "IDL:protocol.remoting.cs.connectivity.sap.com/CS/Argument:1.0";

  /**
   * Writes the union into a stream taken from the Any and reads it back under the union TypeCode,
   * which sets both the Any's contents and its type.
   */
  public static void insert (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a, com.sap.connectivity.cs.remoting.protocol.CS.Argument that)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.sap.connectivity.cs.remoting.protocol.CS.Argument extract (com.crystaldecisions.thirdparty.org.omg.CORBA.Any a)
  {
    // The equivalence check runs before any decoding, so an Any holding another type fails with
    // BAD_OPERATION rather than a stream error.
    if ( !a.type ().equivalent (type ()) )
    {
      throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION ();
    }
    return read (a.create_input_stream ());
  }

  private static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode __typeCode = null;
  public static com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb = com.crystaldecisions.thirdparty.org.omg.CORBA.ORB.init ();
      // Six members, one per alternative. The array index is only the member position; the label
      // Any holds the tag the stream actually carries.
      com.crystaldecisions.thirdparty.org.omg.CORBA.UnionMember _members0[] = new com.crystaldecisions.thirdparty.org.omg.CORBA.UnionMember [6];
      com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = com.sap.connectivity.cs.remoting.protocol.CS.CStringHelper.type ();
      _members0[0] = new com.crystaldecisions.thirdparty.org.omg.CORBA.UnionMember (
        "m_String",
        null,
        _tcOf_members0,
        null);
      // Each label is a fresh Any holding the member's ArgumentTag, which is how the union
      // TypeCode maps a discriminator value to a member.
      _members0[0].label = orb.create_any ();
      com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTagHelper.insert (_members0[0].label, com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTag.from_int (0));
      _tcOf_members0 = com.sap.connectivity.cs.remoting.protocol.CS.CStringHelper.type ();
      _members0[1] = new com.crystaldecisions.thirdparty.org.omg.CORBA.UnionMember (
        "m_QuotedString",
        null,
        _tcOf_members0,
        null);
      _members0[1].label = orb.create_any ();
      com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTagHelper.insert (_members0[1].label, com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTag.from_int (1));
      _tcOf_members0 = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.type ();
      _members0[2] = new com.crystaldecisions.thirdparty.org.omg.CORBA.UnionMember (
        "m_UTF8String",
        null,
        _tcOf_members0,
        null);
      _members0[2].label = orb.create_any ();
      com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTagHelper.insert (_members0[2].label, com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTag.from_int (2));
      _tcOf_members0 = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.type ();
      _members0[3] = new com.crystaldecisions.thirdparty.org.omg.CORBA.UnionMember (
        "m_QuotedUTF8String",
        null,
        _tcOf_members0,
        null);
      _members0[3].label = orb.create_any ();
      com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTagHelper.insert (_members0[3].label, com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTag.from_int (3));
      // Member position 4 is m_UInt32 but carries tag 5, and position 5 is m_SInt32 with tag 4.
      // This matches the tag numbers used by Argument and by the read and write switches.
      _tcOf_members0 = com.sap.connectivity.cs.remoting.protocol.CS.UInt32Helper.type ();
      _members0[4] = new com.crystaldecisions.thirdparty.org.omg.CORBA.UnionMember (
        "m_UInt32",
        null,
        _tcOf_members0,
        null);
      _members0[4].label = orb.create_any ();
      com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTagHelper.insert (_members0[4].label, com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTag.from_int (5));
      _tcOf_members0 = com.sap.connectivity.cs.remoting.protocol.CS.SInt32Helper.type ();
      _members0[5] = new com.crystaldecisions.thirdparty.org.omg.CORBA.UnionMember (
        "m_SInt32",
        null,
        _tcOf_members0,
        null);
      _members0[5].label = orb.create_any ();
      com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTagHelper.insert (_members0[5].label, com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTag.from_int (4));
      // The discriminator TypeCode comes from ArgumentTagHelper, so the union is keyed on
      // ArgumentTag rather than on a plain integer.
      com.crystaldecisions.thirdparty.org.omg.CORBA.TypeCode _disTypeCode = com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTagHelper.type ();
      __typeCode = orb.create_union_tc (com.sap.connectivity.cs.remoting.protocol.CS.ArgumentHelper.id (), "Argument", _disTypeCode, _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.sap.connectivity.cs.remoting.protocol.CS.Argument read (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream istream)
  {
    com.sap.connectivity.cs.remoting.protocol.CS.Argument value = new com.sap.connectivity.cs.remoting.protocol.CS.Argument ();
    // The tag is read before the payload because it decides which helper decodes the next bytes.
    com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTag _dis0 = com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTagHelper.read (istream);
    switch (_dis0.value ())
    {
    // Tags 0 and 1 share the CString encoding, and tags 2 and 3 share the UTF8String encoding;
    // only the tag records which form it is. For example, tag 1 reads a CString and stores it
    // through m_QuotedString.
    case 0:
      byte[] _o1 = com.sap.connectivity.cs.remoting.protocol.CS.CStringHelper.read (istream);
      value.m_String (_o1);
      break;
    case 1:
      byte[] _o2 = com.sap.connectivity.cs.remoting.protocol.CS.CStringHelper.read (istream);
      value.m_QuotedString (_o2);
      break;
    case 2:
      byte[] _o3 = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read (istream);
      value.m_UTF8String (_o3);
      break;
    case 3:
      byte[] _o4 = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read (istream);
      value.m_QuotedUTF8String (_o4);
      break;
    case 4:
      int _o5 = com.sap.connectivity.cs.remoting.protocol.CS.SInt32Helper.read (istream);
      value.m_SInt32 (_o5);
      break;
    case 5:
      int _o6 = com.sap.connectivity.cs.remoting.protocol.CS.UInt32Helper.read (istream);
      value.m_UInt32 (_o6);
      break;
      // A tag value outside 0 to 5 reads no payload and calls no setter, so discriminator() on the
      // returned Argument throws BAD_OPERATION.
      default:break;
    }
    return value;
  }

  public static void write (com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream ostream, com.sap.connectivity.cs.remoting.protocol.CS.Argument value)
  {
    // discriminator() throws BAD_OPERATION if no setter was ever called, so an empty Argument
    // cannot be written. The tag goes out before the payload to match read.
    com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTag _dis0 = value.discriminator ();
    com.sap.connectivity.cs.remoting.protocol.CS.ArgumentTagHelper.write (ostream, _dis0);
    switch (_dis0.value ())
    {
    case 0:
      // Each getter rechecks the stored tag, so this switch and the getters it calls must agree on
      // tag numbers.
      byte[] _o1 = value.m_String ();
      com.sap.connectivity.cs.remoting.protocol.CS.CStringHelper.write (ostream, _o1);
      break;
    case 1:
      byte[] _o2 = value.m_QuotedString ();
      com.sap.connectivity.cs.remoting.protocol.CS.CStringHelper.write (ostream, _o2);
      break;
    case 2:
      byte[] _o3 = value.m_UTF8String ();
      com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write (ostream, _o3);
      break;
    case 3:
      byte[] _o4 = value.m_QuotedUTF8String ();
      com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write (ostream, _o4);
      break;
    // Case 4 is the signed form and case 5 the unsigned one. Both payloads are Java ints, and only
    // the tag and the helper distinguish them.
    case 4:
      int _o5 = value.m_SInt32 ();
      com.sap.connectivity.cs.remoting.protocol.CS.SInt32Helper.write (ostream, _o5);
      break;
    case 5:
      int _o6 = value.m_UInt32 ();
      com.sap.connectivity.cs.remoting.protocol.CS.UInt32Helper.write (ostream, _o6);
      break;
      default:break;
    }
  }

}
