/*
 * Implements Future with three flags set from outside through its setters; cancel returns the
 * stored cancel flag and changes nothing, and both get methods return null at once without waiting
 * or using the timeout.
 */
package com.yc.nadalsdk.bean;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Uses the raw Future type, so both get methods return plain Object.
 */
public class FutureImpl implements Future{
    boolean cancel;
    boolean isCancelled;
    boolean isDone;
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return cancel;
    }

    @Override
    public boolean isCancelled() {
        return isCancelled;
    }

    @Override
    public boolean isDone() {
        return isDone;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return null;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setCancelled(boolean cancelled) {
        isCancelled = cancelled;
    }

    public void setDone(boolean done) {
        isDone = done;
    }
}
