/*
 * Callbacks that ask the guide's host to step forward or back.
 */
package com.yc.gloryfitpro.ui.activity.login;

public interface GuideClickListener {
    void onNext();
    void onBack();
}
