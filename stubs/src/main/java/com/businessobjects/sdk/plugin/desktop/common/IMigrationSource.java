// Stand-in for the platform SDK's IMigrationSource, which can't be had here; it only appears in signatures.
package com.businessobjects.sdk.plugin.desktop.common;

public interface IMigrationSource
{
}
