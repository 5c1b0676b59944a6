// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.constant.SpinnerStyle (not served by
// any registry): how a header moves while the content is pulled. Only the style the app's headers use.
package com.scwang.smartrefresh.layout.constant;

/**
 * Only Translate here; the library's enum also has Scale, FixedBehind, FixedFront and MatchLayout.
 */
public enum SpinnerStyle {
    /** The header moves down together with the content, above it. */
    Translate
}
