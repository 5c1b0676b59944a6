/*
 * Loading and error callbacks for views; each defaults to doing nothing.
 */
package com.yc.gloryfitpro.ui.base;

public interface BaseView {
    default void  showLoading(){}
    default void showError(String error){}
    default void dismissLoading(){}
}
