package com.cynorix.dot_sdk;

/**
 * A plug-in the game registers with LifecycleManager.checkAdd and AdsManager.checkAdd.
 */
public interface IPlugin
{
    PluginType getType();
}
