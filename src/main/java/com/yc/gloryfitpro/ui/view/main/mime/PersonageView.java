/*
 * Callbacks reporting a successful profile update, one per field; each field callback receives the
 * UpdateUserInfoRequest describing the change.
 */
package com.yc.gloryfitpro.ui.view.main.mime;

import com.yc.gloryfitpro.net.entity.request.UpdateUserInfoRequest;
import com.yc.gloryfitpro.ui.base.BaseView;

public interface PersonageView extends BaseView {
    /**
     * The head-image success callback carries no request object, unlike the other five.
     */
    void updateHeadSculptureSuccess();
    void updateNicknameSuccess(UpdateUserInfoRequest updateUserInfoRequest);
    void updateSexSuccess(UpdateUserInfoRequest updateUserInfoRequest);
    void updateAgeSuccess(UpdateUserInfoRequest updateUserInfoRequest);
    void updateHeightSuccess(UpdateUserInfoRequest updateUserInfoRequest);
    void updateWeightSuccess(UpdateUserInfoRequest updateUserInfoRequest);
}
