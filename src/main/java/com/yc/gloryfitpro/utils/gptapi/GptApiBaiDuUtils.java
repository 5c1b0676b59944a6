/*
 * Wraps the CtHelper AI service for speech-to-text, chat, translation, text-to-speech and
 * watch-face image generation. It picks a domestic or overseas request path from the region flag
 * that initialization reports. getInstance creates the singleton on first use and re-runs
 * initialization while a bound device has no successful init or its last connected BLE MAC differs
 * from the one recorded at success. Each public call builds a library request body and hands it to
 * CtHelper with an anonymous callback, which parses the JSON reply with Gson and forwards a typed
 * result or an error code to the caller's listener. All state is static: the init flags, the
 * region flag and a per-question buffer that joins streamed overseas chat chunks.
 */
package com.yc.gloryfitpro.utils.gptapi;

import android.content.Context;
import android.text.TextUtils;

import com.daltenix.ctc.CtHelper;
import com.daltenix.ctc.base.Audio2TextBody;
import com.daltenix.ctc.base.Audio2TextBodyRaw;
import com.daltenix.ctc.base.ChatBodyRequest;
import com.daltenix.ctc.base.ChatPictureRequestBody;
import com.daltenix.ctc.base.ChatRequestBody;
import com.daltenix.ctc.base.FunctionType;
import com.daltenix.ctc.base.Msg;
import com.daltenix.ctc.base.QueryBody;
import com.daltenix.ctc.base.Text2AudioSilkyBody;
import com.daltenix.ctc.base.Text2AudioSilkyConfig;
import com.daltenix.ctc.base.TranslateBody;
import com.daltenix.ctc.interfaces.IChatCallback;
import com.daltenix.ctc.interfaces.IChatPictureCallback;
import com.daltenix.ctc.interfaces.ISimpleCallback;
import com.daltenix.ctc.uitls.Base64Utils;
import com.daltenix.ctc.uitls.DeviceUtils;
import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AITranslateDao;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.gptapi.chat.AIPictureCallback;
import com.yc.gloryfitpro.utils.gptapi.chat.AISimpleCallback;
import com.yc.gloryfitpro.utils.gptapi.chat.AIText2AudioListener;
import com.yc.gloryfitpro.utils.gptapi.chat.AITranslateListener;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2ChatListener;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextBean;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextListener;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextOverseaResult;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextResult;
import com.yc.gloryfitpro.utils.gptapi.chat.ChatResultListener;
import com.yc.gloryfitpro.utils.gptapi.chat.LargeModeUtils;
import com.yc.gloryfitpro.utils.gptapi.error.GptErrorMsgUtils;
import com.yc.gloryfitpro.utils.gptapi.translate.AITransLanResult;
import com.yc.gloryfitpro.utils.gptapi.translate.AITransResult;
import com.yc.gloryfitpro.utils.gptapi.translate.Text2AudioBdResult;
import com.yc.gloryfitpro.utils.gptapi.translate.Text2AudioResult;
import com.yc.gloryfitpro.utils.gptapi.voice.VoiceDecodeUtils;
import com.yc.gloryfitpro.watchface.util.ImageClippingUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * desc   : 百度大模型使用
 */
public class GptApiBaiDuUtils {

    /**
     * Singleton instance, created on the first getInstance call.
     */
    private static GptApiBaiDuUtils utils;
    /**
     * Set true only in the init success callback and false in its error callback; needInit reads
     * it to decide whether to initialize again.
     */
    private static boolean initSuccess;
    /**
     * MAC read at init success; it is compared with the current last-connected MAC so that a
     * device change triggers re-initialization.
     */
    private static String initMacTemp;
    /**
     * Overseas chat answer text accumulated per qid; each streamed chunk's delta is appended here
     * so the listener always receives the whole answer so far.
     */
    private static Map<String, String> overAnswer = new HashMap<>();
    /**
     * Region flag; true selects the domestic request paths. It starts true, so calls made before
     * init success take the domestic way, and the success callback then sets it from the returned
     * integer.
     */
    private static boolean isChinese = true;
    private static final String TAG = "GptApiBaiDuUtils";

    /**
     * Channel identifier passed to CtHelper initialization together with the MAC and
     * FunctionType.AI.
     */
    private static final String channelBd = "YOUR_CHANNEL_ID";

    private static final String macTest = "ED:86:59:00:01:00";

    private GptApiBaiDuUtils() {
    }

    /**
     * Synchronized so that concurrent first calls share one instance and one needInit check.
     * Initialization uses the application context, and the instance is returned even when
     * initialization failed; isInitSuccess reports the outcome.
     */
    public synchronized static GptApiBaiDuUtils getInstance() {
        if (utils == null) {
            utils = new GptApiBaiDuUtils();
        }

        if (needInit()) {
            initApi(MyApplication.getContext());
        }

        return utils;
    }

    /**
     * Registers the last connected MAC and the channel with CtHelper. The error callback clears
     * initSuccess. The success callback gets an integer where 0 means domestic, records the MAC,
     * marks success and, for domestic, refreshes the large-model list.
     */
    private static void initApi(Context context) {
        String mac = getMac();
        UteLog.i(TAG, "CtHelper初始化 mac = " + mac);
        CtHelper.Companion.get().initMagicWithParams(context, mac, channelBd, FunctionType.AI,
                s -> {
                    UteLog.i(TAG, "CtHelper初始化 onErrorCall = " + s);
                    initSuccess = false;
                    return null;
                },

                new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer integer) {
                        isChinese = integer == 0;
                        UteLog.i(TAG, "CtHelper初始化  onSuccess = " + integer + (isChinese ? " 国内版本" : " 海外版本"));
                        // Reads the stored MAC again at success, so initMacTemp is the value
                        // stored at that moment, which later needInit checks compare against.
                        initMacTemp = getMac();
                        initSuccess = true;
                        if (isChinese) {
                            getChineseLargeModel();
                        }
                        return null;
                    }
                });
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    /**
     * 语言需求
     * 0：全国版 1：国际版
     */
    public int getChatGptLanguageEnvironment() {
        return isChinese ? 0 : 1;
    }


    /**
     * 需要重新初始化
     */
    private static boolean needInit() {
        // Re-initialization is only considered while a device is bound (status 1); with no bound
        // device this returns false and the current state is kept.
        boolean isBind = SPDao.getInstance().getBindDeviceStatus() == 1;
        if (isBind) {
            if (!initSuccess || TextUtils.isEmpty(initMacTemp)) {
                //没有初始化
                return true;
            }
            // Example: initialized with MAC A, the user then connects MAC B; getMac now returns B,
            // the comparison fails, and the next getInstance initializes again for B.
            String mac = getMac();
            return !initMacTemp.equals(mac);
        }

        return false;
    }

    private static String getMac() {
        return SPDao.getInstance().getLastConnectBleMac();
    }

    /**
     * 语音输出文字
     *
     * @param file
     * @param response
     */
    public void audio2TextByJson(boolean isDevice, File file, Audio2TextListener response) {
        // Uses the phone's language as the recognition language; the overload below lets the
        // caller choose it.
        String phoneLanguage = GptApiUtils.getInstance().getPhoneLanguage();
        UteLog.e(TAG, "isChinese = " + isChinese + " lan = " + phoneLanguage);
        if (isChinese) {
            audio2TextByJsonChinese(isDevice, phoneLanguage, file, response);
        } else {
            audio2TextRawOverseas(isDevice, phoneLanguage, file, response);
        }
    }

    public void audio2TextByJson(boolean isDevice, String lan, File file, Audio2TextListener response) {
        UteLog.e(TAG, "isChinese = " + isChinese + " lan = " + lan);
        if (isChinese) {
            audio2TextByJsonChinese(isDevice, lan, file, response);
        } else {
            audio2TextRawOverseas(isDevice, lan, file, response);
        }
    }

    /**
     * 国内
     *
     * @param file
     * @param listener
     */
    private void audio2TextByJsonChinese(boolean isDevice, String lan, File file, Audio2TextListener listener) {
        UteLog.e(TAG, "Audio file = " + file.getPath());
        // The whole file is Base64-encoded in memory and sent inline with its byte length; the
        // rate field is fixed at 16000 whatever the file holds.
        String speech = Base64Utils.Companion.encodeToString(file);
        Audio2TextBody body = new Audio2TextBody();
        body.speech = speech;
        body.rate = 16000;
        body.len = file.length();

        // The language also picks dev_pid through VoiceDecodeUtils, so both fields come from the
        // same lan value.
        body.dev_pid = VoiceDecodeUtils.voiceCode(lan);
        body.lan = lan;

        UteLog.d(TAG, "audio2TextByJson body = " + new Gson().toJson(body));

        CtHelper.Companion.get().audio2TextByJson(body, new IChatCallback() {
            @Override
            public void onFail(int i, String s) {
                // Library failures pass through with their own code and message, unlike the chat
                // paths, which map the code to a display message.
                listener.onFail(isDevice, i, s);
                UteLog.d(TAG, "onFail Audio code = " + i + " message = " + s);
            }

            @Override
            public void onSuccess(String s) {
                UteLog.d(TAG, "onSuccess message = " + s);
                Audio2TextResult r;
                // A reply Gson cannot parse, a null result and one without a success message all
                // fail with the same code 665566 and the raw reply, so a caller cannot tell them
                // apart by code.
                try {
                    r = new Gson().fromJson(s, Audio2TextResult.class);
                } catch (Exception e) {
                    listener.onFail(isDevice, 665566, s);
                    return;
                }

                if (r != null && r.hasSuccessMessage()) {
                    // Runs before onSuccess, and chatWithVoice reads getAudioMessage from the
                    // delivered bean.
                    r.setBaseAudioMessage();
                    listener.onSuccess(isDevice, r);
                } else {
                    listener.onFail(isDevice, 665566, s);
                }
            }
        });
    }

    /**
     * 海外
     * @param isDevice
     * @param lan
     * @param file
     * @param listener
     */
    private void audio2TextRawOverseas(boolean isDevice, String lan, File file, Audio2TextListener listener) {
        UteLog.e(TAG, "Overseas Audio file = " + file.getPath());
        // The overseas path sends the raw file instead of Base64 text, and the language goes
        // through as given, with no dev_pid mapping.
        Audio2TextBodyRaw body = new Audio2TextBodyRaw(file);
        body.rawFile = file;
        body.language = lan;

        UteLog.d(TAG, "audio2TextRawOverseas body = " + new Gson().toJson(body));

        CtHelper.Companion.get().audio2TextRawOverseas(body, new IChatCallback() {
            @Override
            public void onFail(int i, String s) {
                listener.onFail(isDevice, i, s);
                UteLog.d(TAG, "audio2TextRawOverseas onFail Audio code = " + i + " message = " + s);
            }

            @Override
            public void onSuccess(String s) {
                UteLog.d(TAG, "audio2TextRawOverseas onSuccess message = " + s);
                Audio2TextOverseaResult r;
                try {
                    r = new Gson().fromJson(s, Audio2TextOverseaResult.class);
                } catch (Exception e) {
                    listener.onFail(isDevice, 665566, s);
                    return;
                }

                // Same success test and failure code as the domestic path, but the reply is parsed
                // into the overseas result type.
                if (r != null && r.hasSuccessMessage()) {
                    r.setBaseAudioMessage();
                    listener.onSuccess(isDevice, r);
                } else {
                    listener.onFail(isDevice, 665566, s);
                }
            }
        });
    }


    /**
     * 语音 + 聊天
     *
     * @param newChatId
     * @param file
     * @param listC
     * @param listener
     */
    public void chatWithVoice(long newChatId, File file, List<ChatGptDao> listC, Audio2ChatListener listener) {

        // Always flagged as a device recording (isDevice true) and transcribed with the phone
        // language.
        audio2TextByJson(true, file, new Audio2TextListener() {
            @Override
            public void onSuccess(boolean isDevice, Audio2TextBean r) {
                UteLog.d(TAG, "onSuccess chatWithVoice result = " + new Gson().toJson(r));
                // The transcript becomes the question of a new chat entry under newChatId.
                // resultQuestion fires before the chat request, so the question can be shown while
                // the answer is pending. The same listener is then passed on as the
                // ChatResultListener of chatWithBody.
                ChatGptDao body = new ChatGptDao();
                body.setQid(newChatId);
                body.setQuestion(r.getAudioMessage());
                listener.resultQuestion(newChatId, r.getAudioMessage());
                chatWithBody(body, listC, listener);
            }

            @Override
            public void onFail(boolean isDevice, int i, String s) {
                UteLog.d(TAG, "onFail chatWithVoice code = " + i + " message = " + s);
                // A recognition error ends the flow here, and no chat request is made.
                listener.onFail(i, s);
            }
        });
    }


    /**
     * 聊天请求
     *
     * @param dao
     * @param listC
     * @param listener
     */
    public void chatWithBody(ChatGptDao dao, List<ChatGptDao> listC, ChatResultListener listener) {
        // Domestic requests use the V2 large-model body when RkSupportUtils reports support and
        // the older multi-turn body otherwise; overseas requests always use the overseas body.
        if (isChinese) {
            if (RkSupportUtils.isSupLargeMode()) {
                chatWithBodyChineseV2(dao, listC, listener);
            } else {
                chatWithBodyChinese(dao, listC, listener);
            }
        } else {
            chatWithBodyOverseas(dao, listC, listener);
        }
    }


    /**
     * 聊天
     *
     * @param dao      聊天内容实体
     * @param listC    之前聊天内容
     * @param listener 聊天监听
     */
    private void chatWithBodyChinese(ChatGptDao dao, List<ChatGptDao> listC, ChatResultListener listener) {
        UteLog.d(TAG, "chatWithBody dao = " + new Gson().toJson(dao));

        /**
         * prompt 内容
         * mode 多轮：2
         */
        ChatRequestBody body = new ChatRequestBody();
        body.data = new ChatRequestBody.Data();
        body.data.prompt = dao.getQuestion();
        body.qid = String.valueOf(dao.getQid());
        body.mode = 2;
        body.pid = "104";

        //是否需要使用上文
        if (listC != null && listC.size() > 0) {
            // Builds at most three earlier exchanges as user/assistant pairs. Entries lacking
            // either a question or a saved answer are skipped, and the size check after each pair
            // stops at six messages. Example: five complete entries in listC give the first three
            // pairs in listC order, and entries four and five are dropped.
            List<ChatRequestBody.Messages> listM = new ArrayList<>();
            for (ChatGptDao gptDao : listC) {
                if (TextUtils.isEmpty(gptDao.getQuestion()) || TextUtils.isEmpty(gptDao.getPrompt())) {
                    continue;
                }
                ChatRequestBody.Messages messages = new ChatRequestBody.Messages("user", gptDao.getQuestion());
                ChatRequestBody.Messages messages2 = new ChatRequestBody.Messages("assistant", gptDao.getPrompt());
                listM.add(messages);
                listM.add(messages2);

                if (listM.size() >= 6) {
                    break;
                }
            }

            // messages is left untouched when no usable entry was found, so an empty list is never
            // assigned.
            if (listM.size() > 0) {
                body.data.messages = listM;
                UteLog.d(TAG, "chatWithBody 提交的上下文 = " + new Gson().toJson(listM));
            }
        }


        // A library failure reports its code with display text from GptErrorMsgUtils in place of
        // the raw message, which is only logged.
        IChatCallback callback = new IChatCallback() {
            @Override
            public void onFail(int i, String s) {
                listener.onFail(i, GptErrorMsgUtils.getMessageByCode(i));
                UteLog.d(TAG, "onFail code = " + i + " message = " + s);
            }

            @Override
            public void onSuccess(String s) {
                UteLog.d(TAG, "chatWithBody onSuccess message = " + s);
                ChatResult r;
                try {
                    r = new Gson().fromJson(s, ChatResult.class);
                } catch (Exception e) {
                    listener.onFail(501, s);
                    return;
                }
                // Gson returns null for an empty reply, so null is checked separately from parse
                // exceptions; both report 501 with the raw reply.
                if (r == null) {
                    listener.onFail(501, s);
                    return;
                }

                // A reply without data is treated as a server-side error. It is turned into a
                // finished answer (ended 1, errResult true) carrying the message for its status
                // and delivered through onSuccess, so the caller shows it like a final reply.
                if (r.getData() != null) {
                    r.resetAnswerMessage();
                    listener.onSuccess(r);
                } else {//错误信息
                    r.setAnswerMessage(GptErrorMsgUtils.getMessageByCode(r.getStatus()));
                    r.setEnded(1);
                    r.setErrResult(true);
                    listener.onSuccess(r);
                }
            }
        };
        CtHelper.Companion.get().chatWithBody(body, callback);
    }

    /**
     * 聊天
     *
     * @param dao      聊天内容实体
     * @param listC    之前聊天内容
     * @param listener 聊天监听
     */
    private void chatWithBodyChineseV2(ChatGptDao dao, List<ChatGptDao> listC, ChatResultListener listener) {
        UteLog.d(TAG, "chatWithBodyV2 dao = " + new Gson().toJson(dao));

        /**
         * prompt 内容  type 模型参数名   qid 问题   userId 设备唯一标志    messages  上文
         */
        String type = LargeModeUtils.getUseLargeMode().getType();
        UteLog.d(TAG, "chatWithBodyV2 type = " + type);
        ChatBodyRequest body = new ChatBodyRequest();
        body.prompt = dao.getQuestion();
        // Streaming request with a 500-token cap, identified by the unique device id and the
        // question id.
        body.max_tokens = 500;
        body.type = type;
        body.userId = DeviceUtils.getUniqueDeviceId();
        body.qid = String.valueOf(dao.getQid());
        body.incercept = false;
        body.stream = true;

        //是否需要使用上文
        if (listC != null && listC.size() > 0) {
            // Same three-exchange context limit and skip rule as chatWithBodyChinese, built as Msg
            // objects.
            List<Msg> listM = new ArrayList<>();
            for (ChatGptDao gptDao : listC) {
                if (TextUtils.isEmpty(gptDao.getQuestion()) || TextUtils.isEmpty(gptDao.getPrompt())) {
                    continue;
                }

                Msg messages = new Msg("user", gptDao.getQuestion());
                Msg messages2 = new Msg("assistant", gptDao.getPrompt());
                listM.add(messages);
                listM.add(messages2);

                if (listM.size() >= 6) {
                    break;
                }
            }

            if (listM.size() > 0) {
                body.messages = listM;
                UteLog.d(TAG, "chatWithBody 提交的上下文 = " + new Gson().toJson(listM));
            }
        }


        IChatCallback callback = new IChatCallback() {
            @Override
            public void onFail(int i, String s) {
                listener.onFail(i, GptErrorMsgUtils.getMessageByCode(i));
                UteLog.d(TAG, "onFail code = " + i + " message = " + s);
            }

            @Override
            public void onSuccess(String s) {
                UteLog.d(TAG, "chatWithBody onSuccess message = " + s);
                ChatResult r;
                try {
                    r = new Gson().fromJson(s, ChatResult.class);
                } catch (Exception e) {
                    listener.onFail(501, s);
                    return;
                }
                if (r == null) {
                    listener.onFail(501, s);
                    return;
                }

                // Handled exactly as in chatWithBodyChinese; only the request goes through
                // chatWithBodyV2.
                if (r.getData() != null) {
                    r.resetAnswerMessage();
                    listener.onSuccess(r);
                } else {//错误信息
                    r.setAnswerMessage(GptErrorMsgUtils.getMessageByCode(r.getStatus()));
                    r.setEnded(1);
                    r.setErrResult(true);
                    listener.onSuccess(r);
                }
            }
        };
        UteLog.d(TAG, "bodyV2 = " + new Gson().toJson(body));
        CtHelper.Companion.get().chatWithBodyV2(body, callback);

    }

    /**
     * 国内 获取大模型 词句及绘图
     */
    public static void getChineseLargeModel() {
        // The list is returned directly by the query and passed untyped to LargeModeUtils, which
        // chatWithBodyChineseV2 later reads for the model type.
        List list = CtHelper.Companion.get().queryLargeModelList();
        LargeModeUtils.updateLargeModeByWeb(list);
        UteLog.d(TAG, "getChineseLargeModel 大模型支持的类型 dao = " + new Gson().toJson(list));
    }


    /**
     * 海外 聊天
     *
     * @param dao
     * @param listC
     * @param listener
     */
    private void chatWithBodyOverseas(ChatGptDao dao, List<ChatGptDao> listC, ChatResultListener listener) {
        UteLog.d(TAG, "chatWithBody dao = " + new Gson().toJson(dao));

        ChatRequestBody body = new ChatRequestBody();
        // Overseas requests fill only the oversea section, with streaming on, the unique device id
        // and the phone language.
        body.oversea = new ChatRequestBody.Oversea();
        body.oversea.prompt = dao.getQuestion();
        body.oversea.qid = String.valueOf(dao.getQid());
        body.oversea.userId = DeviceUtils.getUniqueDeviceId();
        body.oversea.stream = true;
        body.oversea.language = GptApiUtils.getInstance().getPhoneLanguage();

        //是否需要使用上文
        List<ChatRequestBody.Messages> listMNew = new ArrayList<>();
        if (listC != null && listC.size() > 0) {
            for (ChatGptDao gptDao : listC) {
                if (TextUtils.isEmpty(gptDao.getQuestion()) || TextUtils.isEmpty(gptDao.getPrompt())) {
                    continue;
                }
                ChatRequestBody.Messages messages = new ChatRequestBody.Messages("user", gptDao.getQuestion());
                ChatRequestBody.Messages messages2 = new ChatRequestBody.Messages("assistant", gptDao.getPrompt());
                listMNew.add(messages);
                listMNew.add(messages2);

                if (listMNew.size() >= 6) {
                    break;
                }
            }

            if (listMNew.size() > 0) {
                body.oversea.messages = listMNew;
                UteLog.d(TAG, "chatWithBody 提交的上下文 = " + new Gson().toJson(listMNew));
            }
        }


        IChatCallback callback = new IChatCallback() {
            @Override
            public void onFail(int i, String s) {
                listener.onFail(i, GptErrorMsgUtils.getMessageByCode(i));
                UteLog.d(TAG, "onFail code = " + i + " message = " + s);
            }

            @Override
            public void onSuccess(String s) {
                UteLog.d(TAG, "chatWithBody onSuccess message = " + s);
                ChatOverResult r;
                try {
                    r = new Gson().fromJson(s, ChatOverResult.class);
                } catch (Exception e) {
                    listener.onFail(501, s);
                    return;
                }
                if (r == null) {
                    listener.onFail(501, s);
                    return;
                }

                // Each streamed chunk with choices lands here. Its delta is appended to
                // overAnswer, and the accumulated text for the qid is set on the result, so every
                // onSuccess carries the whole answer so far. Example: deltas "Hel" then "lo" for
                // one qid give answer text "Hel" and then "Hello".
                if (r.getChoices() != null) {
                    saveTempOverAnswer(r);
                    r.setEndAndMessage(getOverAnswer(r.getQid()));
                    listener.onSuccess(r);
                } else {//错误信息
                    // Without choices, the reply becomes a finished error answer using the message
                    // for 501, not a status taken from the reply.
                    r.setAnswerMessage(GptErrorMsgUtils.getMessageByCode(501));
                    r.setEnded(1);
                    r.setErrResult(true);
                    listener.onSuccess(r);
                }
            }
        };

        UteLog.e("提交的参数 chatWithBodyOverseas = " + new Gson().toJson(body));

        CtHelper.Companion.get().chatWithBodyOverseas(body, callback);
    }


    /**
     * Returns the empty string for an unknown qid, so the first chunk of an answer starts from
     * nothing.
     */
    private static String getOverAnswer(String qid) {
        if (overAnswer.containsKey(qid)) {
            return overAnswer.get(qid);
        }

        return "";
    }

    /**
     * 保存
     *
     * @param result
     */
    private static void saveTempOverAnswer(ChatOverResult result) {
        // Only the first choice's delta is used; chunks with no choices or empty content leave the
        // stored text unchanged.
        if (result == null || result.getChoices() == null || result.getChoices().size() == 0) {
            return;
        }
        ChatOverResult.ChoicesBean.DeltaBean deltaBean = result.getChoices().get(0).getDelta();
        if (deltaBean != null && !TextUtils.isEmpty(deltaBean.getContent())) {
            String an = getOverAnswer(result.getQid());
            an = an + deltaBean.getContent();
            overAnswer.put(result.getQid(), an);
        }
    }


    /**
     * 生成表盘-海外
     *
     * @param body     需要生成的表盘内容   根据内容选择风格
     * @param callback 生成成功后的回调
     */
    public void aiImageWithBodyV3Overseas(PictureRequestBody body, AIPictureCallback callback) {
        // Builds an overseas image request from the content as prompt, the saved AI watch style,
        // the AI image size from ImageClippingUtils, one image and the phone language; tid goes on
        // the outer body.
        ChatPictureRequestBody requestBody = new ChatPictureRequestBody();
        ChatPictureRequestBody.ChatOverseasPictureParams params = new ChatPictureRequestBody.ChatOverseasPictureParams(body.getContent());
        params.prompt = body.getContent();
        params.style = SPDao.getInstance().getCurrentAIWatchStyle();
        params.width = ImageClippingUtils.getInstance().getAIWidth();
        params.height = ImageClippingUtils.getInstance().getAIHeight();
        params.image_num = 1;
        params.language = GptApiUtils.getInstance().getPhoneLanguage();
        requestBody.overseas = params;
        requestBody.tid = body.getTid();

        UteLog.i("aiImageWithBodyV3 requestBody = " + new Gson().toJson(requestBody));

        IChatPictureCallback chatPictureCallback = new IChatPictureCallback() {
            @Override
            public void onSuccess(List<Pair<String, String>> list) {
                // A null or empty result list is reported as failure 501. Otherwise only the first
                // pair is used, and its second element is wrapped as a File path for the caller.
                if (list == null || list.isEmpty()) {
                    callback.onFail(501, "AI服务器繁忙");
                } else {
                    String fileName = list.get(0).getFirst();
                    String filePath = list.get(0).getSecond();
                    File aiFile = new File(filePath);
                    callback.onSuccess(aiFile);
                }
            }

            @Override
            public void onFail(int i, String s) {
                callback.onFail(i, s);
            }
        };
        CtHelper.Companion.get().aiImageWithBodyV3(requestBody, chatPictureCallback);
    }

    /**
     * 获取AI表盘风格
     *
     * @param tid 表盘id
     */
    public void getAIWatchStyleOverseas(int tid, AISimpleCallback callback) {
        // Only success is forwarded to the caller's callback, with the library's string unchanged.
        ISimpleCallback simpleCallback = new ISimpleCallback() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }
        };

        String language = GptApiUtils.getInstance().getPhoneLanguage();
        CtHelper.Companion.get().aiStyle(tid, language, simpleCallback);
    }


    /**
     * 翻译
     *
     * @param dao
     * @param listener
     */
    public void translate(AITranslateDao dao, AITranslateListener listener) {
        // Same region switch as chat; the two paths build identical bodies and differ only in the
        // CtHelper call they make.
        if (isChinese) {
            translateChinese(dao, listener);
        } else {
            translateOverseas(dao, listener);
        }
    }


    /**
     * 国内 AI翻译
     *
     * @param dao
     * @param listener
     */
    private void translateChinese(AITranslateDao dao, AITranslateListener listener) {
        // A single TranslateBody holds the source text, the source and target languages, the
        // constant 2 and an empty string; it is wrapped with the unique device id.
        TranslateBody b1 = new TranslateBody(
                dao.getNeedTranslate(),
                dao.getFromLan(),
                dao.getToLan(),
                2, "");

        UteLog.d(TAG, "翻译数据c = " + new Gson().toJson(b1));
        List<TranslateBody> body = new ArrayList<>();
        body.add(b1);


        QueryBody queryBody = new QueryBody(body, DeviceUtils.getUniqueDeviceId());

        CtHelper.Companion.get().translateWithBody(queryBody, new IChatCallback() {
            @Override
            public void onFail(int i, String s) {
                UteLog.d(TAG, "onFail code = " + i + " message = " + s);
                listener.onFail(i, s);
            }

            @Override
            public void onSuccess(String s) {
                UteLog.d(TAG, "onSuccess  message = " + s);
                AITransLanResult r;
                try {
                    r = new Gson().fromJson(s, AITransLanResult.class);
                } catch (Exception e) {
                    listener.onFail(0, s);
                    return;
                }
                // Takes the text of the first data entry; a parse failure, a null result, empty
                // data or null text all fail with code 0 and the raw reply.
                String trans = null;
                if (r != null && r.getData() != null && r.getData().size() > 0) {
                    trans = r.getData().get(0).getData();
                }

                if (trans != null) {
                    // Translation is not streamed, so the result is marked ended at once and
                    // tagged with the request's qid.
                    AITransResult result = new AITransResult();
                    result.setQid(dao.getQid());
                    result.setResultTranslate(trans);
                    result.setEnded(1);
                    listener.onSuccess(result);
                } else {
                    listener.onFail(0, s);
                }
            }
        });
    }

    /**
     * 海外 AI翻译
     *
     * @param dao
     * @param listener
     */
    private void translateOverseas(AITranslateDao dao, AITranslateListener listener) {
        TranslateBody b1 = new TranslateBody(
                dao.getNeedTranslate(),
                dao.getFromLan(),
                dao.getToLan(),
                2, "");

        UteLog.d(TAG, "翻译数据 = " + new Gson().toJson(b1));
        List<TranslateBody> body = new ArrayList<>();
        body.add(b1);


        QueryBody queryBody = new QueryBody(body, DeviceUtils.getUniqueDeviceId());

        CtHelper.Companion.get().translateWithBodyOverseas(queryBody, new IChatCallback() {
            @Override
            public void onFail(int i, String s) {
                UteLog.d(TAG, "onFail code = " + i + " message = " + s);
                listener.onFail(i, s);
            }

            @Override
            public void onSuccess(String s) {
                UteLog.d(TAG, "onSuccess  message = " + s);
                AITransLanResult r;
                try {
                    r = new Gson().fromJson(s, AITransLanResult.class);
                } catch (Exception e) {
                    listener.onFail(0, s);
                    return;
                }
                String trans = null;
                // Parsing and result handling mirror translateChinese.
                if (r != null && r.getData() != null && r.getData().size() > 0) {
                    trans = r.getData().get(0).getData();
                }
                if (trans != null) {
                    AITransResult result = new AITransResult();
                    result.setQid(dao.getQid());
                    result.setResultTranslate(trans);
                    result.setEnded(1);
                    listener.onSuccess(result);
                } else {
                    listener.onFail(0, s);
                }
            }
        });
    }

    /**
     * 文字转语音
     *
     * @param text
     * @param listener1
     */
    public void text2Audio(boolean isDevice, String text, String voiceStr, AIText2AudioListener listener1) {
        // Start time, used only to log how long the service took to reply.
        long time = System.currentTimeMillis();
        // voiceStr is joined with a fixed suffix to form the voice name; for example, voiceStr
        // "zh-CN" yields "zh-CN-XiaoyiNeural".
        String local = voiceStr + "-XiaoyiNeural";
        Text2AudioSilkyConfig config = new Text2AudioSilkyConfig(local);
        Text2AudioSilkyBody body = new Text2AudioSilkyBody(text, config);
        UteLog.d(TAG, "body : " + new Gson().toJson(body));
        // One callback handles both outcomes. The reply is parsed and counts as success only with
        // a non-empty voice URL, which is passed on as the audio URL; anything else fails with
        // code 0 and the raw reply. Returning null satisfies the Function1<String, Unit>
        // signature.
        Function1<String, Unit> src = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                UteLog.d(TAG, "message : " + s);
                long time1 = System.currentTimeMillis() - time;
                UteLog.d(TAG, "message : 时间 = " + time1);
                Text2AudioBdResult r;
                try {
                    r = new Gson().fromJson(s, Text2AudioBdResult.class);
                } catch (Exception e) {
                    listener1.onFail(isDevice, 0, s);
                    return null;
                }
                if (r != null && !TextUtils.isEmpty(r.getVoiceUrl())) {
                    Text2AudioResult result = new Text2AudioResult();
                    result.setAudioUrl(r.getVoiceUrl());
                    listener1.onSuccess(isDevice, result);
                } else {
                    listener1.onFail(isDevice, 0, s);
                }
                return null;
            }
        };
        // Always sent through the overseas HTTP text-to-speech call, whatever the region flag
        // says.
        CtHelper.Companion.get().text2AudioInternalByHttpOverseas(body, src);
    }
}
