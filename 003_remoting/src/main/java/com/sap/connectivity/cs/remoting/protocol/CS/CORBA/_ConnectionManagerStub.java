/*
 * Client-side proxy for the CORBA ConnectionManager object, built on the same loop as the
 * Configuration stub. Each operation sends a request through the ORB when the object is remote, or
 * calls the in-process servant through ConnectionManagerOperations when it is local, and retries
 * when either path asks for it. All operations here return void, so results come back only through
 * UTF8StringHolder and ErrorSetHolder out parameters. Byte-array inputs are written with
 * UTF8StringHelper, so string-like data travels as UTF8String values rather than Java Strings.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.UNKNOWN;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ServantObject;
import com.sap.connectivity.cs.remoting.protocol.CS.ConnectionProperty;
import com.sap.connectivity.cs.remoting.protocol.CS.ConnectionPropertySetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptor;
import com.sap.connectivity.cs.remoting.protocol.CS.LocaleDescriptorHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

/**
 * Interface definition:
 * IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/ConnectionManager:1.0
 */
public class _ConnectionManagerStub
    extends ObjectImpl
    implements ConnectionManager
{
    /**
     * The single repository ID returned by _ids() for the ORB's interface checks.
     */
    private static final String _ob_ids_[] = {
        "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/ConnectionManager:1.0",
    };

    public String[] _ids() { return _ob_ids_; }

    // Operations class passed to _servant_preinvoke for local calls.
    public static final Class _ob_opsClass = ConnectionManagerOperations.class;

    /**
     * Release carries no arguments and no results, yet the request still asks for a reply, so the
     * remote call waits for the server's answer before it returns.
     */
    public void Release()
    {
      for(;;) {
      if (!_is_local()) {
          OutputStream _os = null;
          InputStream _is = null;
          try {
            _os = _request("Release", true);
            _is = _invoke(_os);
            // Nothing is read from the reply, but the finally block still releases it.
            return ;
          } catch (RemarshalException _rm) {
            continue;
          } catch (ApplicationException _ax) {
            String _id = _ax.getId();
            _is = _ax.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          } finally {
            _releaseReply(_is);
          }
      } else {
        ServantObject _so = _servant_preinvoke("Release",_ob_opsClass);
        // A null servant sends the loop round again, where the remote branch can take over.
        if (_so == null)
          continue;
        ConnectionManagerOperations _self = (ConnectionManagerOperations) _so.servant;
        try {
          // On the local path the servant's Release runs directly in the calling thread, between
          // preinvoke and postinvoke.
          _self.Release();
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
      }
    }

    /**
     * Writes the locale, then reads the description followed by the errors. On the remote path
     * both holders are assigned only after the reply arrives, so they keep their old values if
     * _invoke throws.
     */
    public void ConnectionDescription(LocaleDescriptor locale, UTF8StringHolder description, ErrorSetHolder errors)
    {
      for(;;) {
      if (!_is_local()) {
          OutputStream _os = null;
          InputStream _is = null;
          try {
            _os = _request("ConnectionDescription", true);
            LocaleDescriptorHelper.write(_os,locale);
            _is = _invoke(_os);
            description.value = UTF8StringHelper.read(_is);
            errors.value = ErrorSetHelper.read(_is);
            return ;
          } catch (RemarshalException _rm) {
            // A remarshal request restarts the whole method, so the locale is written again into a
            // fresh request.
            continue;
          } catch (ApplicationException _ax) {
            String _id = _ax.getId();
            _is = _ax.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          } finally {
            // _is is still null if _request or _invoke throws, so this call then receives null.
            _releaseReply(_is);
          }
      } else {
        ServantObject _so = _servant_preinvoke("ConnectionDescription",_ob_opsClass);
        if (_so == null)
          continue;
        ConnectionManagerOperations _self = (ConnectionManagerOperations) _so.servant;
        try {
          _self.ConnectionDescription(locale, description, errors);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
      }
    }

    /**
     * Writes two byte-array strings ahead of the locale. CORBA arguments are positional, so
     * boString1, boString2 and locale must be written in exactly this sequence for the server to
     * read them correctly.
     */
    public void ConnectionDescriptionWithBOStrings(byte[] boString1, byte[] boString2, LocaleDescriptor locale, UTF8StringHolder description, ErrorSetHolder errors)
    {
      for(;;) {
      if (!_is_local()) {
          OutputStream _os = null;
          InputStream _is = null;
          try {
            _os = _request("ConnectionDescriptionWithBOStrings", true);
            UTF8StringHelper.write(_os,boString1);
            UTF8StringHelper.write(_os,boString2);
            LocaleDescriptorHelper.write(_os,locale);
            _is = _invoke(_os);
            description.value = UTF8StringHelper.read(_is);
            errors.value = ErrorSetHelper.read(_is);
            return ;
          } catch (RemarshalException _rm) {
            continue;
          } catch (ApplicationException _ax) {
            String _id = _ax.getId();
            _is = _ax.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          } finally {
            _releaseReply(_is);
          }
      } else {
        ServantObject _so = _servant_preinvoke("ConnectionDescriptionWithBOStrings",_ob_opsClass);
        if (_so == null)
          continue;
        ConnectionManagerOperations _self = (ConnectionManagerOperations) _so.servant;
        try {
          _self.ConnectionDescriptionWithBOStrings(boString1, boString2, locale, description, errors);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
      }
    }

    /**
     * Sends the raw input bytes and gets back one UTF8String output plus the errors, with no
     * status value in the reply.
     */
    public void Inquiry(byte[] input, UTF8StringHolder output, ErrorSetHolder errors)
    {
      for(;;) {
      if (!_is_local()) {
          OutputStream _os = null;
          InputStream _is = null;
          try {
            _os = _request("Inquiry", true);
            // Only the input bytes travel in the request; output and errors are filled on the
            // client side when the reply is decoded.
            UTF8StringHelper.write(_os,input);
            _is = _invoke(_os);
            output.value = UTF8StringHelper.read(_is);
            errors.value = ErrorSetHelper.read(_is);
            return ;
          } catch (RemarshalException _rm) {
            continue;
          } catch (ApplicationException _ax) {
            String _id = _ax.getId();
            _is = _ax.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          } finally {
            _releaseReply(_is);
          }
      } else {
        ServantObject _so = _servant_preinvoke("Inquiry",_ob_opsClass);
        if (_so == null)
          continue;
        ConnectionManagerOperations _self = (ConnectionManagerOperations) _so.servant;
        try {
          _self.Inquiry(input, output, errors);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
      }
    }

    /**
     * Same exchange as Inquiry, except that the connection property set is written after the
     * input, before the request is sent.
     */
    public void InquiryWithProperties(byte[] input, ConnectionProperty[] properties, UTF8StringHolder output, ErrorSetHolder errors)
    {
      for(;;) {
      if (!_is_local()) {
          OutputStream _os = null;
          InputStream _is = null;
          try {
            _os = _request("InquiryWithProperties", true);
            UTF8StringHelper.write(_os,input);
            ConnectionPropertySetHelper.write(_os,properties);
            _is = _invoke(_os);
            output.value = UTF8StringHelper.read(_is);
            errors.value = ErrorSetHelper.read(_is);
            return ;
          } catch (RemarshalException _rm) {
            continue;
          } catch (ApplicationException _ax) {
            String _id = _ax.getId();
            _is = _ax.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          } finally {
            _releaseReply(_is);
          }
      } else {
        ServantObject _so = _servant_preinvoke("InquiryWithProperties",_ob_opsClass);
        if (_so == null)
          continue;
        ConnectionManagerOperations _self = (ConnectionManagerOperations) _so.servant;
        try {
          // On the local path the properties array is passed to the servant as the same reference,
          // with no marshalling.
          _self.InquiryWithProperties(input, properties, output, errors);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
      }
    }

    /**
     * One input goes out and two strings come back; boString1 is read before boString2, matching
     * the order in the reply.
     */
    public void BuildBOStrings(byte[] input, UTF8StringHolder boString1, UTF8StringHolder boString2, ErrorSetHolder errors)
    {
      for(;;) {
      if (!_is_local()) {
          OutputStream _os = null;
          InputStream _is = null;
          try {
            _os = _request("BuildBOStrings", true);
            UTF8StringHelper.write(_os,input);
            _is = _invoke(_os);
            // If reading boString2 or the errors then fails, boString1 already holds its new
            // value.
            boString1.value = UTF8StringHelper.read(_is);
            boString2.value = UTF8StringHelper.read(_is);
            errors.value = ErrorSetHelper.read(_is);
            return ;
          } catch (RemarshalException _rm) {
            continue;
          } catch (ApplicationException _ax) {
            String _id = _ax.getId();
            _is = _ax.getInputStream();
            // Any user exception is reported only by its repository ID inside UNKNOWN; the data
            // the exception carries is not unmarshalled.
            throw new UNKNOWN("Unexpected User Exception: " + _id);
          } finally {
            _releaseReply(_is);
          }
      } else {
        ServantObject _so = _servant_preinvoke("BuildBOStrings",_ob_opsClass);
        if (_so == null)
          continue;
        ConnectionManagerOperations _self = (ConnectionManagerOperations) _so.servant;
        try {
          _self.BuildBOStrings(input, boString1, boString2, errors);
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
      }
    }

} // class _ConnectionManagerStub
