/*
 * Contract for a view that accepts a listener of this same type and can turn scrolling on or off.
 */
package com.yc.gloryfitpro.listener;

public interface ViewScrollTouchListener {

    public void setViewScrollTouchListener(ViewScrollTouchListener listener);

    public void setScrollingEnabled(boolean enabled);

}
