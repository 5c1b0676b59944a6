/*
 * Holds one shared ImageGenerator, created when this class is first loaded.
 */
package com.yc.wchai;

public abstract class GeneratorHolder {
    public static final ImageGenerator generator = new ImageGenerator();
}
