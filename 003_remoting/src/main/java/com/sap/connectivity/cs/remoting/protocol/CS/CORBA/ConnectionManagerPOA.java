/*
 * Server-side base for ConnectionManager: a subclass implements the six operations, and the ORB
 * hands each incoming request to _invoke. _invoke locates the operation name by binary search in a
 * sorted name table and calls the matching handle method. Each handler reads the in-arguments from
 * the request stream in declared order and creates empty holders for the out-arguments. It then
 * calls the subclass, creates the reply and writes the out values in parameter order.
 * _all_interfaces and _this use the same repository id as ConnectionManagerHelper, so references
 * obtained here narrow cleanly to the typed interface.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

public abstract class ConnectionManagerPOA extends com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant
 implements ConnectionManagerOperations, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Repository ids this servant supports; returned unchanged whatever POA or object id is asked
   * about.
   */
  static final String[] _ob_ids_ =
  {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/ConnectionManager:1.0"
  };

  public String[] _all_interfaces (com.crystaldecisions.thirdparty.org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public ConnectionManager _this() 
  {
    // Obtains a reference to this servant through the ORB and converts it to the typed interface
    // with ConnectionManagerHelper.narrow.
    return ConnectionManagerHelper.narrow(super._this_object());
  }

  public ConnectionManager _this(com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb) 
  {
    return ConnectionManagerHelper.narrow(super._this_object(orb));
  }

  public com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _invoke (String method, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    // The search below only works while this array stays sorted by String.compareTo and each
    // switch case number equals its name's index. A new operation has to be inserted in sorted
    // position and the cases after it renumbered.
    String operations[]={ "BuildBOStrings" , "ConnectionDescription" , "ConnectionDescriptionWithBOStrings" , "Inquiry" , "InquiryWithProperties" , "Release" };

    int first=0;
    int last=operations.length;
    int operation=-1;
    // Example: for "Release", first=0 and last=6 give half=3. "Inquiry" sorts before "Release", so
    // first=4. The next half=5 matches and operation=5. A name missing from the table leaves
    // operation at -1.
    while(first<last) {
      int half=(first+last)/2;
      // compareTo is case-sensitive and a prefix sorts before its extensions, which is why
      // "ConnectionDescription" precedes "ConnectionDescriptionWithBOStrings".
      int result=operations[half].compareTo(method);
      if(result==0) {
        operation=half;
        break;
      }
      else {
        if(result>0) last=half;
        else first=half+1;
      }
    }

com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out=null;
    switch(operation) {
      case 0: // BuildBOStrings

        {
	          out=handleBuildBOStrings(in,rh); break;
        }
      case 1: // ConnectionDescription
        {
          out=handleConnectionDescription(in,rh); break;
        }
      case 2: // ConnectionDescriptionWithBOStrings
        {
          out=handleConnectionDescriptionWithBOStrings(in,rh); break;
        }
      case 3: // Inquiry
        {
          out=handleInquiry(in,rh); break;
        }
      case 4: // InquiryWithProperties
        {
          out=handleInquiryWithProperties(in,rh); break;
        }
      case 5: // Release
        {
          out=handleRelease(in,rh); break;
        }
      default:
        // Any name not found by the search ends here as a BAD_OPERATION system exception rather
        // than a reply.
        throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    }
    return out;
  } // _invoke

  // helper methods
  private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleBuildBOStrings(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out=null;
    // The single in-argument comes from the request; both BOString holders and the error holder
    // start empty for BuildBOStrings to fill.
    byte[] Description=com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
    com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder BOString1 = new com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder();
    com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder BOString2 = new com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder();
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09 = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();
    this.BuildBOStrings(Description,BOString1,BOString2,errors09);
    // The reply is created only after the operation returns, so an exception from BuildBOStrings
    // leaves _invoke before any reply is started. The writes follow the parameter order:
    // BOString1, BOString2, then the error set.
    out=rh.createReply();
    com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(out, BOString1.value);
    com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(out, BOString2.value);
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, errors09.value);
    return out;
}

  // helper methods
  private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleConnectionDescription(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out=null;
    // Only the locale travels in the request; the description and error set are returned through
    // holders.
    com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor locale19 = com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptorHelper.read(in);
    com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder Description11 = new com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder();
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09 = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();
    this.ConnectionDescription(locale19,Description11,errors09);
    out=rh.createReply();
    com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(out, Description11.value);
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, errors09.value);
    return out;
}

  // helper methods
  private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleConnectionDescriptionWithBOStrings(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out=null;
    // In-arguments are read in declared order: BOString1, BOString2, then the locale. Reading them
    // in another order would misparse the stream.
    byte[] BOString1=com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
    byte[] BOString2=com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
    com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor locale19 = com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptorHelper.read(in);
    com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder Description11 = new com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder();
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09 = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();
    this.ConnectionDescriptionWithBOStrings(BOString1,BOString2,locale19,Description11,errors09);
    out=rh.createReply();
    com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(out, Description11.value);
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, errors09.value);
    return out;
}

  // helper methods
  private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleInquiry(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out=null;
    // One BOString is the only in-argument; the reply carries the description followed by the
    // error set.
    byte[] BOString=com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
    com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder Description11 = new com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder();
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09 = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();
    this.Inquiry(BOString,Description11,errors09);
    out=rh.createReply();
    com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(out, Description11.value);
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, errors09.value);
    return out;
}

  // helper methods
  private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleInquiryWithProperties(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out=null;
    byte[] BOString=com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(in);
    // The driver property set follows the BOString in the request stream and is read as a
    // ConnectionProperty array.
    com.sap.connectivity.cs.remoting.protocol.CS.ConnectionProperty[] DriverProperties20 = com.sap.connectivity.cs.remoting.protocol.CS.ConnectionPropertySetHelper.read(in);
    com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder Description11 = new com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder();
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09 = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();
    this.InquiryWithProperties(BOString,DriverProperties20,Description11,errors09);
    out=rh.createReply();
    // Same reply layout as Inquiry: the description first, then the errors.
    com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(out, Description11.value);
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, errors09.value);
    return out;
}

  // helper methods
  private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleRelease(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out=null;
    // Release has no arguments and no results, so the reply created afterwards carries no body.
    this.Release();
    out=rh.createReply();
    return out;
}

} // class ConnectionManagerPOA
