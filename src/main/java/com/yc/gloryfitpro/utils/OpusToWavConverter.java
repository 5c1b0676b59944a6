/*
 * Declares an empty public class with no fields or methods.
 */
package com.yc.gloryfitpro.utils;

public class OpusToWavConverter {
}
