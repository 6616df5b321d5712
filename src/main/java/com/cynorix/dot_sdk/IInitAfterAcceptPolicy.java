package com.cynorix.dot_sdk;

/**
 * Called by the game once its player has accepted the privacy policy.
 */
public interface IInitAfterAcceptPolicy
{
    void onInitAfterAcceptPolicy();
}
