/*
 * Server-side CORBA skeleton for the OpenDictionary interface. The ORB hands each incoming request
 * to _invoke with the operation name, which finds the name by binary search in a sorted table and
 * maps the found position to one private invoke helper. Each helper reads the in-parameters from
 * the request stream, creates empty holders for the out-parameters, calls the abstract operation a
 * concrete subclass supplies, and only then creates the reply and writes the returned status, each
 * holder's value and the error set into it. An unknown name raises BAD_OPERATION.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InvokeHandler;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.POA;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant;
import com.sap.connectivity.cs.remoting.protocol.CS.CSProperty;
import com.sap.connectivity.cs.remoting.protocol.CS.CSPropertyHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.cs.remoting.protocol.CS.ColumnSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ColumnSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.DBObject;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.OwnerTypeHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.QualifierSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.QualifierSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.QualifierTypeHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.SQLBindingHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.TableHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.TableSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.TableTypeSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

/**
 * Abstract because none of the OpenDictionaryOperations methods are implemented here; a concrete
 * servant must provide every one of them that the helpers below call.
 */
abstract public class OpenDictionaryPOA extends Servant implements InvokeHandler, OpenDictionaryOperations
{

	/**
	 * Repository IDs reported for this servant, with OpenDictionary's own ID first.
	 * _all_interfaces hands out this same array instance to every caller, so its contents must not
	 * be modified at run time.
	 */
	static final String[] objectIds = {
			"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/OpenDictionary:1.0", 
			"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Dictionary:1.0",
		    "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0"
		    };

  /**
   * Narrows the untyped reference the Servant base class produces for this servant to the typed
   * OpenDictionary interface.
   */
  public OpenDictionary _this()
  {
    return OpenDictionaryHelper.narrow(super._this_object());
  }

  /**
   * Same as _this() but passes an ORB through to the base class, which uses it to obtain the
   * reference.
   */
  public OpenDictionary _this(ORB orb)
  {
    return OpenDictionaryHelper.narrow(super._this_object(orb));
  }

  /**
   * Ignores both arguments, so every object this servant incarnates reports the same interface
   * list.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return objectIds;
  }

  /**
   * The switch cases must use the same positions as this table. Adding an operation means
   * inserting its name in sorted order and renumbering every later case. Names are compared with
   * String.compareTo, so matching is case-sensitive and ordering is by character code, which is
   * why "Fetch" sorts before "FetchColumns".
   */
  public OutputStream _invoke(String opName, InputStream _in, ResponseHandler handler)
  {
    // must stay sorted for the binary search below
    String[] operations = {
        "Abort",
        "Columns",
        "CurrentOwner",
        "CurrentQualifier",
        "Fetch",
        "FetchColumns",
        "FetchOwners",
        "FetchQualifiers",
        "FetchTables",
        "ForeignKeys",
        "Owners",
        "OwnersWithQualifier",
        "Ping",
        "PingWithMsg",
        "PrimaryKey",
        "Qualifiers",
        "ReferentialDependencies",
        "Release",
        "Tables",
        "TablesWithAllCriteria",
        "TablesWithOwner",
        "TablesWithPatternAndTypes",
        "TablesWithQualifier",
        "TablesWithQualifierAndOwner",
        "UpdateBindings",
        "UpdateProperty",
        };
    // Stays -1 when no name matches, which falls through to the default case.
    int index = -1;
    // The search range is lo inclusive to hi exclusive, so hi starts at the table length rather
    // than length - 1.
    int lo = 0, hi = operations.length, simil;
    while(lo < hi)
    {
      // Example for "Ping" with 26 names: mid 13 "PingWithMsg" compares greater, so hi becomes 13;
      // mid 6 "FetchOwners" compares less, so lo becomes 7; mid 10 "Owners" compares less, so lo
      // becomes 11; mid 12 "Ping" compares equal, giving index 12.
      if((simil = operations[(lo + hi) / 2].compareTo(opName)) == 0)
      {
        index = (lo + hi) / 2;
        break;
      }
      // A positive result means the table entry sorts after opName, so the upper half including
      // mid is dropped.
      if(simil > 0)
      {
        hi = (lo + hi) / 2;
      }
      else
      {
        // Mid was already compared, so the new lower bound skips past it.
        lo = (lo + hi) / 2 + 1;
      }
    }
    switch(index)
    {
    case 0: // Abort
      return invokeAbort(_in,handler);
    case 1: // Columns
      return invokeColumns(_in,handler);
    case 2: // CurrentOwner
      return invokeCurrentOwner(_in,handler);
    case 3: // CurrentQualifier
      return invokeCurrentQualifier(_in,handler);
    case 4: // Fetch
      return invokeFetch(_in,handler);
    case 5: // FetchColumns
      return invokeFetchColumns(_in,handler);
    case 6: // FetchOwners
      return invokeFetchOwners(_in,handler);
    case 7: // FetchQualifiers
      return invokeFetchQualifiers(_in,handler);
    case 8: // FetchTables
      return invokeFetchTables(_in,handler);
    case 9: // ForeignKeys
      return invokeForeignKeys(_in,handler);
    case 10: // Owners
      return invokeOwners(_in,handler);
    case 11: // OwnersWithQualifier
      return invokeOwnersWithQualifier(_in,handler);
    case 12: // Ping
      return invokePing(_in,handler);
    case 13: // PingWithMsg
      return invokePingWithMsg(_in,handler);
    case 14: // PrimaryKey
      return invokePrimaryKey(_in,handler);
    case 15: // Qualifiers
      return invokeQualifiers(_in,handler);
    case 16: // ReferentialDependencies
      return invokeReferentialDependencies(_in,handler);
    case 17: // Release
      return invokeRelease(_in,handler);
    case 18: // Tables
      return invokeTables(_in,handler);
    case 19: // TablesWithAllCriteria
      return invokeTablesWithAllCriteria(_in,handler);
    case 20: // TablesWithOwner
      return invokeTablesWithOwner(_in,handler);
    case 21: // TablesWithPatternAndTypes
      return invokeTablesWithPatternAndTypes(_in,handler);
    case 22: // TablesWithQualifier
      return invokeTablesWithQualifier(_in,handler);
    case 23: // TablesWithQualifierAndOwner
      return invokeTablesWithQualifierAndOwner(_in,handler);
    case 24: // UpdateBindings
      return invokeUpdateBindings(_in,handler);
    case 25: // UpdateProperty
      return invokeUpdateProperty(_in,handler);
    // Reached for any name not in the table, including names that differ from an entry only in
    // letter case.
    default:
      throw new BAD_OPERATION();
    }
  }

  /**
   * Abort takes no in-parameters, so nothing is read from the request. If the operation throws, no
   * reply has been created and the exception leaves _invoke. The reply holds the status, then the
   * error set.
   */
  private OutputStream invokeAbort(InputStream _in, ResponseHandler handler)
  {
    Status _status;
    OutputStream out = null;
    // Whatever the implementation leaves in value, including the holder's initial value if it
    // never assigns one, is what gets marshalled into the reply.
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = Abort(errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    ErrorSetHelper.write(out,errorset.value);
    return out;
  }

  /**
   * Reads one table identifier, then replies with the status, column set and error set. The client
   * must unmarshal them in exactly this order.
   */
  private OutputStream invokeColumns(InputStream _in, ResponseHandler handler)
  {
    DBObject object;
    Status _status;
    OutputStream out = null;
    // Reads must consume the request in the order the client wrote the parameters; here there is
    // only the one DBObject.
    object = TableHelper.read(_in);
    ColumnSetHolder columnset = new ColumnSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = Columns(object,columnset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    ColumnSetHelper.write(out,columnset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * The owner comes back through a UTF8StringHolder but is written with OwnerTypeHelper, the same
   * helper that reads owner arguments as byte arrays for the table queries below.
   */
  private OutputStream invokeCurrentOwner(InputStream _in, ResponseHandler handler)
  {
    Status _status;
    OutputStream out = null;
    UTF8StringHolder owner = new UTF8StringHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = CurrentOwner(owner,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    OwnerTypeHelper.write(out,owner.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Mirrors invokeCurrentOwner, with the qualifier holder written through QualifierTypeHelper.
   */
  private OutputStream invokeCurrentQualifier(InputStream _in, ResponseHandler handler)
  {
    Status _status;
    OutputStream out = null;
    UTF8StringHolder qualifier = new UTF8StringHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = CurrentQualifier(qualifier,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    QualifierTypeHelper.write(out,qualifier.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads no arguments; the reply holds the status, the record set and the error set.
   */
  private OutputStream invokeFetch(InputStream _in, ResponseHandler handler)
  {
    Status _status;
    OutputStream out = null;
    RecordSetHolder recordset = new RecordSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = Fetch(recordset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    RecordSetHelper.write(out,recordset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads no arguments; the reply holds the status, the column set and the error set.
   */
  private OutputStream invokeFetchColumns(InputStream _in, ResponseHandler handler)
  {
    Status _status;
    OutputStream out = null;
    ColumnSetHolder columnset = new ColumnSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = FetchColumns(columnset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    ColumnSetHelper.write(out,columnset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads no arguments. The reply has the same layout as Owners: status, owner set, errors.
   */
  private OutputStream invokeFetchOwners(InputStream _in, ResponseHandler handler)
  {
    Status _status;
    OutputStream out = null;
    OwnerSetHolder ownerset = new OwnerSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = FetchOwners(ownerset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    OwnerSetHelper.write(out,ownerset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads no arguments. The reply has the same layout as Qualifiers: status, qualifier set,
   * errors.
   */
  private OutputStream invokeFetchQualifiers(InputStream _in, ResponseHandler handler)
  {
    Status _status;
    OutputStream out = null;
    QualifierSetHolder qualifierset = new QualifierSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = FetchQualifiers(qualifierset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    QualifierSetHelper.write(out,qualifierset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads no arguments. The reply has the same layout as Tables: status, table set, errors.
   */
  private OutputStream invokeFetchTables(InputStream _in, ResponseHandler handler)
  {
    Status _status;
    OutputStream out = null;
    TableSetHolder tableset = new TableSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = FetchTables(tableset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    TableSetHelper.write(out,tableset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Shares its shape with PrimaryKey and ReferentialDependencies: one table read from the request,
   * and three out-values written as descriptions, then records, then errors.
   */
  private OutputStream invokeForeignKeys(InputStream _in, ResponseHandler handler)
  {
    DBObject object;
    Status _status;
    OutputStream out = null;
    object = TableHelper.read(_in);
    DescriptionSetHolder descriptionset = new DescriptionSetHolder();
    RecordSetHolder recordset = new RecordSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = ForeignKeys(object,descriptionset,recordset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    DescriptionSetHelper.write(out,descriptionset.value);
    RecordSetHelper.write(out,recordset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads no arguments and replies with the status, owner set and errors.
   */
  private OutputStream invokeOwners(InputStream _in, ResponseHandler handler)
  {
    Status _status;
    OutputStream out = null;
    OwnerSetHolder ownerset = new OwnerSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = Owners(ownerset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    OwnerSetHelper.write(out,ownerset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads the qualifier as a byte array, then replies with the status, owner set and errors.
   */
  private OutputStream invokeOwnersWithQualifier(InputStream _in, ResponseHandler handler)
  {
    byte[] qualifierType;
    Status _status;
    OutputStream out = null;
    qualifierType = QualifierTypeHelper.read(_in);
    OwnerSetHolder ownerset = new OwnerSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = OwnersWithQualifier(qualifierType,ownerset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    OwnerSetHelper.write(out,ownerset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads no arguments. The reply carries only the status and error set.
   */
  private OutputStream invokePing(InputStream _in, ResponseHandler handler)
  {
    Status _status;
    OutputStream out = null;
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = Ping(errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * The message is an out-parameter only: nothing is read from the request. The value the
   * implementation puts in msg is written between the status and the errors.
   */
  private OutputStream invokePingWithMsg(InputStream _in, ResponseHandler handler)
  {
    Status _status;
    OutputStream out = null;
    UTF8StringHolder msg = new UTF8StringHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = PingWithMsg(msg,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    UTF8StringHelper.write(out,msg.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Same request and reply layout as invokeForeignKeys.
   */
  private OutputStream invokePrimaryKey(InputStream _in, ResponseHandler handler)
  {
    DBObject object;
    Status _status;
    OutputStream out = null;
    object = TableHelper.read(_in);
    DescriptionSetHolder descriptionset = new DescriptionSetHolder();
    RecordSetHolder recordset = new RecordSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = PrimaryKey(object,descriptionset,recordset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    DescriptionSetHelper.write(out,descriptionset.value);
    RecordSetHelper.write(out,recordset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads no arguments and replies with the status, qualifier set and errors.
   */
  private OutputStream invokeQualifiers(InputStream _in, ResponseHandler handler)
  {
    Status _status;
    OutputStream out = null;
    QualifierSetHolder qualifierset = new QualifierSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = Qualifiers(qualifierset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    QualifierSetHelper.write(out,qualifierset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Same request and reply layout as invokeForeignKeys.
   */
  private OutputStream invokeReferentialDependencies(InputStream _in, ResponseHandler handler)
  {
    DBObject object;
    Status _status;
    OutputStream out = null;
    object = TableHelper.read(_in);
    DescriptionSetHolder descriptionset = new DescriptionSetHolder();
    RecordSetHolder recordset = new RecordSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = ReferentialDependencies(object,descriptionset,recordset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    DescriptionSetHelper.write(out,descriptionset.value);
    RecordSetHelper.write(out,recordset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Unlike every other operation, the reply is created empty, with no status or error set. Release
   * can therefore report failure only by throwing, in which case no reply is created.
   */
  private OutputStream invokeRelease(InputStream _in, ResponseHandler handler)
  {
    OutputStream out = null;
    Release();
    out = handler.createReply();
    return out;    
  }

  /**
   * Reads no arguments and replies with the status, table set and errors.
   */
  private OutputStream invokeTables(InputStream _in, ResponseHandler handler)
  {
    Status _status;
    OutputStream out = null;
    TableSetHolder tableset = new TableSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = Tables(tableset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    TableSetHelper.write(out,tableset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads four arguments in the fixed order qualifier, owner, pattern, type set. Changing that
   * order would misdecode every client request.
   */
  private OutputStream invokeTablesWithAllCriteria(InputStream _in, ResponseHandler handler)
  {
    byte[] qualifier;
    byte[] owner;
    byte[] pattern;
    byte[][] typeset;
    Status _status;
    OutputStream out = null;
    qualifier = QualifierTypeHelper.read(_in);
    owner = OwnerTypeHelper.read(_in);
    pattern = UTF8StringHelper.read(_in);
    // The type set arrives as an array of byte arrays, one per table type.
    typeset = TableTypeSetHelper.read(_in);
    TableSetHolder tableset = new TableSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = TablesWithAllCriteria(qualifier,owner,pattern,typeset,tableset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    TableSetHelper.write(out,tableset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads the owner as a byte array; the reply is status, table set, errors.
   */
  private OutputStream invokeTablesWithOwner(InputStream _in, ResponseHandler handler)
  {
    byte[] owner;
    Status _status;
    OutputStream out = null;
    owner = OwnerTypeHelper.read(_in);
    TableSetHolder tableset = new TableSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = TablesWithOwner(owner,tableset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    TableSetHelper.write(out,tableset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads the pattern, then the type set, in that order; the reply is status, table set, errors.
   */
  private OutputStream invokeTablesWithPatternAndTypes(InputStream _in, ResponseHandler handler)
  {
    byte[] pattern;
    byte[][] typeset;
    Status _status;
    OutputStream out = null;
    pattern = UTF8StringHelper.read(_in);
    typeset = TableTypeSetHelper.read(_in);
    TableSetHolder tableset = new TableSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = TablesWithPatternAndTypes(pattern,typeset,tableset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    TableSetHelper.write(out,tableset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads the qualifier as a byte array; the reply is status, table set, errors.
   */
  private OutputStream invokeTablesWithQualifier(InputStream _in, ResponseHandler handler)
  {
    byte[] qualifierType;
    Status _status;
    OutputStream out = null;
    qualifierType = QualifierTypeHelper.read(_in);
    TableSetHolder tableset = new TableSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = TablesWithQualifier(qualifierType,tableset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    TableSetHelper.write(out,tableset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads the qualifier, then the owner; the reply is status, table set, errors.
   */
  private OutputStream invokeTablesWithQualifierAndOwner(InputStream _in, ResponseHandler handler)
  {
    byte[] qualifierType;
    byte[] owner;
    Status _status;
    OutputStream out = null;
    qualifierType = QualifierTypeHelper.read(_in);
    owner = OwnerTypeHelper.read(_in);
    TableSetHolder tableset = new TableSetHolder();
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = TablesWithQualifierAndOwner(qualifierType,owner,tableset,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    TableSetHelper.write(out,tableset.value);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads the binding array. Nothing comes back but the status and the error set.
   */
  private OutputStream invokeUpdateBindings(InputStream _in, ResponseHandler handler)
  {
    CType[] bindings;
    Status _status;
    OutputStream out = null;
    bindings = SQLBindingHelper.read(_in);
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = UpdateBindings(bindings,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

  /**
   * Reads one property. Nothing comes back but the status and the error set.
   */
  private OutputStream invokeUpdateProperty(InputStream _in, ResponseHandler handler)
  {
    CSProperty property;
    Status _status;
    OutputStream out = null;
    property = CSPropertyHelper.read(_in);
    ErrorSetHolder errorset = new ErrorSetHolder();
    _status = UpdateProperty(property,errorset);
    out = handler.createReply();
    StatusHelper.write(out,_status);
    ErrorSetHelper.write(out,errorset.value);
    return out;    
  }

}
