/*
 * Callback contract a screen implements to receive two asynchronous results: a raw watch-face
 * image response and a list of style entries flagged by isAppraise.
 */
package com.yc.gloryfitpro.watchface.view;

import com.yc.gloryfitpro.bean.aiwatch.AIWatchStyleInfo;
import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.nadalsdk.bean.Response;

import java.util.List;

public interface AIWatchView extends BaseView {
    void getImageWatchFaceResult(Response<?> response);
    void getAIWatchStyleOverseasResult(boolean isAppraise, List<AIWatchStyleInfo> ss);
}
