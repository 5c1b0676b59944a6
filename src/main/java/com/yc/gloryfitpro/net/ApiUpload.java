/*
 * Declares an empty network interface with no constants or methods.
 */
package com.yc.gloryfitpro.net;

public interface ApiUpload {
}
