/*
 * Translation screen callbacks for recognized text with its type, voice and translation outcomes,
 * and saved records. showHistory is overloaded, taking either one AITranslateDao or a list of
 * them, so the argument type picks the method.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.dao.bean.AITranslateDao;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface AITranslateView extends BaseView {
    void onRecordingResult(String resultText, int textType);

    void startTranslate();

    void voiceResult(boolean isSuccess);

    void translateSuccess();

    void translateFailed();

    /**
     * 显示保存的参数
     */
    void showHistory(AITranslateDao data);
    /**
     * 显示保存的参数
     */
    void newTransResult(AITranslateDao data);
    /**
     * 显示历史记录
     */
    void showHistory(List<AITranslateDao> list);
}
