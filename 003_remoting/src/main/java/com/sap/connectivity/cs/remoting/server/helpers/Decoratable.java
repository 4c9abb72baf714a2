package com.sap.connectivity.cs.remoting.server.helpers;

/**
 * The {@code Decoratable} interface describes a couple of {@code prologue} and
 * {@code epilogue} methods that are invoked respectively before and after the
 * class method performs each operation.
 */
public interface Decoratable
{
	
	/**
	 * Invoked prior to operation execution (except for {@link #prologue() prologue} and {@link #epilogue() epilogue}).
	 */
  public void prologue();

	/**
	 * Invoked subsequent to operation execution (except for {@link #prologue() prologue} and {@link #epilogue() epilogue}).
	 */
	public void epilogue();
  
}
