/*
 * Server-side base for Dictionary: a subclass implements the two Dictionary operations plus the
 * five inherited from GenericJob, and the ORB passes each request to _invoke. _invoke
 * binary-searches a sorted table of all seven operation names and calls the matching handler. Each
 * handler reads in-arguments in declared order and creates holders for out-arguments. It then
 * calls the subclass and builds the reply with the returned Status first, followed by the out
 * values. _this narrows through DictionaryHelper, which checks the same repository id listed first
 * in _ob_ids_.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

//        Dictionary Interface
public abstract class DictionaryPOA extends com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant
 implements DictionaryOperations, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InvokeHandler
{

  /**
   * The inherited GenericJob id is listed after the Dictionary id, so the servant reports support
   * for both interfaces.
   */
  static final String[] _ob_ids_ =
  {
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Dictionary:1.0",
    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0"
  };

  public String[] _all_interfaces (com.crystaldecisions.thirdparty.org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public Dictionary _this() 
  {
    // Gets this servant's reference from the ORB and narrows it to Dictionary.
    return DictionaryHelper.narrow(super._this_object());
  }

  public Dictionary _this(com.crystaldecisions.thirdparty.org.omg.CORBA.ORB orb) 
  {
    return DictionaryHelper.narrow(super._this_object(orb));
  }

  public com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream _invoke (String method, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in, com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    // Mixes the inherited GenericJob operations with UpdateBindings and UpdateProperty. The array
    // must stay in String.compareTo order, with each case number equal to its name's index.
    String operations[]={ "Abort" , "Fetch" , "Ping" , "PingWithMsg" , "Release" , "UpdateBindings" , "UpdateProperty" };

    int first=0;
    int last=operations.length;
    int operation=-1;
    // Example: for "UpdateProperty", half=3 ("PingWithMsg") is smaller, so first=4. half=5
    // ("UpdateBindings") is still smaller because 'B' precedes 'P', so first=6. half=6 matches.
    while(first<last) {
      int half=(first+last)/2;
      // A prefix sorts first, so "Ping" must stay ahead of "PingWithMsg".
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
      case 0: // Abort

        {
	          out=handleAbort(in,rh); break;
        }
      case 1: // Fetch
        {
          out=handleFetch(in,rh); break;
        }
      case 2: // Ping
        {
          out=handlePing(in,rh); break;
        }
      case 3: // PingWithMsg
        {
          out=handlePingWithMsg(in,rh); break;
        }
      case 4: // Release
        {
          out=handleRelease(in,rh); break;
        }
      case 5: // UpdateBindings
        {
          out=handleUpdateBindings(in,rh); break;
        }
      case 6: // UpdateProperty
        {
          out=handleUpdateProperty(in,rh); break;
        }
      default:
        // Names outside the table, including ConnectionManager-only operations, raise
        // BAD_OPERATION.
        throw new com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION();
    }
    return out;
  } // _invoke

  // helper methods
  private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleAbort(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out=null;
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09 = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();
    // Abort takes no in-arguments; the returned Status is written before the error set.
    com.sap.connectivity.cs.remoting.protocol.CS.Status _result = this.Abort(errors09);
    out=rh.createReply();
    com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.write(out, _result);
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, errors09.value);
    return out;
}

  // helper methods
  private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleFetch(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out=null;
    com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder Records12 = new com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder();
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09 = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();
    com.sap.connectivity.cs.remoting.protocol.CS.Status _result = this.Fetch(Records12,errors09);
    // Reply order is Status, then the record set, then the errors, matching the return value
    // followed by the parameter order.
    out=rh.createReply();
    com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.write(out, _result);
    com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper.write(out, Records12.value);
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, errors09.value);
    return out;
}

  // helper methods
  private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handlePing(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out=null;
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09 = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();
    com.sap.connectivity.cs.remoting.protocol.CS.Status _result = this.Ping(errors09);
    out=rh.createReply();
    com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.write(out, _result);
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, errors09.value);
    return out;
}

  // helper methods
  private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handlePingWithMsg(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out=null;
    // Message is an out-only argument, so nothing is read from the request before PingWithMsg
    // runs.
    com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder Message = new com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder();
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09 = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();
    com.sap.connectivity.cs.remoting.protocol.CS.Status _result = this.PingWithMsg(Message,errors09);
    out=rh.createReply();
    com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.write(out, _result);
    com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(out, Message.value);
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, errors09.value);
    return out;
}

  // helper methods
  private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleRelease(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out=null;
    // Release returns nothing, so the reply is created empty.
    this.Release();
    out=rh.createReply();
    return out;
}

  // helper methods
  private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleUpdateBindings(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out=null;
    // The new bindings arrive as a CType array decoded by SQLBindingHelper.
    com.sap.connectivity.cs.remoting.protocol.CS.CType[] NewBindings = com.sap.connectivity.cs.remoting.protocol.CS.SQLBindingHelper.read(in);
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09 = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();
    com.sap.connectivity.cs.remoting.protocol.CS.Status _result = this.UpdateBindings(NewBindings,errors09);
    out=rh.createReply();
    com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.write(out, _result);
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, errors09.value);
    return out;
}

  // helper methods
  private com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream handleUpdateProperty(com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream in,com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler rh)
  {
    com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream out=null;
    // The property is decoded with CSPropertyHelper; the reply carries the Status and then the
    // error set.
    com.sap.connectivity.cs.remoting.protocol.CS.CSProperty Property15 = com.sap.connectivity.cs.remoting.protocol.CS.CSPropertyHelper.read(in);
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors09 = new com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder();
    com.sap.connectivity.cs.remoting.protocol.CS.Status _result = this.UpdateProperty(Property15,errors09);
    out=rh.createReply();
    com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.write(out, _result);
    com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.write(out, errors09.value);
    return out;
}

} // class DictionaryPOA
