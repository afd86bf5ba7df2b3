package com.ixlalia.hmszj.ct;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
