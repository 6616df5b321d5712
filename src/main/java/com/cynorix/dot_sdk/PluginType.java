/*
 * Lists the plugin kinds; each constant carries a fixed integer, 0 through 6, returned by
 * getState.
 */
package com.cynorix.dot_sdk;

public enum PluginType
{
    UnityAds(0),
    Bugly(1),
    GameAnalytics(2),
    Taptap(3),
    KDGCAds(4),
    HYKBAnitAlone(5),
    QQLogin(6)
    ;

    private int _state = -1;
    PluginType(int value){
        this._state = value;
    }
    public int getState()
    {
        return _state;
    }

}
