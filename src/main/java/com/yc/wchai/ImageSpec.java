/*
 * Plain mutable holder for a label string and an integer width and height.
 */
package com.yc.wchai;

public final class ImageSpec {
    public String label;
    public int width;
    public int height;
}
