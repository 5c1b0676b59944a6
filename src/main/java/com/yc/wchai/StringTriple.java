/*
 * Mutable container for three strings, all null until assigned.
 */
package com.yc.wchai;

// Data structure to hold three strings
public final class StringTriple {
    public String first;
    public String second;
    public String third;
}
