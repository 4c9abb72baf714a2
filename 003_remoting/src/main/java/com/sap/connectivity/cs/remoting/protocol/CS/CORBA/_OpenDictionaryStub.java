/*
 * Client-side CORBA stub for the OpenDictionary interface: each operation either marshals its
 * in-arguments into a request, sends it through the ORB and unmarshals a Status plus out-arguments
 * into the caller's holders, or calls the servant directly when it is collocated in the same
 * process. Every operation runs inside the same retry loop, where _is_local picks the path on each
 * pass and a RemarshalException or a null ServantObject sends control back to the top. Any
 * ApplicationException from a remote call becomes a CORBA UNKNOWN system exception. The only state
 * is the delegate inherited from ObjectImpl plus two static constants: the repository-id list and
 * the operations class used to check a collocated servant. Every reply stream is handed back with
 * _releaseReply, and every successful _servant_preinvoke is paired with _servant_postinvoke.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;

/**
 * Class _OpenDictionaryStub provides real forwarding
 * operations for components residing on Client.
 */
public class _OpenDictionaryStub extends ObjectImpl implements OpenDictionary {
	
	// Constructor
	public _OpenDictionaryStub() {
		// Creates a stub with no delegate. One must be attached through _set_delegate before any
		// operation is used, because ObjectImpl methods such as _is_local and _request throw
		// BAD_OPERATION without one.
		super();
	}  // ctor

	// Type-specific CORBA::Object operations
	private static final String[] ids = { "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/OpenDictionary:1.0", "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Dictionary:1.0", "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0" };

	/**
	 * Returns the shared static array itself, most-derived id first: OpenDictionary, then
	 * Dictionary and GenericJob, so the ORB's is_a check against this reference can match any of
	 * the three. Callers must not modify the returned array, since every stub instance sees the
	 * same one.
	 */
	public String[] _ids() {
		return ids;
	}

	//--------------------------------------------------------------------------
	// COS CORBA (IIOP Remoting Protocol) Invocation Support
	// -- Connect _OpenDictionaryStub with the interface info in 
	// -- OpenDictionaryOperations.
	//--------------------------------------------------------------------------
	public static final Class _ob_opsClass = OpenDictionaryOperations.class;

	//--------------------------------------------------------------------------
	// Bridge operation methods.
	//--------------------------------------------------------------------------
	/**
	 * Operation OpenDictionary::CurrentOwner
	 * @param owner
	 * @param errors
	 * @return
	 */
	@Override
	public Status CurrentOwner(com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder owner,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Each pass re-evaluates _is_local, so a retry after a remarshal or a refused local
		// dispatch may take a different path from the first attempt.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// The second argument true marks a reply as expected. CurrentOwner has no
					// in-arguments, so nothing is written between creating the request and sending
					// it.
					_out = _request("CurrentOwner", true);
					// _invoke sends the request and returns a stream positioned at the start of
					// the reply body. A user exception arrives as ApplicationException, and a
					// request that must be rebuilt arrives as RemarshalException.
					_in = _invoke(_out);
					// The reply layout is fixed by the operation: the Status return value first,
					// then each out-argument in declaration order, with errors last. Reading in
					// another order would misparse every value after the first.
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// The owner text is decoded with OwnerTypeHelper even though the holder type
					// is UTF8StringHolder. A null holder throws NullPointerException here, after
					// the server has already executed the operation.
					owner.value = com.sap.connectivity.cs.remoting.protocol.CS.OwnerTypeHelper.read(_in);

					// If an earlier read throws, this line is never reached and errors keeps
					// whatever value it held before the call.
					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					// The return runs before the finally block, so the reply stream is released
					// only after all three values have been read out of it.
					return _result;
				} catch (RemarshalException _exception) {
					// The request must be rebuilt, for example after a location forward, so the
					// loop starts over with a fresh _request. Nothing from the failed attempt is
					// reused.
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					// The stub maps every user exception to UNKNOWN carrying its repository id.
					// Assigning _in first lets the finally block release the stream that came with
					// the exception.
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					// This runs on return, on throw and on continue alike. _in is still null when
					// no reply was obtained, and the call is made regardless.
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				// Passing _ob_opsClass lets the ORB check that the collocated servant implements
				// OpenDictionaryOperations. The call returns null when the servant cannot be used
				// directly.
				_so = _servant_preinvoke("CurrentOwner", _ob_opsClass);
				if (_so == null) {
					// A null result sends control back to the loop head, where _is_local is
					// evaluated again before a path is chosen.
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The caller's own holder objects are handed to the servant without
					// marshaling, so the servant fills them in place.
					return _self.CurrentOwner(owner, errors);
				} finally {
					// This pairs with the successful preinvoke and runs even when the servant
					// throws, so the ORB's per-call state is always closed.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::CurrentQualifier
	 * @param qualifier
	 * @param errors
	 * @return
	 */
	@Override
	public Status CurrentQualifier(com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder qualifier,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Same loop as CurrentOwner: the remote and local branches are re-chosen on every retry.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// No in-arguments. The reply carries Status, one qualifier string and the
					// error set.
					_out = _request("CurrentQualifier", true);
					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// The qualifier is decoded with QualifierTypeHelper, the same helper that
					// encodes qualifier in-arguments for OwnersWithQualifier and the Tables
					// queries.
					qualifier.value = com.sap.connectivity.cs.remoting.protocol.CS.QualifierTypeHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					// Retrying rebuilds the whole request, which is cheap here because nothing but
					// the operation name is marshaled.
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					// Converting the user exception into UNKNOWN hides its body. Only the
					// repository id survives, in the message text.
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("CurrentQualifier", _ob_opsClass);
				if (_so == null) {
					// A refused local dispatch loops back without calling postinvoke, since there
					// is nothing to close.
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The servant's Status is returned unchanged, and the qualifier and errors
					// holders are filled by the servant itself.
					return _self.CurrentQualifier(qualifier, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::Qualifiers
	 * @param qualifiers
	 * @param errors
	 * @return
	 */
	@Override
	public Status Qualifiers(com.sap.connectivity.cs.remoting.protocol.CS.QualifierSetHolder qualifiers,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Returns the whole qualifier list in one reply rather than in batches.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// The reply layout is Status, a qualifier set, then the error set.
					_out = _request("Qualifiers", true);
					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// QualifierSetHelper must consume the entire sequence before the errors can be
					// read. If decoding the set throws, the errors holder is left untouched.
					qualifiers.value = com.sap.connectivity.cs.remoting.protocol.CS.QualifierSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("Qualifiers", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// Locally, the same QualifierSetHolder instance the caller passed is what the
					// servant fills.
					return _self.Qualifiers(qualifiers, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::Owners
	 * @param owners
	 * @param errors
	 * @return
	 */
	@Override
	public Status Owners(com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHolder owners, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Structured like Qualifiers, but decodes owners with OwnerSetHelper.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// No in-arguments. The server decides which owners to return from its own
					// context.
					_out = _request("Owners", true);
					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// The whole owner set is decoded before errors, so a malformed set leaves
					// errors unchanged.
					owners.value = com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("Owners", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The owners and errors holders are passed straight to the servant, which sets
					// their values directly.
					return _self.Owners(owners, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::OwnersWithQualifier
	 * @param qualifier
	 * @param owners
	 * @param errors
	 * @return
	 */
	@Override
	public Status OwnersWithQualifier(byte[] qualifier, com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHolder owners,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// This is the first operation here with an in-argument. Writes must happen between
		// _request and _invoke, because anything written after _invoke is not sent.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					_out = _request("OwnersWithQualifier", true);
					// qualifier is encoded with QualifierTypeHelper. After a RemarshalException
					// the loop writes it again into the new request stream, so the array must stay
					// unchanged until the call returns.
					com.sap.connectivity.cs.remoting.protocol.CS.QualifierTypeHelper.write(_out, qualifier);

					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// Owners are decoded exactly as in Owners, so both operations share one reply
					// layout.
					owners.value = com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("OwnersWithQualifier", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// Locally, the qualifier array reference itself reaches the servant with no
					// encoding step.
					return _self.OwnersWithQualifier(qualifier, owners, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::TablesWithQualifierAndOwner
	 * @param qualifier
	 * @param owner
	 * @param tables
	 * @param errors
	 * @return
	 */
	@Override
	public Status TablesWithQualifierAndOwner(byte[] qualifier, byte[] owner,
			com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder tables,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Filters tables by both qualifier and owner. The result comes back in the same table-set
		// layout as the other Tables queries.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					_out = _request("TablesWithQualifierAndOwner", true);
					// Qualifier is written first and owner second. The server reads arguments
					// positionally, so swapping these two writes would swap their meaning.
					com.sap.connectivity.cs.remoting.protocol.CS.QualifierTypeHelper.write(_out, qualifier);

					// owner uses OwnerTypeHelper, the same type that CurrentOwner decodes.
					com.sap.connectivity.cs.remoting.protocol.CS.OwnerTypeHelper.write(_out, owner);

					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// TableSetHelper decodes the result here and in every other operation that
					// fills a TableSetHolder, so a change to that type affects all of them.
					tables.value = com.sap.connectivity.cs.remoting.protocol.CS.TableSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("TablesWithQualifierAndOwner", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The argument order in this direct call matches the order of the writes on
					// the remote path.
					return _self.TablesWithQualifierAndOwner(qualifier, owner, tables, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::TablesWithAllCriteria
	 * @param qualifier
	 * @param owner
	 * @param pattern
	 * @param tableTypes
	 * @param tables
	 * @param errors
	 * @return
	 */
	@Override
	public Status TablesWithAllCriteria(byte[] qualifier, byte[] owner, byte[] pattern, byte[][] tableTypes,
			com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder tables,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// The widest table query: four in-arguments followed by the table set and errors
		// out-arguments.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// The arguments are written in parameter order: qualifier, owner, pattern,
					// then the table-type set.
					_out = _request("TablesWithAllCriteria", true);
					com.sap.connectivity.cs.remoting.protocol.CS.QualifierTypeHelper.write(_out, qualifier);

					com.sap.connectivity.cs.remoting.protocol.CS.OwnerTypeHelper.write(_out, owner);

					// pattern is encoded as a plain UTF8String, not as a qualifier or owner type.
					com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(_out, pattern);

					// tableTypes is a two-dimensional byte array that TableTypeSetHelper writes as
					// one set value.
					com.sap.connectivity.cs.remoting.protocol.CS.TableTypeSetHelper.write(_out, tableTypes);

					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// Reading starts only after all four arguments have been sent and the reply
					// has arrived.
					tables.value = com.sap.connectivity.cs.remoting.protocol.CS.TableSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("TablesWithAllCriteria", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// All six arguments go to the servant in the same order as the operation's
					// declaration.
					return _self.TablesWithAllCriteria(qualifier, owner, pattern, tableTypes, tables, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::TablesWithQualifier
	 * @param qualifier
	 * @param tables
	 * @param errors
	 * @return
	 */
	@Override
	public Status TablesWithQualifier(byte[] qualifier, com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder tables,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Tables filtered by qualifier alone. This has the same wire shape as OwnersWithQualifier,
		// except that the out-argument is a table set.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					_out = _request("TablesWithQualifier", true);
					// This is the only in-argument, written after the request header created by
					// _request.
					com.sap.connectivity.cs.remoting.protocol.CS.QualifierTypeHelper.write(_out, qualifier);

					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// The table set precedes errors in the reply, as in every Tables operation.
					tables.value = com.sap.connectivity.cs.remoting.protocol.CS.TableSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("TablesWithQualifier", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The qualifier array and holders are shared with the servant on this path.
					return _self.TablesWithQualifier(qualifier, tables, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::TablesWithOwner
	 * @param owner
	 * @param tables
	 * @param errors
	 * @return
	 */
	@Override
	public Status TablesWithOwner(byte[] owner, com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder tables,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Tables filtered by owner alone, the counterpart of TablesWithQualifier.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					_out = _request("TablesWithOwner", true);
					// owner is encoded with OwnerTypeHelper, matching the encoding
					// TablesWithQualifierAndOwner uses for its second argument.
					com.sap.connectivity.cs.remoting.protocol.CS.OwnerTypeHelper.write(_out, owner);

					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// The decoded set replaces any value already in the tables holder.
					tables.value = com.sap.connectivity.cs.remoting.protocol.CS.TableSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("TablesWithOwner", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// Locally the owner bytes reach the servant by reference.
					return _self.TablesWithOwner(owner, tables, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::Tables
	 * @param tables
	 * @param errors
	 * @return
	 */
	@Override
	public Status Tables(com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder tables, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Unfiltered table listing: there are no in-arguments, and the reply shape is the same as
		// in the filtered variants.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// Only the operation name is marshaled before sending.
					_out = _request("Tables", true);
					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// An empty result still arrives as a set value, so tables.value is assigned
					// whenever decoding succeeds.
					tables.value = com.sap.connectivity.cs.remoting.protocol.CS.TableSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("Tables", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The servant receives the caller's holders directly.
					return _self.Tables(tables, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::TablesWithPatternAndTypes
	 * @param pattern
	 * @param tableTypes
	 * @param tables
	 * @param errors
	 * @return
	 */
	@Override
	public Status TablesWithPatternAndTypes(byte[] pattern, byte[][] tableTypes,
			com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder tables,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Filters by name pattern and table types without qualifier or owner. The two in-arguments
		// use the same helpers as the last two of TablesWithAllCriteria.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					_out = _request("TablesWithPatternAndTypes", true);
					// pattern goes first as a UTF8String.
					com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.write(_out, pattern);

					// The table-type set is written second, matching the parameter order.
					com.sap.connectivity.cs.remoting.protocol.CS.TableTypeSetHelper.write(_out, tableTypes);

					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// The reply layout is identical to the other Tables operations.
					tables.value = com.sap.connectivity.cs.remoting.protocol.CS.TableSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("TablesWithPatternAndTypes", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The pattern and tableTypes arrays are passed to the servant by reference.
					return _self.TablesWithPatternAndTypes(pattern, tableTypes, tables, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::Columns
	 * @param table
	 * @param columns
	 * @param errors
	 * @return
	 */
	@Override
	public Status Columns(com.sap.connectivity.cs.remoting.protocol.CS.DBObject table,
			com.sap.connectivity.cs.remoting.protocol.CS.ColumnSetHolder columns,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Lists the columns of one table. The table is sent as a DBObject and the result decoded
		// as a column set.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					_out = _request("Columns", true);
					// The DBObject is encoded with TableHelper. The struct's fields go on the wire
					// in the order that helper defines.
					com.sap.connectivity.cs.remoting.protocol.CS.TableHelper.write(_out, table);

					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// ColumnSetHelper consumes the full column sequence before errors are read.
					columns.value = com.sap.connectivity.cs.remoting.protocol.CS.ColumnSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("Columns", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The table struct is not copied on the local path; the servant sees the
					// caller's instance.
					return _self.Columns(table, columns, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::PrimaryKey
	 * @param table
	 * @param descriptions
	 * @param records
	 * @param errors
	 * @return
	 */
	@Override
	public Status PrimaryKey(com.sap.connectivity.cs.remoting.protocol.CS.DBObject table,
			com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder descriptions,
			com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder records,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Returns key information as two parallel out-values: descriptions of the result layout
		// and the records themselves.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					_out = _request("PrimaryKey", true);
					// The same table encoding as Columns, so one DBObject can be reused across
					// these calls.
					com.sap.connectivity.cs.remoting.protocol.CS.TableHelper.write(_out, table);

					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// Descriptions must be read before records because that is their order in the
					// reply.
					descriptions.value = com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.read(_in);

					// RecordSetHelper reads the rows after their descriptions. If it throws,
					// descriptions has already been set while records and errors have not.
					records.value = com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("PrimaryKey", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The servant fills descriptions, records and errors directly.
					return _self.PrimaryKey(table, descriptions, records, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::ForeignKeys
	 * @param table
	 * @param descriptions
	 * @param records
	 * @param errors
	 * @return
	 */
	@Override
	public Status ForeignKeys(com.sap.connectivity.cs.remoting.protocol.CS.DBObject table,
			com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder descriptions,
			com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder records,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// The wire shape is identical to PrimaryKey: one table in; descriptions, records and
		// errors out.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					_out = _request("ForeignKeys", true);
					// Only the table is sent; the operation name alone distinguishes this from
					// PrimaryKey and ReferentialDependencies.
					com.sap.connectivity.cs.remoting.protocol.CS.TableHelper.write(_out, table);

					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// Reading follows the same descriptions-then-records order as PrimaryKey.
					descriptions.value = com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.read(_in);

					records.value = com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("ForeignKeys", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The argument order for the servant matches the remote write and read order.
					return _self.ForeignKeys(table, descriptions, records, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::ReferentialDependencies
	 * @param table
	 * @param descriptions
	 * @param records
	 * @param errors
	 * @return
	 */
	@Override
	public Status ReferentialDependencies(com.sap.connectivity.cs.remoting.protocol.CS.DBObject table,
			com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder descriptions,
			com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder records,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// This is the third operation with the PrimaryKey layout, so any change to
		// DescriptionSetHelper or RecordSetHelper affects all three alike.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					_out = _request("ReferentialDependencies", true);
					// The table struct is the only request payload.
					com.sap.connectivity.cs.remoting.protocol.CS.TableHelper.write(_out, table);

					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					descriptions.value = com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper.read(_in);

					// Records are decoded after descriptions and before errors.
					records.value = com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("ReferentialDependencies", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// A servant exception propagates to the caller after postinvoke runs.
					return _self.ReferentialDependencies(table, descriptions, records, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::FetchQualifiers
	 * @param qualifiers
	 * @param errors
	 * @return
	 */
	@Override
	public Status FetchQualifiers(com.sap.connectivity.cs.remoting.protocol.CS.QualifierSetHolder qualifiers,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Takes no arguments and returns a qualifier set in the same layout as Qualifiers.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// Nothing is written besides the operation name.
					_out = _request("FetchQualifiers", true);
					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// QualifierSetHelper is shared with Qualifiers, so both replies decode
					// identically.
					qualifiers.value = com.sap.connectivity.cs.remoting.protocol.CS.QualifierSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("FetchQualifiers", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The holders pass through to the servant unchanged.
					return _self.FetchQualifiers(qualifiers, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::FetchOwners
	 * @param owners
	 * @param errors
	 * @return
	 */
	@Override
	public Status FetchOwners(com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHolder owners, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// The reply layout matches Owners: Status, owner set, errors.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// No in-arguments are marshaled.
					_out = _request("FetchOwners", true);
					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// The owner set replaces the holder's previous value.
					owners.value = com.sap.connectivity.cs.remoting.protocol.CS.OwnerSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("FetchOwners", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// Locally, the servant fills the caller's owners holder.
					return _self.FetchOwners(owners, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::FetchTables
	 * @param tables
	 * @param errors
	 * @return
	 */
	@Override
	public Status FetchTables(com.sap.connectivity.cs.remoting.protocol.CS.TableSetHolder tables, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Decodes a table set with no arguments sent, like Tables.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// Only the operation name goes into the request.
					_out = _request("FetchTables", true);
					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// TableSetHelper is shared with every Tables operation.
					tables.value = com.sap.connectivity.cs.remoting.protocol.CS.TableSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("FetchTables", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The servant receives the caller's holders as they are.
					return _self.FetchTables(tables, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::FetchColumns
	 * @param columns
	 * @param errors
	 * @return
	 */
	@Override
	public Status FetchColumns(com.sap.connectivity.cs.remoting.protocol.CS.ColumnSetHolder columns, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Returns a column set without naming a table; the request carries nothing that selects
		// one.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// There are no in-arguments to marshal.
					_out = _request("FetchColumns", true);
					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// The reply is decoded in the same layout as Columns.
					columns.value = com.sap.connectivity.cs.remoting.protocol.CS.ColumnSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("FetchColumns", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The holders are passed directly to the servant.
					return _self.FetchColumns(columns, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::UpdateProperty
	 * @param property
	 * @param errors
	 * @return
	 */
	@Override
	public Status UpdateProperty(com.sap.connectivity.cs.remoting.protocol.CS.CSProperty property, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Sends one property and gets back only a Status and errors; there are no data
		// out-arguments.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					_out = _request("UpdateProperty", true);
					// The property struct is encoded with CSPropertyHelper before the request is
					// sent.
					com.sap.connectivity.cs.remoting.protocol.CS.CSPropertyHelper.write(_out, property);

					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// Errors directly follow Status because there are no other out-arguments.
					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("UpdateProperty", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// Locally, the property object itself reaches the servant.
					return _self.UpdateProperty(property, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::UpdateBindings
	 * @param bindings
	 * @param errors
	 * @return
	 */
	@Override
	public Status UpdateBindings(com.sap.connectivity.cs.remoting.protocol.CS.CType[] bindings,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Sends an array of CType values and reads back only Status and errors.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					_out = _request("UpdateBindings", true);
					// The whole array is encoded by SQLBindingHelper as one value.
					com.sap.connectivity.cs.remoting.protocol.CS.SQLBindingHelper.write(_out, bindings);

					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// As in UpdateProperty, errors directly follow Status in the reply.
					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("UpdateBindings", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The bindings array is shared with the servant, not re-encoded.
					return _self.UpdateBindings(bindings, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::Release
	 */
	@Override
	public void Release() {
		// Release returns no value, yet it still uses the same loop so that remarshal and refused
		// local dispatch are retried.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// Passing true still makes the caller wait for the server's reply.
					_out = _request("Release", true);
					// The reply has no body to read; it is released in the finally block right
					// after.
					_in = _invoke(_out);
				} catch (RemarshalException _exception) {
					// continue skips the return below and starts a new attempt.
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					// The reply is released even though nothing was read from it.
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("Release", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The servant's Release is called directly, with no reply involved.
					_self.Release();

				} finally {
					_servant_postinvoke(_so);
				}
			}
			// Both branches reach this return after finishing, which ends the loop for this void
			// operation.
			return;
		}
	}

	/**
	 * Operation OpenDictionary::Ping
	 * @param errors
	 * @return
	 */
	@Override
	public Status Ping(com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// A connectivity check whose reply carries only Status and errors.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// Nothing is written besides the operation name.
					_out = _request("Ping", true);
					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// errors is the only out-argument.
					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("Ping", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// Locally the servant answers without any network round trip.
					return _self.Ping(errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::PingWithMsg
	 * @param message
	 * @param errors
	 * @return
	 */
	@Override
	public Status PingWithMsg(com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder message,
			com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Like Ping, but also returns a message. The holder is out-only, since nothing is written
		// from it before sending.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// The request body is empty; any value already in the message holder is
					// ignored.
					_out = _request("PingWithMsg", true);
					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// The returned text overwrites message.value and is decoded as a plain
					// UTF8String.
					message.value = com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("PingWithMsg", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The servant sets the caller's message holder directly.
					return _self.PingWithMsg(message, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::Fetch
	 * @param records
	 * @param errors
	 * @return
	 */
	@Override
	public Status Fetch(com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder records, com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Returns a batch of records with no arguments sent. Each call stands alone on the client
		// side, holding no cursor state.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// The request has no arguments, so any paging must be tracked by the server.
					_out = _request("Fetch", true);
					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// The records are decoded with RecordSetHelper, with no preceding description
					// set unlike PrimaryKey.
					records.value = com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper.read(_in);

					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("Fetch", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// The records holder is filled by the servant in place.
					return _self.Fetch(records, errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation OpenDictionary::Abort
	 * @param errors
	 * @return
	 */
	@Override
	public Status Abort(com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder errors) {
		// Sends no arguments and gets back only Status and errors, the same reply shape as Ping.
		while (true) {
			if (!_is_local()) {
				OutputStream _out = null;
				//Read out parameters and return value first.
				InputStream _in = null;

				try {

					// Only the operation name is marshaled.
					_out = _request("Abort", true);
					_in = _invoke(_out);
					Status _result = com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper.read(_in);

					// errors is the only out-argument.
					errors.value = com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper.read(_in);

					return _result;
				} catch (RemarshalException _exception) {
					continue;
				} catch (ApplicationException _exception) {
					String _exception_id = _exception.getId();
					_in = _exception.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
				} finally {
					_releaseReply(_in);
				}
			} else {
				ServantObject _so;

				_so = _servant_preinvoke("Abort", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				OpenDictionaryOperations _self = (OpenDictionaryOperations) _so.servant;

				try {
					// Locally the servant's Status is returned directly, and postinvoke still runs
					// if the servant throws.
					return _self.Abort(errors);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
