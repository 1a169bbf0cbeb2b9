package com.renrotia.zurna;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
