/*
 * Drives a voice translation round trip between a wearable device and remote speech and
 * translation services. Opus voice from the device is decoded to a PCM file, recognised as text in
 * the source language, stored as a new translation record and echoed to the device. The record is
 * then sent for translation under a 15-second timeout held on a main-thread handler. Each
 * translation reply updates the record, is saved, is pushed to the device as answer text with
 * status 9 or 10, and is announced on EventBus. The field daoTemp holds the record last touched,
 * which playTransText reads to speak the translation aloud.
 */
package com.yc.gloryfitpro.services.Presenter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusTranslate;
import com.yc.gloryfitpro.dao.bean.AITranslateDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AITansBgModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.AITransBgView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.gptapi.GptApiUtils;
import com.yc.gloryfitpro.utils.gptapi.chat.AIText2AudioListener;
import com.yc.gloryfitpro.utils.gptapi.chat.AITranslateListener;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextBean;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextListener;
import com.yc.gloryfitpro.utils.gptapi.translate.AITransResult;
import com.yc.gloryfitpro.utils.gptapi.translate.Text2AudioResult;
import com.yc.gloryfitpro.utils.gptapi.translate.TransPlayer;
import com.yc.gloryfitpro.utils.gptapi.translate.TransUtils;
import com.yc.gloryfitpro.utils.gptapi.voice.VoiceDecodeBean;
import com.yc.gloryfitpro.utils.gptapi.voice.VoiceDecodeUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.GptVoiceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AITransBgPresenter extends BasePresenter<AITansBgModel, AITransBgView> {

    private final String TAG = "AITransBgPresenter--";

    /**
     * Service-side language codes, used as defaults until setLanguage converts the device's
     * numeric codes through TransUtils.
     */
    private String fromLan = "zh";
    private String toLan = "en";

    /**
     * 当前保存起作用的临时对象，用来检测 数据是否达到发送给设备的条件
     */
    private AITranslateDao daoTemp;

    /**
     * Every record created from a recognition result is appended here, so translation replies can
     * find the in-memory object by qid before falling back to the database.
     */
    private final List<AITranslateDao> daoTempList = new ArrayList<>();

    /**
     * Passes no view to the base presenter and runs subscribe at once, so records left open
     * earlier are closed before new ones start.
     */
    public AITransBgPresenter(AITansBgModel model) {
        super(model, null);
        subscribe();
    }

    @Override
    public void subscribe() {
        //将未结束的翻译记录标记为结束
        setAnswerFinish();
    }

    public void setLanguage(int fromLan1, int toLan1) {
        fromLan = TransUtils.transDevice2BdLan(fromLan1);
        toLan = TransUtils.transDevice2BdLan(toLan1);
        // Clearing daoTemp means playTransText does nothing until a new recognition or translation
        // result sets it again.
        daoTemp = null;
    }

    /**
     * Converts the current record's translated text to speech in that record's own target
     * language; aiText2AudioListener then plays the returned audio URL. Nothing happens when no
     * record is current or its translation is empty.
     */
    public void playTransText() {
        UteLog.d("daoTemp = " + new Gson().toJson(daoTemp));
        if (daoTemp != null) {
            if (!TextUtils.isEmpty(daoTemp.getResultTranslate())) {
                GptApiUtils.getInstance().aiText2Audio(false, daoTemp.getResultTranslate(), daoTemp.getToLan(), aiText2AudioListener);
            }
        }
    }

    /**
     * Marks every record the model reports as unfinished as ended. Only those that already hold
     * translated text also get reply state 2, the same state a final translation reply sets. The
     * batch is saved in one call, and nothing is saved when the list is empty.
     */
    private void setAnswerFinish() {
        List<AITranslateDao> aiTranslateDaos = mModel.queryNoFinishTranDao();
        if (aiTranslateDaos.size() > 0) {
            for (AITranslateDao aiTranslateDao : aiTranslateDaos) {
                aiTranslateDao.setIsEnded(true);
                if (!TextUtils.isEmpty(aiTranslateDao.getResultTranslate())) {
                    aiTranslateDao.setReplyState(2);
                }
            }
            mModel.saveAITranslateDao(aiTranslateDaos);
        }
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }


    /**
     * Scans from the newest entry back, so the latest record with a repeated qid wins; returns the
     * model's query result, possibly null, when the list has no match.
     */
    private AITranslateDao getTempDao(long qid) {
        for (int i = daoTempList.size() - 1; i >= 0; i--) {
            if (daoTempList.get(i).getQid() == qid) {
                return daoTempList.get(i);
            }
        }
        return mModel.queryTransDaoById(qid);
    }


    private final int CHAT_GPT_TIMEOUT_15000 = 15 * 1000;
    private final int CHAT_GPT_TIMEOUT_10000 = 10 * 1000;
    /**
     * Used only as the Message.what id for timeout messages; the delay actually applied is the
     * 15000 ms value.
     */
    private final int CHAT_GPT_TIMEOUT = 1000 + 109;

    /**
     * Runs on the main looper, so timeout handling and the daoTemp changes made here happen on the
     * main thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == CHAT_GPT_TIMEOUT) {

                //未返回数据，设置数据为超时
                daoTemp = null;
                // The qid was boxed into msg.obj by recordChatTimeout. Only a record still at
                // reply state 0, meaning no translation reply has set it to 1 or 2, is treated as
                // timed out. The device gets the failure text only if nothing was sent for that
                // record yet.
                if (msg.obj instanceof Long) {
                    long qid = (long) msg.obj;
                    AITranslateDao transDaoById = mModel.queryTransDaoById(qid);
                    if (transDaoById != null) {
                        if (transDaoById.getReplyState() == 0) {
                            if (!transDaoById.getIsSendToDevice()) {
                                setChatGptAnswerFailedContent();
                            }
                            transDaoById.setReplyState(3);
                            transDaoById.setIsSendToDevice(true);
                        }
                    }
                }
            }
        }
    };

    /**
     * Posts one delayed message per translation; a reply or failure cancels it through
     * removeChatTimeout before the 15 s pass.
     */
    private void recordChatTimeout(long qid) {
        Message message = handler.obtainMessage();
        message.what = CHAT_GPT_TIMEOUT;
        message.obj = qid;
        handler.sendMessageDelayed(message, CHAT_GPT_TIMEOUT_15000);
    }

    /**
     * Removes every pending timeout message, whatever qid it carries, so a reply for one record
     * also cancels timers armed for others.
     */
    private void removeChatTimeout() {
        UteLog.e(TAG, "removeChatTimeout 移除超时 ");
        if (handler.hasMessages(CHAT_GPT_TIMEOUT)) {
            handler.removeMessages(CHAT_GPT_TIMEOUT);
        }
    }


    //百度翻译
    private final Audio2TextListener textListener = new Audio2TextListener() {
        @Override
        public void onSuccess(boolean success, Audio2TextBean audioBean) {
            //得到语音转文字的结果
            UteLog.e(TAG, "onSuccess 语音识别 message = " + audioBean.getAudioMessage());
            // Each recognition result gets a fresh trans id from the model and the current
            // language pair. It becomes the current record and is sent to the device as the
            // recognised text, and only then goes to translation.
            long transId = mModel.getTransId();
            daoTemp = new AITranslateDao();
            daoTemp.setQid(transId);
            daoTemp.setFromLan(fromLan);
            daoTemp.setToLan(toLan);
            daoTemp.setNeedTranslate(audioBean.getAudioMessage());
            daoTempList.add(daoTemp);

            setChatGptVoiceContent(daoTemp);

            //开始翻译
            translate(daoTemp);
        }

        @Override
        public void onFail(boolean success, int code, String message) {
            UteLog.e(TAG, "onFail message = " + message);
            // Status 6 is sent to the device only when the failure flag is true; otherwise the
            // failure is just logged.
            if (success) {
                //发送命令给设备报错
                setChatGptStatus(6);
            }
        }
    };


    private void audio2TextByJsonBd(File file) {
        // The recogniser takes the phone-side form of the source language, so fromLan is mapped
        // through TransUtils first.
        String phoneLanByType = TransUtils.getPhoneLanByType(fromLan);
        GptApiUtils.getInstance().audio2TextByJson(true, phoneLanByType, file, textListener);
    }


    //百度翻译
    private final AITranslateListener aiTranslateListener = new AITranslateListener() {
        @Override
        public void onSuccess(AITransResult transResult) {
            UteLog.d(TAG, "翻译success = " + new Gson().toJson(transResult));
            removeChatTimeout();
            // The reply's qid, not the last-created record, chooses which record is updated, so a
            // late reply for an earlier utterance updates that record. An ended value of 1 gives
            // reply state 2 and the final device status; any other value gives state 1 and a
            // partial update.
            daoTemp = getTempDao(transResult.getQid());
            if (daoTemp != null) {
                boolean isEnd = transResult.getEnded() == 1;
                int state = isEnd ? 2 : 1;
                daoTemp.setIsEnded(isEnd);
                daoTemp.setReplyState(state);
                daoTemp.setResultTranslate(transResult.getResultTranslate());
                mModel.saveAITranslateDao(daoTemp);

                setChatGptAnswerContent(isEnd, daoTemp);
                //通知翻译结果已更新
                EventBus.getDefault().post(new EventBusTranslate());
            }
        }

        @Override
        public void onFail(int code, String message) {
            // On failure the device gets the localised unknown-error text followed by status 10,
            // and all open records are closed.
            UteLog.e(TAG, "onFail message = " + message);
            daoTemp = null;
            removeChatTimeout();//同一个时间最多存在一个
            setChatGptAnswerFailedContent();
            setAnswerFinish();
        }
    };


    private void translate(AITranslateDao daoTemp) {
        // The timeout is armed before the request, so a reply, even one delivered right away,
        // finds it there to cancel.
        recordChatTimeout(daoTemp.getQid());//启动超时提醒

        GptApiUtils.getInstance().aiTranslate(daoTemp, aiTranslateListener);
    }


    private void byteDataToPcmFileResult(int state, String filePath) {
        UteLog.d("语音转换结果 status = " + state + ",filePath = " + filePath);

        // State 1 carries the PCM file path in the message and starts recognition; state 2 reports
        // status 6 to the device; any other state is ignored.
        if (state == 1) {
            audio2TextByJsonBd(new File(filePath));
        } else if (state == 2) {
            setChatGptStatus(6);
        }
    }

    public void byteDataToPcmFile(GptVoiceInfo byteData) {
        // Decoding runs through VoiceDecodeUtils with an observer, and each emitted
        // VoiceDecodeBean is routed to byteDataToPcmFileResult.
        VoiceDecodeUtils.decode(byteData.getVoiceOpusData(), new BaseDisposableObserver<VoiceDecodeBean>() {
            @Override
            public void onNext(VoiceDecodeBean voiceDecodeBean) {
                byteDataToPcmFileResult(voiceDecodeBean.getState(), voiceDecodeBean.getMsg());
            }
        });

    }

    private final AIText2AudioListener aiText2AudioListener = new AIText2AudioListener() {
        @Override
        public void onSuccess(boolean success, Text2AudioResult text2AudioResult) {
            //得到文字转语音的结果
            UteLog.e(TAG, "onSuccess Audio result = " + new Gson().toJson(text2AudioResult));
            //启动播放
            TransPlayer.getInstance().playVoice(text2AudioResult.getAudioUrl());
        }

        @Override
        public void onFail(boolean success, int code, String message) {
            UteLog.e(TAG, "onFail Audio message = " + message);
        }
    };


    /**
     * Wraps the numeric status in a ChatGptStatus and sends it through the model; the send result
     * is only logged.
     */
    private void setChatGptStatus(int status) {
        final ChatGptStatus chatGptStatus = new ChatGptStatus();
        chatGptStatus.setStatus(status);
        UteLog.e(TAG, "setChatGptStatus 发送状态 status =" + status);
        mModel.setChatGptStatus(chatGptStatus, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                UteLog.d(TAG, "setChatGptStatus result =" + result);
            }
        });
    }


    private void setChatGptVoiceContent(AITranslateDao daoTemp) {
        final ChatGptVoiceContent chatGptVoiceContent = new ChatGptVoiceContent();
        String msg = daoTemp.getNeedTranslate();
        chatGptVoiceContent.setContent(msg);
        UteLog.d(TAG, "setChatGptStatus 语音结果 msg =" + msg);
        mModel.setChatGptVoiceContent(chatGptVoiceContent, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                // On success the record passed in, rather than the field, is given a timestamp, the
                // recognised text and the target language. It keeps its trans id and is already in
                // the list.
                UteLog.e(TAG, "setChatGptVoiceContent result =" + result);
                // A true result also sends status 7 to the device; a false one sends status 6 and
                // leaves the record unchanged.
                if (result) {
                    setChatGptStatus(7);
                    daoTemp.setCalendarTimeStamp(System.currentTimeMillis());
                    daoTemp.setCalendarTime(CalendarUtil.getCalendarAndTime3());
                    daoTemp.setNeedTranslate(msg);
                    daoTemp.setIsDeviceNotify(true);
                    daoTemp.setToLan(toLan);
                } else {
                    setChatGptStatus(6);
                }
            }
        });
    }

    /**
     * Keeps device text to at most 128 characters: a 200-character translation becomes its first
     * 125 characters plus "...", 128 in total. Null, empty or shorter text is returned unchanged.
     */
    private String getSendMsg(String msg) {
        if (!TextUtils.isEmpty(msg) && msg.length() > 128) {
            return msg.substring(0, 125) + "...";
        }
        return msg;
    }

    /**
     * Together with isSendMessageFinish this throttles partial answer updates; the flag is false
     * from the start of a device send until its result arrives.
     */
    private long lastSendChatMessageTime = 0;
    private final int sendMessageLength = 128;
    private boolean isSendMessageFinish = true;

    /**
     * Returns true to drop a partial update when the previous send is still pending and the last
     * accepted send was at most 1000 ms ago. Final updates, and sends with nothing pending, always
     * pass and restart the clock. Example: last send stamped at 5000 ms and still pending; an
     * update at 5600 gives 600 and is dropped, while one at 6200 gives 1200, is sent and stamps
     * 6200. A negative gap also passes.
     */
    private boolean checkLastSendTimeTooFast(boolean isEnd) {
        if (isEnd || isSendMessageFinish) {
            lastSendChatMessageTime = System.currentTimeMillis();
            return false;
        }
        long time = System.currentTimeMillis();
        long dValue = time - lastSendChatMessageTime;
        if (dValue <= 1000 && dValue >= 0) {
            return true;
        }
        lastSendChatMessageTime = time;
        return false;
    }


    /**
     * 发送AI内容给设备
     */
    private void setChatGptAnswerContent(boolean isTrans, final AITranslateDao daoTemp) {
        final ChatGptAnswerContent chatGptAnswerContent = new ChatGptAnswerContent();
        String sendValue = getSendMsg(daoTemp.getResultTranslate());
        chatGptAnswerContent.setContent(sendValue);

        // isTrans holds the reply's end flag, so a final translation is never throttled; a dropped
        // partial update simply discards the content built above.
        if (checkLastSendTimeTooFast(isTrans)) {
            UteLog.i(TAG, "发送给固件的数据 发送太快 ------> 不发送 isEnd = " + isTrans);
            return;
        }
        isSendMessageFinish = false;
        UteLog.i(TAG, "发送给固件的数据 sendValue =" + sendValue);
        mModel.setChatGptAnswerContent(chatGptAnswerContent, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                isSendMessageFinish = true;
                UteLog.d(TAG, "setChatGptAnswerContent result =" + result);
                // Sends status 10 once the record has ended and 9 while it is partial. The status
                // stored on the record keeps each of these from being sent to the device more than
                // once per record.
                if (isTrans || daoTemp.getIsEnded()) {
                    if (daoTemp.getChatGptStatus() != 10) {
                        daoTemp.setChatGptStatus(10);
                        setChatGptStatus(10);
                    }
                } else {
                    if (daoTemp.getChatGptStatus() != 9) {
                        daoTemp.setChatGptStatus(9);
                        setChatGptStatus(9);
                    }
                }
            }
        });
    }

    /**
     * Used on translation failure and on timeout; sends the localised unknown-error string as
     * answer text, then status 10 whatever the send result.
     */
    private void setChatGptAnswerFailedContent() {
        final ChatGptAnswerContent chatGptAnswerContent = new ChatGptAnswerContent();
        chatGptAnswerContent.setContent(StringUtil.getInstance().getStringResources(R.string.net_error_message_code_unknown));
        //发送结果到对应的位置
        mModel.setChatGptAnswerContent(chatGptAnswerContent, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                UteLog.d(TAG, "setChatGptAnswerContent result =" + result);
                setChatGptStatus(10);
            }
        });
    }

}
