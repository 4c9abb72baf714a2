// Stand-in for the platform SDK's IFiles, which can't be had here; it only appears in signatures.
package com.crystaldecisions.sdk.occa.infostore;

public interface IFiles
{
}
