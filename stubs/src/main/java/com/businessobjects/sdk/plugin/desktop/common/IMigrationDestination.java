// Stand-in for the platform SDK's IMigrationDestination, which can't be had here; it only appears in signatures.
package com.businessobjects.sdk.plugin.desktop.common;

public interface IMigrationDestination
{
}
