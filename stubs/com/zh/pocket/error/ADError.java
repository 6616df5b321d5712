package com.zh.pocket.error;

/**
 * Stand-in for the Pocket ad SDK's error: why an ad failed.
 */
public class ADError {

    private final String mMessage;

    public ADError(String message)
    {
        mMessage = message;
    }

    @Override
    public String toString()
    {
        return mMessage;
    }
}
