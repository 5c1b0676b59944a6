/*
 * Declares no methods; types implement it only to carry its type.
 */
package com.yc.wchai;

public interface PageLoadListener {
}
