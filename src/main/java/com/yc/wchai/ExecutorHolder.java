/*
 * Holds one shared cached thread pool, created when the class is first loaded.
 */
package com.yc.wchai;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {

    public static ExecutorHolder instance;

    public static final ExecutorService executor = Executors.newCachedThreadPool();

}
