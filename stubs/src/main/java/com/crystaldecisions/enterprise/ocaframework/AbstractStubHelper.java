// Stand-in for the platform's AbstractStubHelper, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework;

public abstract class AbstractStubHelper implements IManagedService.IStubHelper
{
}
