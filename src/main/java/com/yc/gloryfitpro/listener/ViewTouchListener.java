/*
 * Result and dismiss callbacks, all empty by default, so implementers override only the ones they
 * use.
 */
package com.yc.gloryfitpro.listener;

public interface ViewTouchListener {
    default void onResult(String name, int requestCode) {
    }

    default void onResult(String name, String resultCode) {
    }

    default void dismiss() {
    }
}
