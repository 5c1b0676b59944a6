/*
 * Registration screen callbacks for sending and checking the email captcha.
 * onlyCheckEmailCaptchaSuccess has an empty default, so implementers may leave it out.
 */
package com.yc.gloryfitpro.ui.view.login;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface RegisterView extends BaseView {

    void getEmailCaptchaSuccess();

    /**
     * 仅仅校验验证码成功
     */
    default void onlyCheckEmailCaptchaSuccess() {
    }

    void checkEmailCaptchaSuccess();
}
