package com.yc.gloryfitpro.feiwu.util;

/**
 * Declares an empty class with no members or behavior.
 */
public class DisplayUtil {

}
