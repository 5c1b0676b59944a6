package com.dorvalin.lib;

/**
 * Build constants of the com.dorvalin.lib library module, as its build would generate them for a
 * release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.dorvalin.lib";
    public static final String BUILD_TYPE = "release";
}
