package com.cynorix.dot_sdk;

public final class R {

    private R() {
    }

}
