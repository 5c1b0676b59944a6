/*
 * Holds one cached thread pool that runs submitted Runnables, reached through a lazily created
 * shared instance. Threads are created on demand and reused while idle.
 */
package com.yc.gloryfitpro.widgets.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecuteThread {
    static ExecuteThread ins;
    /**
     * Creates the instance on first call; later calls return the same object until the process
     * ends.
     */
    public static ExecuteThread getInstance(){
        if (ins == null){
            ins = new ExecuteThread();
        }
        return ins;
    }
    ExecutorService service;
    public ExecuteThread() {
        service = Executors.newCachedThreadPool();
    }
    public void startThread(Runnable runnable){
        service.execute(runnable);
    }
    /**
     * shutdownNow interrupts running tasks; afterwards the pool rejects startThread with
     * RejectedExecutionException, and a new pool is never created.
     */
    public void stopThread(){
        if (!service.isShutdown()) {
            service.shutdownNow();
        }
    }
}
