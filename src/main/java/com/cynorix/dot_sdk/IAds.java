/*
 * Ad plug-in: each kind of ad can be checked for readiness and shown.
 */
package com.cynorix.dot_sdk;

public interface IAds extends IPlugin
{
    boolean hasBanner();

    void showBanner(boolean show);

    boolean hasInter();

    void showInter();

    boolean hasRewarded();

    void showRewarded();
}
