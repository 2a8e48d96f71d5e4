package com.tortatia;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
