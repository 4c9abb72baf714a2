package com.sap.connectivity.cs.remoting.protocol.CS.HTTP;

/** 
 * Operations of OpenDictionary.
 */
public abstract interface OpenDictionaryOperations extends com.sap.connectivity.cs.remoting.protocol.CS.HTTP.GenericJobOperations
{
} // interface OpenDictionaryOperations
