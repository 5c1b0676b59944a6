/*
 * Wraps the AFlash cloud AI SDK behind a lazily created singleton that the app uses for
 * speech-to-text, text and voice chat, agent chat, text-to-image drawing and list fetches, plus a
 * few AiMobile watch-face calls. getInstance checks the bind status and the current device MAC
 * and, when needed, starts an asynchronous SDK initialize. The success callback of that initialize
 * records the MAC it ran for. Every request identifies the watch by the MAC from getMac and sends
 * a language code that getLanguageForAdFlash maps from the stored device language setting. SDK
 * results come back through callbacks and are turned into the app's own listener calls, with SDK
 * error codes parsed to int.
 */
package com.yc.gloryfitpro.utils.gptapi;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.bean.aiwatch.AIAgentBean;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.gptapi.chat.AIPictureCallback;
import com.yc.gloryfitpro.utils.gptapi.chat.AISimpleCallback;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2ChatListener;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextBean;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextListener;
import com.yc.gloryfitpro.utils.gptapi.chat.ChatResultListener;
import com.yc.webai.ADrawCallBack;
import com.yc.webai.AiMobile;
import com.yc.webai.HType;
import com.yc.webai.WaitDoneInfo;
import com.dorvalin.lib.AFlash;
import com.ycy.lib.data.WatchInfo;
import com.ycy.lib.enums.LicenseModel;
import com.ycy.lib.enums.MemberModel;
import com.ycy.lib.enums.PaymentModel;
import com.ycy.lib.enums.Region;

import java.io.File;
import java.util.List;

public class GptApiAdFlaSdkUtils {

    /**
     * Log tag for every UteLog call in this class.
     */
    public static final String TAG = "GptApiAdFlaSdkUtils";

    /**
     * MAC that getMac returns in debug builds in place of the last connected device, so the SDK
     * sees a fixed watch id while testing.
     */
    private static final String macTest = "78:02:b7:ff:2e:70";

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile GptApiAdFlaSdkUtils instance;
    /**
     * Context passed to every AFlash request. It is assigned only inside initApi, so requests
     * depend on getInstance having started initialization at least once.
     */
    private static Context mContext;


    /**
     * Set to true or false only by the initialize callbacks, not when initialize is called, so it
     * stays false while the first initialize is still in progress.
     */
    private static boolean initSuccess;
    /**
     * MAC that the last successful initialize ran for. needInit compares it with getMac to decide
     * whether the SDK must be initialized again for a different watch.
     */
    private static String initMacTemp;

    /**
     * Creates the singleton once, then on every call checks needInit, because binding state and
     * the connected device can change between calls. Initialization is asynchronous, so the
     * returned instance may not yet be usable; callers can check isInitSuccess.
     */
    public static GptApiAdFlaSdkUtils getInstance() {
        if (instance == null) {
            synchronized (GptApiAdFlaSdkUtils.class) {
                if (instance == null) {
                    instance = new GptApiAdFlaSdkUtils();
                }
            }
        }
        // Uses the application context rather than a caller's context, so the stored mContext
        // outlives any Activity.
        if (needInit()) {
            initApi(MyApplication.getContext());
        }
        return instance;
    }

    /**
     * Decides whether initApi has to run. Returns false while no device is bound (status other
     * than 1). Once bound, it returns true until a successful initialize has stored a MAC, and
     * after that only when the MAC differs. Example: initialized for aa:bb..., user connects
     * cc:dd..., equals fails and the SDK is initialized again. Because initSuccess only flips in
     * the callback, each getInstance call made before the callback arrives starts another
     * initialize.
     */
    private static boolean needInit() {
        if (SPDao.getInstance().getBindDeviceStatus() == 1) {
            if (initSuccess && !TextUtils.isEmpty(initMacTemp)) {
                String nowMac = getMac();
                // getMac lower-cases the stored MAC and initMacTemp also comes from getMac, so a
                // difference in letter case alone never triggers re-initialization.
                return !initMacTemp.equals(nowMac);//切换了MAC就要重新init
            }
            return true;
        }
        return false;
    }

    /**
     * Reflects the result of the latest initialize callback only; it is false both before any
     * callback and after a failed one.
     */
    public boolean isInitSuccess() {
        return initSuccess;
    }

    private GptApiAdFlaSdkUtils() {

    }

    private static boolean isChinese = true;//true中文

    private static String yourUid = "your_uid12";
    private static String watchId = "your_watch_id_2024101714";
    private static String watchAvatarUrl = "your_watch_avatarUrl1";
    private static String thuResolution = "184*224";


    /**
     * Builds a single-entry WatchInfo array for the current watch and hands it to
     * AFlash.initialize with the fixed uid and the overseas region. The result is not returned;
     * the two callbacks update initSuccess and initMacTemp later.
     */
    private static void initApi(Context context) {

        mContext = context;
        String mac;
        mac = getMac();

        WatchInfo[] watchInfos = new WatchInfo[1];

        // The same stored resolution string fills both resolution arguments of WatchInfo.
        String resolution = SPDao.getInstance().getResolutionWidthHeight();
        // Carries the device MAC, the current language from getLanguageForAdFlash and the comma
        // list from supportedLanguages, so a change to the device language is only seen by the SDK
        // after the next initialize.
        WatchInfo watchInfo = new WatchInfo(
                PaymentModel.LICENSE_PAY,
                mac,
                LicenseModel.CONSUMER_DEVICE,
                MemberModel.FREE,
                "ute",
                "",
                resolution,
                resolution,
                getLanguageForAdFlash(),
                supportedLanguages(),
                0,
                0,
                0,
                0);
        UteLog.d(TAG, "初始化 watchInfo = " + new Gson().toJson(watchInfo));
        watchInfos[0] = watchInfo;

        AFlash.Companion.getInstance().initialize(
                context,
                yourUid,
                watchInfos,
                Region.OVERSEAS,
                response -> {
                    // getMac is read again here instead of reusing the local mac, so the value
                    // recorded is the MAC current when initialization finishes.
                    initMacTemp = getMac();
                    initSuccess = true;
                    UteLog.d(TAG, "initialize onSuccess watchInfos = " + new Gson().toJson(response));
                    // The SDK callbacks are Kotlin function types, so the Java lambdas must return
                    // null for Unit.
                    return null;
                },
                response -> {
                    initSuccess = false;
                    UteLog.d(TAG, "initialize onFailure = " + new Gson().toJson(response));
                    return null;
                });
    }

    /**
     * Debug builds always return macTest. Release builds return the last connected BLE MAC in
     * lower case, or the stored value unchanged when it is null or empty, in which case requests
     * go out without a usable watch id.
     */
    private static String getMac() {
        String mac;
        if (MyApplication.getMyApp().isApkDebug()) {
            mac = macTest;
        } else {
            mac = SPDao.getInstance().getLastConnectBleMac();
            if (!TextUtils.isEmpty(mac)) {
                mac = mac.toLowerCase();
            }
        }
        return mac;
    }

    /**
     * Sends a PCM recording to AFlash speechToText and reports the text through
     * audio2TextListener. isEerComplete is not used here and is only passed back in both listener
     * calls so the caller can match the result to its own state.
     */
    public void audio2TextByJson(boolean isEerComplete, File audioPcmFile, Audio2TextListener audio2TextListener) {

        // A millisecond timestamp serves as request id, so two calls in the same millisecond share
        // an id.
        String requestId = String.valueOf(System.currentTimeMillis());
        String wid = getMac();
        String fileFormat = "pcm";
        String language = getLanguageForAdFlash();
        UteLog.d(TAG, "speechToText请求参数 requestId = " + requestId
                + ",wid = " + wid + ",fileFormat = " + fileFormat + ",language = " + language + ",file = " + audioPcmFile.getAbsoluteFile()
        );

        AFlash aflash = AFlash.Companion.getInstance();
        aflash.speechToText(
                mContext,
                requestId,
                wid,
                audioPcmFile,
                fileFormat,
                language,
                (requestId1, textMessage) -> {
                    UteLog.d(TAG, "speechToText onSuccess requestId = " + requestId1 + ",text =" + textMessage);
                    // An empty transcription is reported as a failure with code 4 and an empty
                    // message rather than as a success with no text.
                    if (TextUtils.isEmpty(textMessage)) {
                        audio2TextListener.onFail(isEerComplete, 4, "");
                    } else {
                        Audio2TextBean audio2TextBean = new Audio2TextBean();
                        audio2TextBean.setAudioMessage(textMessage);
                        audio2TextListener.onSuccess(isEerComplete, audio2TextBean);
                    }
                    return null;
                },
                (requestId2, errorCode) -> {
                    UteLog.d(TAG, "speechToText onFailure requestId = " + requestId2 + ",errorCode = " + new Gson().toJson(errorCode));
                    // The SDK error code arrives as a string and must be numeric; otherwise
                    // Integer.parseInt throws inside the callback and the listener is never told.
                    audio2TextListener.onFail(isEerComplete, Integer.parseInt(errorCode.getCode()), errorCode.getMessage());
                    return null;
                }
        );
    }

    /**
     * Asks AFlash textDrawingToFile to draw a PNG from the prompt in body and returns only the
     * full image file through aiPictureCallback. The thumbnail file and size values from the SDK
     * are ignored.
     */
    public void aiImageWithBodyV3Overseas(PictureRequestBody body, final AIPictureCallback aiPictureCallback) {

        ADrawCallBack aDrawCallBack = new ADrawCallBack() {
            @Override
            public void success(File imgFile, File thumbnailFile) {
                aiPictureCallback.onSuccess(imgFile);
            }

            @Override
            public void failed(com.yc.webai.ErrorCode errorCode) {
                UteLog.d(TAG, "ADrawCallBack errorCode = " + new Gson().toJson(errorCode));
                aiPictureCallback.onFail(Integer.parseInt(errorCode.code), errorCode.message);
            }
        };

        String requestId = String.valueOf(System.currentTimeMillis());
        String wid = getMac();
        String content = body.getContent();
        String negativeContent = "";
        String fileFormat = "png";
        // The stored current AI watch style is parsed as the numImages argument, so it must hold a
        // numeric string or parseInt throws before any request is sent.
        int numImages = Integer.parseInt(SPDao.getInstance().getCurrentAIWatchStyle());
        String language = getLanguageForAdFlash();
        AFlash.Companion.getInstance().textDrawingToFile(
                mContext,
                requestId,
                wid,
                content,
                negativeContent,
                fileFormat,
                numImages,
                language,
                (requestId1, sendTextContent, imgFile, thumbnailFile, imgWidth, imgHeight, thumbWidth, thumbHeight) -> {
                    UteLog.d(TAG, "ADrawCallBack textDrawingToFile sendTextContent = " + sendTextContent);
                    UteLog.d(TAG, "ADrawCallBack textDrawingToFile imgFile = " + imgFile);
                    aiPictureCallback.onSuccess(imgFile);
                    return null;
                },
                (s, errorCode) -> {
                    UteLog.d(TAG, "textDrawingToFile errorCode = " + new Gson().toJson(errorCode));
                    // Like every failure path here, the SDK code string is converted with parseInt
                    // before the callback, so a non-numeric code throws instead of reaching
                    // onFail.
                    aiPictureCallback.onFail(Integer.parseInt(errorCode.getCode()), errorCode.getMessage());
                    return null;
                }
        );
    }

    //    聊天
    public void chatWithVoice(long newChatId, File audioPcmFile, List<ChatGptDao> listC, final Audio2ChatListener audio2ChatListener) {

        // Sends audio straight to AFlash voiceChat in one step; the SDK both transcribes and
        // answers. The chat id doubles as request id and as the qid of the result.
        UteLog.d(TAG, "chatWithVoice chatWithBody listC = " + new Gson().toJson(listC));
        String requestId, wid, userId, fileFormat, language;
        requestId = String.valueOf(newChatId);
        wid = getMac();
        // A fresh timestamp starts a new conversation when there is no history. When listC is not
        // empty, the userId stored on its first entry is reused so the SDK can link this turn to
        // the earlier ones.
        userId = String.valueOf(System.currentTimeMillis());
        if (listC.size() > 0) {//有上下文的 使用上下文的UserId
            UteLog.d(TAG, "chatWithVoice 上下文    = " + listC.get(0).getQuestion());
            UteLog.d(TAG, "chatWithVoice 上下文    = " + listC.get(0).getPrompt());
            userId = String.valueOf(listC.get(0).getUserId());
        }

        fileFormat = "pcm";

        language = getLanguageForAdFlash();

        AFlash aflash = AFlash.Companion.getInstance();
        aflash.voiceChat(
                mContext,
                requestId,
                wid,
                audioPcmFile,
                fileFormat,
                userId,
                language,
                (requestId1, sendTextContent, textMessage, contentId, imgWidth, imgHeight, thumbWidth, thumbHeight) -> {
                    UteLog.d(TAG, "chatWithVoice sendTextContent = " + sendTextContent + ",contentId2 = " + contentId + ",answer = " + textMessage);
                    // resultQuestion is called before onSuccess so the listener can show the
                    // recognized question before the answer.
                    audio2ChatListener.resultQuestion(newChatId, sendTextContent);
                    ChatResult result = new ChatResult();
                    result.setAnswerMessage(textMessage);
                    result.setQid(String.valueOf(newChatId));
                    result.setContentId(contentId);
                    result.setQuestion(sendTextContent);
                    // Ended is set to 1 on every success, since the whole answer arrives in this
                    // one callback.
                    result.setEnded(1);
                    audio2ChatListener.onSuccess(result);
                    return null;
                },
                (s, errorCode) -> {
                    UteLog.d(TAG, "chatWithBody errorCode = " + new Gson().toJson(errorCode));
                    audio2ChatListener.onFail(Integer.parseInt(errorCode.getCode()), errorCode.getMessage());
                    return null;
                }
        );
    }

    //    聊天
    public void chatWithVoice2(long newChatId, File audioPcmFile, List<ChatGptDao> listC, final Audio2ChatListener audio2ChatListener) {

        // Two-step variant: first transcribes the audio with audio2TextByJson, then sends the text
        // through chatWithBody. audio2ChatListener is reused as the ChatResultListener, so the
        // same listener gets the question, the answer or a failure from either step.
        audio2TextByJson(true, audioPcmFile, new Audio2TextListener() {
            @Override
            public void onSuccess(boolean isEerComplete, Audio2TextBean result) {
                UteLog.d(TAG, "onSuccess chatWithVoice result = " + new Gson().toJson(result));
                ChatGptDao chatGptDao = new ChatGptDao();
                // The chat id becomes the qid that chatWithBody uses as request id and echoes back
                // in ChatResult.
                chatGptDao.setQid(newChatId);
                chatGptDao.setQuestion(result.getAudioMessage());

                audio2ChatListener.resultQuestion(newChatId, result.getAudioMessage());
                chatWithBody(chatGptDao, listC, audio2ChatListener);
            }

            @Override
            public void onFail(boolean isEerComplete, int errorCodeTypo, String errorMessage) {
                UteLog.d(TAG, "onFail chatWithVoice code = " + errorCodeTypo
                        + " message = " + errorMessage);
                audio2ChatListener.onFail(errorCodeTypo, errorMessage);
            }
        });
    }

    //    聊天
    public void chatWithVoice3(long newChatId, File audioPcmFile, List<AIAgentChatDao> listC,
                               AIAgentBean aiAgentBean, final Audio2ChatListener audio2ChatListener) {

        // Same two-step flow as chatWithVoice2, but the transcribed text goes to chatAgent with
        // the given agent, so the answer comes from that agent's conversation.
        audio2TextByJson(true, audioPcmFile, new Audio2TextListener() {
            @Override
            public void onSuccess(boolean isEerComplete, Audio2TextBean result) {
                UteLog.d(TAG, "onSuccess chatWithVoice3 result = " + new Gson().toJson(result));
                AIAgentChatDao chatGptDao = new AIAgentChatDao();
                chatGptDao.setQid(newChatId);
                chatGptDao.setQuestion(result.getAudioMessage());

                audio2ChatListener.resultQuestion(newChatId, result.getAudioMessage());
                chatAgent(chatGptDao, listC, aiAgentBean, audio2ChatListener);
            }

            @Override
            public void onFail(boolean isEerComplete, int errorCodeTypo, String errorMessage) {
                UteLog.d(TAG, "onFail chatWithVoice3 code = " + errorCodeTypo
                        + " message = " + errorMessage);
                audio2ChatListener.onFail(errorCodeTypo, errorMessage);
            }
        });
    }


    /**
     * Sends the question text of chatGptDao to AFlash textChat and maps the reply to a ChatResult.
     * The qid of chatGptDao serves as request id and is copied into the result, so the caller can
     * tie the answer to its stored question.
     */
    public void chatWithBody(ChatGptDao chatGptDao, List<ChatGptDao> listC, final ChatResultListener chatResultListener) {
        UteLog.d(TAG, "chatWithBody chatWithBody = " + new Gson().toJson(chatGptDao));
        UteLog.d(TAG, "chatWithBody chatWithBody listC = " + new Gson().toJson(listC));

        String requestId, wid, content, userId, language;
        requestId = String.valueOf(chatGptDao.getQid());
        wid = getMac();
        content = chatGptDao.getQuestion();

        userId = String.valueOf(System.currentTimeMillis());
        // The same userId rule as chatWithVoice: the first history entry supplies the id, and a
        // timestamp is used only when listC is empty.
        if (listC.size() > 0) {//有上下文的 使用上下文的UserId
            UteLog.d(TAG, "chatWithBody 上下文    = " + listC.get(0).getQuestion());
            UteLog.d(TAG, "chatWithBody 上下文    = " + listC.get(0).getPrompt());
            userId = String.valueOf(listC.get(0).getUserId());
        }
        language = getLanguageForAdFlash();
        AFlash aflash = AFlash.Companion.getInstance();
        aflash.textChat(mContext,
                requestId,
                wid,
                content,
                userId,
                language,
                (requestId1, sendTextContent, textMessage, contentId, imgWidth, imgHeight, thumbWidth, thumbHeight) -> {
                    UteLog.d(TAG, "chatWithBody sendTextContent = " + sendTextContent + ",contentId2 = " + contentId + ",answer = " + textMessage);
                    ChatResult result = new ChatResult();
                    result.setAnswerMessage(textMessage);
                    result.setQid(String.valueOf(chatGptDao.getQid()));
                    result.setContentId(contentId);
                    // The question is taken from the SDK's echoed text, not from chatGptDao, so
                    // the result holds exactly what the server received.
                    result.setQuestion(sendTextContent);
                    result.setEnded(1);
                    chatResultListener.onSuccess(result);
                    return null;
                },
                (s, errorCode) -> {
                    UteLog.d(TAG, "chatWithBody errorCode = " + new Gson().toJson(errorCode));
                    chatResultListener.onFail(Integer.parseInt(errorCode.getCode()), errorCode.getMessage());
                    return null;
                }
        );
    }

    /**
     * Only writes a log entry; no page is opened.
     */
    public void openH5Draw() {
        UteLog.d("开始打开H5画图了");
    }

    public void openH5Gpt() {
        UteLog.d("开始打开H5 GPT了");
    }

    private void openH5(HType hType) {
    }


    /**
     * These AiMobile calls use the application context directly, so they do not depend on initApi
     * having run.
     */
    public void setImageWatchFaceProgress(int progress) {
        AiMobile.setImageWatchFaceProgress(MyApplication.getContext(), progress);
    }

    public void setImageWatchFaceState(int state) {
        AiMobile.setImageWatchFaceState(MyApplication.getContext(), state);
    }

    /**
     * Returns whatever AiMobile reports for the application context without filtering or copying.
     */
    public List<WaitDoneInfo> getAllWaitDone() {
        List<WaitDoneInfo> allWaitDone = AiMobile.getAllWaitDone(MyApplication.getContext());
        return allWaitDone;
    }


    /**
     * Fetches the agent list and hands it to simpleCallback as a JSON string. Unlike the chat
     * calls, the language comes from GptApiUtils.getPhoneLanguage, not from the device language
     * setting.
     */
    public void fetchAgentList(AISimpleCallback simpleCallback) {
        String requestId = String.valueOf(System.currentTimeMillis());
        String wid = getMac();
        String language = GptApiUtils.getInstance().getPhoneLanguage();
        AFlash.Companion.getInstance().fetchAgentList(
                mContext,
                requestId,
                wid,
                language,
                20,
                1,
                (requestId1, totalPage, currentPage, list) -> {
                    UteLog.d(TAG, "fetchAgentList totalPage = " + totalPage + ",currentPage = " + currentPage + ",list = " + new Gson().toJson(list));
                    UteLog.d(TAG, "fetchAgentList list size = " + list.size());
                    simpleCallback.onSuccess(new Gson().toJson(list));
                    return null;
                },
                (s, errorCode) -> {
                    UteLog.d(TAG, "fetchAgentList errorCode = " + new Gson().toJson(errorCode));
                    // Failure is reported through onSuccess with an empty string, so callers have
                    // to treat "" as no list rather than as an empty JSON array.
                    simpleCallback.onSuccess("");
                    return null;
                }
        );
    }

    /**
     * Sends one text turn to a specific agent through AFlash chat. The agent is identified by the
     * aismart code of aiAgentBean, the request id is the qid of chatGptDao, and only the text
     * answer is put into the ChatResult; image and audio URLs from the SDK are ignored.
     */
    public void chatAgent(AIAgentChatDao chatGptDao, List<AIAgentChatDao> listC, AIAgentBean aiAgentBean,
                          final ChatResultListener chatResultListener) {
        UteLog.d(TAG, "chatAgent dao = " + new Gson().toJson(chatGptDao));
        UteLog.d(TAG, "chatAgent listC = " + new Gson().toJson(listC));
        UteLog.d(TAG, "chatAgent aiAgentBean = " + new Gson().toJson(aiAgentBean));
        String requestId, wid, content, userId, language;
        String agentUuid = aiAgentBean.getAismartCode();
        requestId = String.valueOf(chatGptDao.getQid());
        wid = getMac();

        // The request type is fixed to text, so no media is sent along with the message.
        String type = "text";

        userId = String.valueOf(System.currentTimeMillis());
        // History decides the userId as in chatWithBody; with an empty listC each call starts a
        // new agent conversation.
        if (listC.size() > 0) {//有上下文的 使用上下文的UserId
            userId = String.valueOf(listC.get(0).getUserId());
        }
        content = chatGptDao.getQuestion();
        language = getLanguageForAdFlash();
        // Both language arguments of chat receive the same code from getLanguageForAdFlash.
        String language1 = getLanguageForAdFlash();

        AFlash aflash = AFlash.Companion.getInstance();
        aflash.chat(mContext,
                requestId,
                wid,
                agentUuid,
                type,
                userId,
                content,
                null,
                "",
                language,
                language1,
                (requestId1, sendTextContent, type1, contentId, textAnswer, imgUrl, audioUrl, imgWidth, imgHeight, thumbWidth, thumbHeight) -> {
                    UteLog.d(TAG, "chatAgent sendTextContent = " + sendTextContent + ",contentId2 = " + contentId + ",answer = " + textAnswer);

                    ChatResult result = new ChatResult();
                    result.setAnswerMessage(textAnswer);
                    result.setQid(String.valueOf(chatGptDao.getQid()));
                    result.setContentId(contentId);
                    result.setQuestion(sendTextContent);
                    result.setEnded(1);
                    chatResultListener.onSuccess(result);
                    return null;
                },
                (s, errorCode) -> {
                    UteLog.d(TAG, "chatWithBody errorCode = " + new Gson().toJson(errorCode));
                    chatResultListener.onFail(Integer.parseInt(errorCode.getCode()), errorCode.getMessage());
                    return null;
                }

        );
    }

    /**
     * Fetches the drawing style list and passes it to simpleCallback as JSON, using the phone
     * language from GptApiUtils rather than the device language setting.
     */
    public void fetchDrawStyleList(AISimpleCallback simpleCallback) {
        String requestId, wid, language;
        requestId = String.valueOf(System.currentTimeMillis());
        wid = getMac();
        language = GptApiUtils.getInstance().getPhoneLanguage();
        AFlash.Companion.getInstance().fetchDrawStyleList(mContext,
                requestId,
                wid,
                language,
                (requestId1, list) -> {
                    UteLog.d(TAG, "fetchDrawStyleList requestId2 = " + requestId1 + ",list = " + new Gson().toJson(list));
                    UteLog.d(TAG, "fetchDrawStyleList list size = " + list.size());
                    simpleCallback.onSuccess(new Gson().toJson(list));
                    return null;
                },
                (s, errorCode) -> {
                    UteLog.d(TAG, "fetchDrawStyleList errorCode = " + new Gson().toJson(errorCode));
                    return null;
                }
        );
    }

    /**
     * Returns 1 regardless of any state.
     */
    public int getChatGptLanguageEnvironment() {
        return 1;
    }


    /**
     * Maps the stored device language number to the language code the SDK expects. A stored 0
     * means none was chosen, so the system language type from LanguageUtils is used instead.
     * Numbers without a branch, including any the system lookup returns that are not listed, fall
     * through to en. Example: 12 gives hi-IN, 112 gives en-nz, and 2 gives en through the default.
     */
    private static String getLanguageForAdFlash() {

        int deviceLanguageSp = SPDao.getInstance().getDeviceLanguageSp();
        if (deviceLanguageSp == 0) {//没设置过语言 直接判断系统语言
            deviceLanguageSp = LanguageUtils.getInstance().systemLanguageType();
        }

        // Default that every unmatched number keeps; the chain below never sets en explicitly.
        String currentLanguage = "en";
        if (deviceLanguageSp == 1) {//简体中文
            currentLanguage = "zh";
        } else if (deviceLanguageSp == 4) {//日本语
            currentLanguage = "ja";
        } else if (deviceLanguageSp == 3) {//한국어
            currentLanguage = "ko";
        } else if (deviceLanguageSp == 14) {//русский
            currentLanguage = "ru";
        } else if (deviceLanguageSp == 38) {//Български
            currentLanguage = "bg";
        } else if (deviceLanguageSp == 19) {//Bahasa Indonesia
            currentLanguage = "in";
        } else if (deviceLanguageSp == 16) {//Türkçe
            currentLanguage = "tr";
        } else if (deviceLanguageSp == 24) {////Wong Jawa
            currentLanguage = "jw";
        } else if (deviceLanguageSp == 90) {//Ελληνικά
            currentLanguage = "el";
        } else if (deviceLanguageSp == 5) {////Deutsch
            currentLanguage = "de";
        } else if (deviceLanguageSp == 8) {////Italiano
            currentLanguage = "it";
        } else if (deviceLanguageSp == 22) {////Čeština
            currentLanguage = "cs";
        } else if (deviceLanguageSp == 25) {////Slovenčina
            currentLanguage = "sk";
        } else if (deviceLanguageSp == 7) {////Français
            currentLanguage = "fr";
        } else if (deviceLanguageSp == 13) {////Polski
            currentLanguage = "pl";
        } else if (deviceLanguageSp == 21) {////ภาษาไทย
            currentLanguage = "th";
        } else if (deviceLanguageSp == 27) {////Română
            currentLanguage = "ro";
        } else if (deviceLanguageSp == 9) {////Português
            currentLanguage = "pt";
        } else if (deviceLanguageSp == 6) {////Español
            currentLanguage = "es";
        } else if (deviceLanguageSp == 99) {////Tiếng Việt
            currentLanguage = "vi";
        } else if (deviceLanguageSp == 10) {////عربى
            currentLanguage = "ar";
        } else if (deviceLanguageSp == 40) {////فارسی
            currentLanguage = "fa";
        } else if (deviceLanguageSp == 26) {////Magyar Nyelv
            currentLanguage = "hu";
        } else if (deviceLanguageSp == 15) {////Nederlands
            currentLanguage = "nl";
        } else if (deviceLanguageSp == 18) {
            currentLanguage = "ur";
        } else if (deviceLanguageSp == 17) {////বাংলা ভাষা
            currentLanguage = "bn";
        } else if (deviceLanguageSp == 64) {////Melayu
            currentLanguage = "ms";
        } else if (deviceLanguageSp == 12) {//Hindi
            currentLanguage = "hi-IN";
        } else if (deviceLanguageSp == 88) {//Український
            currentLanguage = "uk";
        } else if (deviceLanguageSp == 71) {//Brókmål
            currentLanguage = "no";
        } else if (deviceLanguageSp == 98) {//Suomalainen
            currentLanguage = "fi";
        } else if (deviceLanguageSp == 74) {//Svenska
            currentLanguage = "sv";
        } else if (deviceLanguageSp == 57) {//Dansk
            currentLanguage = "da";
        } else if (deviceLanguageSp == 112) {//Zealand English
            currentLanguage = "en-nz";
        } else if (deviceLanguageSp == 42) {//Khmer language
            currentLanguage = "km";
        } else if (deviceLanguageSp == 33) {//Gaeilge
            currentLanguage = "ga";
        } else if (deviceLanguageSp == 77) {//Slovenski
            currentLanguage = "sl";
        } else if (deviceLanguageSp == 51) {//Hrvatski
            currentLanguage = "hr";
        } else if (deviceLanguageSp == 41) {//tagalog
            currentLanguage = "fil";
        } else if (deviceLanguageSp == 20) {//Punjabi
            currentLanguage = "pa";
        } else if (deviceLanguageSp == 101) {//蒙古语
            currentLanguage = "mn";
        }
        return currentLanguage;
    }

    /**
     * Builds the comma list of languages the watch supports for WatchInfo, using the same
     * number-to-code table as getLanguageForAdFlash plus 2 for en. Numbers without a branch are
     * skipped silently. Example: stored list [1, 2, 999] yields "zh,en," with a trailing comma,
     * and an empty list yields an empty string. The loop expects SPDao to return a non-null list.
     */
    private static String supportedLanguages() {

        List<Integer> deviceSupportLanguageList = SPDao.getInstance().getDeviceSupportLanguageList();
        StringBuilder strBuilder = new StringBuilder();
        // Iterating Integer values and comparing with int literals unboxes each entry, so a null
        // element in the list throws.
        for (Integer deviceSupportLanguage : deviceSupportLanguageList) {

            if (deviceSupportLanguage == 1) {//简体中文
                strBuilder.append("zh,");
            } else if (deviceSupportLanguage == 4) {//日本语
                strBuilder.append("ja,");
            } else if (deviceSupportLanguage == 3) {//한국어
                strBuilder.append("ko,");
            } else if (deviceSupportLanguage == 14) {//русский
                strBuilder.append("ru,");
            } else if (deviceSupportLanguage == 38) {//Български
                strBuilder.append("bg,");
            } else if (deviceSupportLanguage == 19) {//Bahasa Indonesia
                strBuilder.append("in,");
            } else if (deviceSupportLanguage == 16) {//Türkçe
                strBuilder.append("tr,");
            } else if (deviceSupportLanguage == 24) {////Wong Jawa
                strBuilder.append("jw,");
            } else if (deviceSupportLanguage == 90) {//Ελληνικά
                strBuilder.append("el,");
            } else if (deviceSupportLanguage == 5) {////Deutsch
                strBuilder.append("de,");
            } else if (deviceSupportLanguage == 8) {////Italiano
                strBuilder.append("it,");
            } else if (deviceSupportLanguage == 22) {////Čeština
                strBuilder.append("cs,");
            } else if (deviceSupportLanguage == 25) {////Slovenčina
                strBuilder.append("sk,");
            } else if (deviceSupportLanguage == 7) {////Français
                strBuilder.append("fr,");
            } else if (deviceSupportLanguage == 13) {////Polski
                strBuilder.append("pl,");
            } else if (deviceSupportLanguage == 21) {////ภาษาไทย
                strBuilder.append("th,");
            } else if (deviceSupportLanguage == 27) {////Română
                strBuilder.append("ro,");
            } else if (deviceSupportLanguage == 9) {////Português
                strBuilder.append("pt,");
            } else if (deviceSupportLanguage == 6) {////Español
                strBuilder.append("es,");
            } else if (deviceSupportLanguage == 99) {////Tiếng Việt
                strBuilder.append("vi,");
            } else if (deviceSupportLanguage == 10) {////عربى
                strBuilder.append("ar,");
            } else if (deviceSupportLanguage == 40) {////فارسی
                strBuilder.append("fa,");
            } else if (deviceSupportLanguage == 26) {////Magyar Nyelv
                strBuilder.append("hu,");
            } else if (deviceSupportLanguage == 15) {////Nederlands
                strBuilder.append("nl,");
            } else if (deviceSupportLanguage == 18) {
                strBuilder.append("ur,");
            } else if (deviceSupportLanguage == 17) {////বাংলা ভাষা
                strBuilder.append("bn,");
            } else if (deviceSupportLanguage == 64) {////Melayu
                strBuilder.append("ms,");
            } else if (deviceSupportLanguage == 12) {//Hindi
                strBuilder.append("hi-IN,");
            } else if (deviceSupportLanguage == 88) {//Український
                strBuilder.append("uk,");
            } else if (deviceSupportLanguage == 71) {//Brókmål
                strBuilder.append("no,");
            } else if (deviceSupportLanguage == 98) {//Suomalainen
                strBuilder.append("fi,");
            } else if (deviceSupportLanguage == 74) {//Svenska
                strBuilder.append("sv,");
            } else if (deviceSupportLanguage == 57) {//Dansk
                strBuilder.append("da,");
            } else if (deviceSupportLanguage == 112) {//Zealand English
                strBuilder.append("en-nz,");
            } else if (deviceSupportLanguage == 42) {//Khmer language
                strBuilder.append("km,");
            } else if (deviceSupportLanguage == 33) {//Gaeilge
                strBuilder.append("ga,");
            } else if (deviceSupportLanguage == 77) {//Slovenski
                strBuilder.append("sl,");
            } else if (deviceSupportLanguage == 51) {//Hrvatski
                strBuilder.append("hr,");
            } else if (deviceSupportLanguage == 41) {//tagalog
                strBuilder.append("fil,");
            } else if (deviceSupportLanguage == 20) {//Punjabi
                strBuilder.append("pa,");
            } else if (deviceSupportLanguage == 101) {//蒙古语
                strBuilder.append("mn,");
            } else if (deviceSupportLanguage == 2) {//英文
                strBuilder.append("en,");
            }
        }
        // The trailing comma after the last code is kept; nothing strips it before the string goes
        // into WatchInfo.
        String currentLanguage = strBuilder.toString();
        return currentLanguage;
    }
}
