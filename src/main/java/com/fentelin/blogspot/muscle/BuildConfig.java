package com.fentelin.blogspot.muscle;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
