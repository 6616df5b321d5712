/*
 * Ad show acks, each with the fixed number the game's listener receives.
 */
package com.cynorix.dot_sdk;

public enum AdsShowAck
{
    Show(0),
    Close(1),
    EarnedReward(2)
    ;

    private int _state = -1;
    AdsShowAck(int value){
        this._state = value;
    }

    public int getState()
    {
        return _state;
    }

}
