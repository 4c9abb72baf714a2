/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.sap.connectivity.cs.remoting.svchelpers;

class NetworkLayerSvcFactory$1
{
}
