package com.sap.connectivity.cis.api;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A CISException is a checked exception wrapping Exceptions coming from Connection requests
 */
public class CISException extends Exception {

  /**
   * An Exception related to the CIS session
   */
  public static class CISSessionException extends CISException {
    
    /**
     * Each subclass only wraps a cause; callers tell failure kinds apart by catch type, not by
     * message.
     */
    public CISSessionException(Throwable cause) {
      super(cause);
    }
  }
  
  /**
   * An Exception raised by the CIS plugin
   */
  public static class CISPluginException extends CISException {
    
    public CISPluginException(Throwable cause) {
      super(cause);
    }
  }
  
  /**
   * An Exception while writing
   */
  public static class CISWriteException extends CISException {
    
    public CISWriteException(Throwable cause) {
      super(cause);
    }
  }
  
  /**
   * An Exception while reading
   */
  public static class CISReadException extends CISException {
    
    public CISReadException(Throwable cause) {
      super(cause);
    }
  }
  
  /**
   * A generic runtime Exception
   */
  public static class CISRuntimeException extends CISException {
    
    public CISRuntimeException(Throwable cause) {
      super(cause);
    }
  }
  
  /**
   * Empty constructor
   */
  public CISException() {
    
  }
  
  /**
   * Constructor
   */
  public CISException(Throwable cause) {
    // The cause is kept as the Throwable cause, so the original failure stays reachable through
    // getCause().
    super(cause);
  }  
  
  /**
   * Serialization writeObject is not supported
   * @param out  serialization output
   * @throws IOException
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Java serialization of any CISException or subclass always fails here, so these exceptions
    // cannot cross a serialization boundary such as remote calls or session replication.
    throw new NotSerializableException(getClass().getName());
  }

  /**
   * Serialization readObject is not supported
   * @param in  serialization input
   * @throws IOException
   */
  private void readObject(ObjectInputStream in) throws IOException {
    // Deserialization is refused the same way, so a serialized stream of this type can never be
    // turned back into an instance.
    throw new NotSerializableException(getClass().getName());
  }
}
