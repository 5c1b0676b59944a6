/*
 * Login screen callbacks, one for a sent email captcha and one for a successful login.
 */
package com.yc.gloryfitpro.ui.view.login;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface LoginView extends BaseView {

    void getEmailCaptchaSuccess();

    void loginSuccess();
}
