package com.ObneNo.PhotoMontage;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
