/*
 * Routes AI features (speech to text, text and voice chat, image generation, drawing styles,
 * translation, text to speech, H5 pages and agents) to one of two SDK helpers, chosen by the AI
 * provider saved in SPDao. getInstance has to run first, because it re-reads that provider into a
 * static field that most methods compare against GptDeviceType.GPT_CHAT or AI_AGENT before
 * forwarding the call. A feature that only one provider offers does nothing on the other provider,
 * or returns null, 0 or false. The class also turns the phone locale and device language numbers
 * into language codes.
 */
package com.yc.gloryfitpro.utils.gptapi;

import com.yc.gloryfitpro.bean.aiwatch.AIAgentBean;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.dao.bean.AITranslateDao;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.gptapi.chat.AIPictureCallback;
import com.yc.gloryfitpro.utils.gptapi.chat.AISimpleCallback;
import com.yc.gloryfitpro.utils.gptapi.chat.AIText2AudioListener;
import com.yc.gloryfitpro.utils.gptapi.chat.AITranslateListener;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2ChatListener;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextListener;
import com.yc.gloryfitpro.utils.gptapi.chat.ChatResultListener;
import com.yc.webai.WaitDoneInfo;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class GptApiUtils {


    public static final String TAG = "GptApiUtils";


    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to an object that is only partly built.
     */
    private volatile static GptApiUtils instance;


    /**
     * Shared by every caller. It stays 0, which equals GPT_CHAT, until initSdk first runs, and
     * after that it holds whatever the latest getInstance call read from SPDao.
     */
    private static int mAIProviderType = 0;


    public static final int H5_START_SYNC = 1;
    public static final int H5_SYNC_SUCCESS = 2;
    public static final int H5_SYNC_CANCEL = 3;
    public static final int H5_SYNC_CRC_FAIL = 4;
    public static final int H5_SYNC_TOO_BIG = 5;
    public static final int H5_SYNC_UPPER_LIMIT = 6;
    public static final int H5_SYNC_BLUETOOTH_DISCONNECT = 7;

    //--------------------------------------------chatGPT------------------------------------
    public static GptApiUtils getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (GptApiUtils.class) {
                if (instance == null) {
                    instance = new GptApiUtils();
                }
            }
        }
        // Runs on every call and not only on creation, so a provider change saved in SPDao takes
        // effect the next time any caller fetches the instance.
        initSdk();
        return instance;
    }


    public static int getAIProviderType() {
        return SPDao.getInstance().getDeviceAIProvider();
    }

    //根据设备保存的 AI 提供方初始化对应的 SDK
    private static void initSdk() {
        // The provider is stored before the support check, so the dispatch methods still route by
        // it even when the SDKs below are not initialised.
        mAIProviderType = getAIProviderType();
        if (!RkSupportUtils.isSupChatGpt() && !RkSupportUtils.isSupJxAIWatch()) {
            UteLog.d(TAG, "不支持GPT 以及 AIWatch 不进行初始化 ");
            return;
        }
        // Only the chosen helper's getInstance is touched, so only that SDK gets created. Any
        // value other than 0 or 1, such as AI_TRANSLATE (2), creates neither.
        if (mAIProviderType == GptDeviceType.GPT_CHAT) {
            GptApiBaiDuUtils.getInstance();
        } else if (mAIProviderType == GptDeviceType.AI_AGENT) {
            GptApiAdFlaSdkUtils.getInstance();
        }
    }

    public boolean isInitSuccess() {
        if (mAIProviderType == GptDeviceType.GPT_CHAT) {
            return GptApiBaiDuUtils.getInstance().isInitSuccess();
        } else if (mAIProviderType == GptDeviceType.AI_AGENT) {
            return GptApiAdFlaSdkUtils.getInstance().isInitSuccess();
        }
        // Any provider value other than GPT_CHAT or AI_AGENT counts as not initialised.
        return false;
    }

    private GptApiUtils() {
    }

    //--------------------------------------------公共部分------------------------------------

    public int getChatGptLanguageEnvironment() {
        if (mAIProviderType == GptDeviceType.GPT_CHAT) {
            return GptApiBaiDuUtils.getInstance().getChatGptLanguageEnvironment();
        } else if (mAIProviderType == GptDeviceType.AI_AGENT) {
            return GptApiAdFlaSdkUtils.getInstance().getChatGptLanguageEnvironment();
        }
        // 0 is returned when the provider is neither of the two known types.
        return 0;
    }

    public void audio2TextByJson(boolean isChatGPTByChinese, File audioFile, Audio2TextListener listener) {
        UteLog.e("语音转文字  mAIProviderType = " + mAIProviderType);
        if (mAIProviderType == GptDeviceType.GPT_CHAT) {
            GptApiBaiDuUtils.getInstance().audio2TextByJson(isChatGPTByChinese, audioFile, listener);
        } else if (mAIProviderType == GptDeviceType.AI_AGENT) {
            GptApiAdFlaSdkUtils.getInstance().audio2TextByJson(isChatGPTByChinese, audioFile, listener);
        }
    }


    /**
     * lateAudioId reaches only the GPT_CHAT helper. The AI_AGENT path drops it and uses the
     * three-argument call.
     */
    public void audio2TextByJson(boolean isChatGPTByChinese, String lateAudioId, File audioFile, Audio2TextListener listener) {
        UteLog.e("语音转文字  mAIProviderType = " + mAIProviderType);
        if (mAIProviderType == GptDeviceType.GPT_CHAT) {
            GptApiBaiDuUtils.getInstance().audio2TextByJson(isChatGPTByChinese, lateAudioId, audioFile, listener);
        } else if (mAIProviderType == GptDeviceType.AI_AGENT) {
            GptApiAdFlaSdkUtils.getInstance().audio2TextByJson(isChatGPTByChinese, audioFile, listener);
        }
    }


    public void chatWithBody(ChatGptDao requestBody, List<ChatGptDao> history, ChatResultListener listener) {
        if (mAIProviderType == GptDeviceType.GPT_CHAT) {
            GptApiBaiDuUtils.getInstance().chatWithBody(requestBody, history, listener);
        } else if (mAIProviderType == GptDeviceType.AI_AGENT) {
            GptApiAdFlaSdkUtils.getInstance().chatWithBody(requestBody, history, listener);
        }
    }


    public void chatWithVoice(long startTime, File mRecording, List<ChatGptDao> history, Audio2ChatListener listener) {
        if (mAIProviderType == GptDeviceType.GPT_CHAT) {
            GptApiBaiDuUtils.getInstance().chatWithVoice(startTime, mRecording, history, listener);
        } else if (mAIProviderType == GptDeviceType.AI_AGENT) {
            // For AI_AGENT the call goes to the helper's chatWithVoice2, not to a method named
            // chatWithVoice.
            GptApiAdFlaSdkUtils.getInstance().chatWithVoice2(startTime, mRecording, history, listener);
        }
    }

    //--------------------------------------------AIWatch------------------------------------

    public void chatWithVoice2(long startTime, File mRecording, List<AIAgentChatDao> history, AIAgentBean agentBean, Audio2ChatListener listener) {
        // No provider check is made here: the request always goes to the AI_AGENT helper's
        // chatWithVoice3, whatever mAIProviderType holds.
        GptApiAdFlaSdkUtils.getInstance().chatWithVoice3(startTime, mRecording, history, agentBean, listener);
    }

    public void aiImageWithBodyV3Overseas(PictureRequestBody requestBody, AIPictureCallback listener) {
        if (mAIProviderType == GptDeviceType.GPT_CHAT) {
            GptApiBaiDuUtils.getInstance().aiImageWithBodyV3Overseas(requestBody, listener);
        } else if (mAIProviderType == GptDeviceType.AI_AGENT) {
            GptApiAdFlaSdkUtils.getInstance().aiImageWithBodyV3Overseas(requestBody, listener);
        }
    }


    /**
     * requestType is used only on the GPT_CHAT path. AI_AGENT fetches its draw-style list without
     * it.
     */
    public void getAIWatchStyleOverseas(int requestType, AISimpleCallback callback) {
        if (mAIProviderType == GptDeviceType.GPT_CHAT) {
            GptApiBaiDuUtils.getInstance().getAIWatchStyleOverseas(requestType, callback);
        } else if (mAIProviderType == GptDeviceType.AI_AGENT) {
            GptApiAdFlaSdkUtils.getInstance().fetchDrawStyleList(callback);
        }
    }

    public void aiTranslate(AITranslateDao body, AITranslateListener listener) {
        // Translation exists only for GPT_CHAT. With any other provider the listener is never
        // called, so a caller waiting on it gets no reply.
        if (mAIProviderType == GptDeviceType.GPT_CHAT) {
            GptApiBaiDuUtils.getInstance().translate(body, listener);
        }
    }

    public void aiText2Audio(boolean isChinese, String text, String language, AIText2AudioListener listener) {
        // Text to speech exists only for GPT_CHAT. Otherwise nothing happens and the listener is
        // never called.
        if (mAIProviderType == GptDeviceType.GPT_CHAT) {
            GptApiBaiDuUtils.getInstance().text2Audio(isChinese, text, language, listener);
        }
    }

    public void openH5Draw() {
        if (mAIProviderType == GptDeviceType.AI_AGENT) {
            GptApiAdFlaSdkUtils.getInstance().openH5Draw();
        }
    }


    public void openH5Gpt() {
        if (mAIProviderType == GptDeviceType.AI_AGENT) {
            GptApiAdFlaSdkUtils.getInstance().openH5Gpt();
        }
    }


    /**
     * Static, so it reads mAIProviderType as the latest getInstance call left it, or 0 if
     * getInstance has never run, in which case nothing is forwarded.
     */
    public static void setImageWatchFaceProgress(int progress) {
        if (mAIProviderType == GptDeviceType.AI_AGENT) {
            GptApiAdFlaSdkUtils.getInstance().setImageWatchFaceProgress(progress);
        }
    }


    public void setImageWatchFaceState(int state) {
        if (mAIProviderType == GptDeviceType.AI_AGENT) {
            GptApiAdFlaSdkUtils.getInstance().setImageWatchFaceState(state);
        }
    }


    public List<WaitDoneInfo> getAllWaitDone() {
        if (mAIProviderType == GptDeviceType.AI_AGENT) {
            return GptApiAdFlaSdkUtils.getInstance().getAllWaitDone();
        }
        // Callers must handle null, which is returned for every provider except AI_AGENT.
        return null;
    }

    public String getPhoneLanguage() {
        // The starting value is overwritten on every branch, and the final else also gives "en".
        String language = "en";
        // Locale.toString yields strings such as "zh_CN" or "pt_BR". String.contains is
        // case-sensitive, so only the lowercase language part can match the lowercase codes below,
        // not the uppercase country part.
        String result = Locale.getDefault().toString();
        // The first matching branch wins, so order matters. For example, "zh_TW" stops here and
        // gives "zh".
        if (result.contains("zh")) {
            // 简体、繁体及各地区中文都归为 zh
            language = "zh";
        } else if (result.contains("ar")) {
            language = "ar";
        } else if (result.contains("bg")) {
            language = "bg";
        } else if (result.contains("bn")) {
            language = "bn";
        } else if (result.contains("cs")) {
            language = "cs";
        } else if (result.contains("da")) {
            language = "da";
        } else if (result.contains("de")) {
            language = "de";
        } else if (result.contains("el")) {
            language = "el";
        } else if (result.contains("es")) {
            language = "es";
        } else if (result.contains("fa")) {
            language = "fa";
        } else if (result.contains("fil")) {
            language = "fil";
        } else if (result.contains("fi")) {
            language = "fi";
        } else if (result.contains("fr")) {
            language = "fr";
        } else if (result.contains("ga")) {
            language = "ga";
        } else if (result.contains("hi")) {
            language = "hi";
        } else if (result.contains("hr")) {
            language = "hr";
        } else if (result.contains("hu")) {
            language = "hu";
        } else if (result.contains("in")) {
            language = "id";
        } else if (result.contains("it")) {
            language = "it";
        } else if (result.contains("iw")) {
            language = "iw";
        } else if (result.contains("ja")) {
            language = "ja";
        } else if (result.contains("km")) {
            language = "km";
        } else if (result.contains("ko")) {
            language = "ko";
        } else if (result.contains("mi")) {
            language = "mi";
        } else if (result.contains("mn")) {
            language = "mn";
        } else if (result.contains("ms")) {
            language = "ms";
        } else if (result.contains("nb")) {
            language = "nb";
        } else if (result.contains("nl")) {
            language = "nl";
        } else if (result.contains("pa")) {
            language = "pa";
        } else if (result.contains("pl")) {
            language = "pl";
        } else if (result.contains("pt")) {
            language = "pt";
        } else if (result.contains("ro")) {
            language = "ro";
        } else if (result.contains("ru")) {
            language = "ru";
        } else if (result.contains("sk")) {
            language = "sk";
        } else if (result.contains("sl")) {
            language = "sl";
        } else if (result.contains("sv")) {
            language = "sv";
        } else if (result.contains("th")) {
            language = "th";
        } else if (result.contains("tr")) {
            language = "tr";
        } else if (result.contains("uk")) {
            language = "uk";
        } else if (result.contains("ur")) {
            language = "ur";
        } else if (result.contains("vi")) {
            language = "vi";
        } else {
            // 其余语言默认英语
            language = "en";
        }
        UteLog.i(TAG, "language=" + language);
        return language;
    }

    // 设备语言编号转换为飞闪 SDK 使用的语言代码
    public String getLanguageForAdFlash(int language) {
        // A chained ternary in which the first equal number wins and anything unlisted, such as 0
        // or 2, gives "en". The outputs are not all two-letter codes: 12 gives "hi-IN" and 112
        // gives "en-nz". Code 19 gives "in", while getPhoneLanguage turns the same code into "id".
        return language == 1 ? "zh" :
                language == 4 ? "ja" :
                language == 3 ? "ko" :
                language == 14 ? "ru" :
                language == 38 ? "bg" :
                language == 19 ? "in" :
                language == 16 ? "tr" :
                language == 24 ? "jw" :
                language == 90 ? "el" :
                language == 5 ? "de" :
                language == 8 ? "it" :
                language == 22 ? "cs" :
                language == 25 ? "sk" :
                language == 7 ? "fr" :
                language == 13 ? "pl" :
                language == 21 ? "th" :
                language == 27 ? "ro" :
                language == 9 ? "pt" :
                language == 6 ? "es" :
                language == 99 ? "vi" :
                language == 10 ? "ar" :
                language == 40 ? "fa" :
                language == 26 ? "hu" :
                language == 15 ? "nl" :
                language == 18 ? "ur" :
                language == 17 ? "bn" :
                language == 64 ? "ms" :
                language == 12 ? "hi-IN" :
                language == 88 ? "uk" :
                language == 71 ? "no" :
                language == 98 ? "fi" :
                language == 74 ? "sv" :
                language == 57 ? "da" :
                language == 112 ? "en-nz" :
                language == 42 ? "km" :
                language == 33 ? "ga" :
                language == 77 ? "sl" :
                language == 51 ? "hr" :
                language == 41 ? "fil" :
                language == 20 ? "pa" :
                language == 101 ? "mn" :
                "en";
    }

    public void fetchAgentList(AISimpleCallback callback) {
        // Agent features exist only for AI_AGENT. Under GPT_CHAT the callback is never invoked.
        if (mAIProviderType == GptDeviceType.AI_AGENT) {
            GptApiAdFlaSdkUtils.getInstance().fetchAgentList(callback);
        }
    }


    public void chatAgent(AIAgentChatDao requestBody, List<AIAgentChatDao> list, AIAgentBean agentBean, ChatResultListener chatResultListener) {
        if (mAIProviderType == GptDeviceType.AI_AGENT) {
            // The agent chat uses AIAgentChatDao history and an AIAgentBean, not the ChatGptDao
            // types that chatWithBody takes.
            GptApiAdFlaSdkUtils.getInstance().chatAgent(requestBody, list, agentBean, chatResultListener);
        }
    }

}
