package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

/** 
 * Operations of RDBMSDictionary.
 */
public abstract interface RDBMSDictionaryOperations extends com.sap.connectivity.cs.remoting.protocol.CS.HTTP.OpenDictionaryOperations
{
} // interface RDBMSDictionaryOperations
