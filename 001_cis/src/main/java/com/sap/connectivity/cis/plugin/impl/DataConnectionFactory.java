/*
 * Creates the data-connection plugin object for a requested platform and supplies its localized
 * name.
 */
package com.sap.connectivity.cis.plugin.impl;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.exception.internal.ServerMsgResourcesBundle;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory;

import java.util.Locale;

public class DataConnectionFactory implements IPluginFactory {
  /**
   * The description is empty for every locale.
   */
  public String getLocalizedDescription(Locale locale) {
    return "";
  }

  public String getLocalizedName(Locale locale)
  {
    return ServerMsgResourcesBundle.getString(Integer.toString(65118), locale);
  }

  /**
   * Only the exact string "desktop" yields a DataConnectionImpl; any other platform fails with
   * PluginNotFound naming the prog ID plus that platform.
   */
  public Object makePlugin(String platform) throws SDKException {
    if (platform.equals("desktop")) {
      return new DataConnectionImpl();
    }

    throw new SDKException.PluginNotFound("CrystalEnterprise.CCIS.DataConnection." + platform);
  }
}
