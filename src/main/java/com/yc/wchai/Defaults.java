/*
 * Holds one process-wide mutable int, state, which starts at 1.
 */
package com.yc.wchai;

public abstract class Defaults {
    public static int state = 1;
}
