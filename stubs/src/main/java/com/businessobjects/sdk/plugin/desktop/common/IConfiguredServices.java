// Stand-in for the platform SDK's IConfiguredServices, which can't be had here.
package com.businessobjects.sdk.plugin.desktop.common;

public interface IConfiguredServices extends Iterable<IConfiguredService>
{
}
