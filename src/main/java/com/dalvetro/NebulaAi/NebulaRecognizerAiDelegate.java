/*
 * Wraps a speech recognizer and a remote HTTP API behind callback-based calls for account
 * activation, phone verification, text-to-image, image-to-image, text chat, and speech-driven chat
 * or image generation. Activation takes two HTTP steps: initWithClientID checks the account, then
 * activeLogin copies a subscription key and region from the server's config object into shared
 * fields and builds speechConfig. Each recognizer method builds a fresh SpeechConfig from those
 * two fields, so it relies on activeLogin having filled them. Recognition starts with
 * recognizeOnceAsync, and setOnTaskCompletedListener waits for the Future on a shared cached
 * thread pool before branching on the result reason. A recognized transcript goes to askGpt or
 * textToImage, whose JSON replies count as successful only when their "code" field is "1"; image
 * URLs are then fetched into temp files by downloadImage, and chat replies can be spoken by
 * handleSpeechSynthesis.
 */
package com.dalvetro.NebulaAi;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.microsoft.cognitiveservices.speech.AudioDataStream;
import com.microsoft.cognitiveservices.speech.CancellationDetails;
import com.microsoft.cognitiveservices.speech.CancellationReason;
import com.microsoft.cognitiveservices.speech.PropertyId;
import com.microsoft.cognitiveservices.speech.ResultReason;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionResult;
import com.microsoft.cognitiveservices.speech.SpeechRecognizer;
import com.microsoft.cognitiveservices.speech.SpeechSynthesisResult;
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer;
import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import com.dalvetro.NebulaAi.Result.MicrophoneStream;
import com.dalvetro.NebulaAi.Result.RecognizerImgResult;
import com.dalvetro.NebulaAi.Result.RecognizerResult;
import com.dalvetro.NebulaAi.Result.RecordActiveResult;
import com.dalvetro.NebulaAi.Result.RecordGptResult;
import com.dalvetro.NebulaAi.Result.RecordPhoneResult;
import com.dalvetro.NebulaAi.Result.TextToImageRecordInitResult;
import com.dalvetro.nebula.PZHttpUtil.ImageUploader;
import com.dalvetro.nebula.PZHttpUtil.HttpCallback;
import com.dalvetro.nebula.PZHttpUtil.ApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

//星云AI 代理
public class NebulaRecognizerAiDelegate {
    //产品的语音配置
    private SpeechConfig speechConfig;   //语音配置
    /**
     * Replaced by a new synthesizer on every handleSpeechSynthesis call; only the latest one is
     * kept.
     */
    private SpeechSynthesizer synthesizer; //语音合成器
    /**
     * Used for permission checks, permission requests and MicrophoneStream construction, so it
     * must stay valid while recognition runs.
     */
    private Activity activity;
    //微软语音key
    private String SpeechSubscriptionKey = "";//语音key
    //微软语音区域
    private String SpeechRegion = "";//语音识别区域
    //麦克风流
    private MicrophoneStream microphoneStream;
    //麦克风权限
    public String[] permiss = {
            Manifest.permission.RECORD_AUDIO,
    };

    //内置线程池
    private static ExecutorService s_executorService = Executors.newCachedThreadPool();


    /**
     * Only stores the activity; no speech key, region or config exists until activeLogin or a
     * recognizer method sets them.
     */
    public NebulaRecognizerAiDelegate(Activity activity) {
        this.activity = activity;

    }


    /**
     * 接口1
     * 用户初始化调用
     *
     * @param accountID        名称
     * @param serviceRegion    区域
     * @param recordActiveResult 激活回调
     */
    public void initWithClientID(String accountID, String azureRegion, String serviceRegion, RecordActiveResult recordActiveResult) {
        // First activation step: the server's "code" decides whether to continue. "1" or "2" goes
        // on to activeLogin with the same account id and serviceRegion; azureRegion is used only
        // in this request.
        ApiClient.getInstance().activate(accountID, azureRegion, new HttpCallback() {
            @Override
            public void fail(String errorMessage) {
                // Network-level failures reach the caller unchanged.
                recordActiveResult.recognizerErrorResult(errorMessage);
            }

            @Override
            public void success(String response) {
                //处理服务器响应
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    // getString throws when "code" is missing, which lands in the JSONException
                    // branch below.
                    String code = jsonObject.getString("code");
                    //激活后，激活逻辑
                    if (code.equals("1") || code.equals("2")) {
                        //去激活,取到通信 key等
                        activeLogin(accountID, serviceRegion, new RecordActiveResult() {
                            // The inner callback only relays, so the caller sees one callback
                            // whichever step produced the outcome.
                            @Override
                            public void recognizerErrorResult(String error) {
                                recordActiveResult.recognizerErrorResult(error);
                            }

                            @Override
                            public void recognizerSucResult(String res) {
                                recordActiveResult.recognizerSucResult(res);
                            }
                        });
                    } else {
                        // Any other code, for example "0", is passed to the caller as the error
                        // text.
                        recordActiveResult.recognizerErrorResult(code);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

    }

    /**
     * 手机验证
     *
     * @param phoneNumber
     */
    public void isPhone(String phoneNumber, String code, RecordPhoneResult recordPhoneResult) {
        // Sends the number and code; on success the caller gets the server's "code" string
        // whatever its value, so the caller must interpret it.
        ApiClient.getInstance().phoneLogin(phoneNumber, code, new HttpCallback() {
            @Override
            public void fail(String errorMessage) {
                recordPhoneResult.recognizerErrorResult(errorMessage);
            }

            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String result = jsonObject.getString("code");
                    recordPhoneResult.recognizerSucResult(result);
                } catch (Exception e) {
                    // If the reply is not JSON or has no "code", the raw response text is passed
                    // as the error.
                    recordPhoneResult.recognizerErrorResult(response);
                }

            }
        });
    }


    /**
     * 手机验证
     *
     * @param phoneNumber
     */
    public void sendPhoneCode(String phoneNumber, RecordPhoneResult recordPhoneResult) {
        // Same reply handling as isPhone: a parsed "code" goes to the success callback, while a
        // parse failure sends the raw response to the error callback.
        ApiClient.getInstance().sendPhoneCode(phoneNumber, new HttpCallback() {
            @Override
            public void fail(String errorMessage) {
                recordPhoneResult.recognizerErrorResult(errorMessage);
            }

            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String result = jsonObject.getString("code");
                    recordPhoneResult.recognizerSucResult(result);
                } catch (Exception e) {
                    recordPhoneResult.recognizerErrorResult(response);
                }

            }
        });
    }


    /**
     * 接口2,文字生成图片，返回文字图文数据
     *
     * @param username    账号 必传
     * @param password    密码 必传
     * @param imageTips   想要生成的图片文字描述 必传
     * @param stylePromt  随着不同的风格变化 必传
     * @param sizeOfImage 生成图片的大小，目前只有512 ，1024这两个参数 必传
     * @param result      监听返回值
     */
    public void createImageFromTextDesc(String username, String password, String imageTips, String stylePromt, String sizeOfImage, TextToImageRecordInitResult result) {
        // An empty description is rejected before any request or progress callback; imageTips must
        // be non-null because equals is called on it.
        if (imageTips.equals("")) {
            result.textToImageCreateFail("请添加文字生成图片");
            return;
        }
        // The progress callback fires before the request is sent, so the caller always sees it
        // ahead of success or failure.
        result.textToImageCreateBeing("生成图片中" + imageTips);
        // Only "512" and "1024" are passed through; any other value, such as "768", is replaced
        // with "512".
        if (!(sizeOfImage.equals("512") || sizeOfImage.equals("1024"))) {
            sizeOfImage = "512";
        }
        //此处完成文生图http请求
        ApiClient.getInstance().textToImage(username, password, imageTips, stylePromt, sizeOfImage, new HttpCallback() {
            @Override
            public void success(String response) {
                //处理服务器响应
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    //1表示成功
                    if (code.equals("1")) {
                        String testImage = jsonObject.getString("image");
                        // The URL is reported before downloading, so the caller can show it while
                        // the file is still being fetched.
                        result.textToImageCreateSucceed(testImage);
                        //将图片链接转换为文件
                        File file = downloadImage(testImage);
                        result.textToImageCreateFile(file);
                    } else {
                        // A code other than "1" is forwarded as the failure text.
                        result.textToImageCreateFail(jsonObject.getString("code"));
                    }
                } catch (JSONException e) {
                    // Malformed replies are reported with the parser's message.
                    result.textToImageCreateFail(e.getMessage());
                    e.printStackTrace();
                }

            }

            @Override
            public void fail(String errorMessage) {
                result.textToImageCreateFail(errorMessage);
            }
        });

    }

    /**
     * 接口3，图片文件生成图片，返回图片数据
     *
     * @param fileUrl    上传的图片文件
     * @param recognized 关键词 必传
     * @param style      风格
     */
    public void createImageFromImageDesc(File fileUrl, String username, String password, String recognized, String style, TextToImageRecordInitResult result) {
        // The keyword is required; an empty string fails fast before upload.
        if (recognized.equals("")) {
            result.textToImageCreateFail("请添加关键词");
            return;
        }
        result.textToImageCreateBeing("生成图片中" + recognized);
        // Uploads the source file together with the credentials, keyword and style; the reply has
        // the same shape as the text-to-image reply and is handled the same way.
        ImageUploader.uploadImage(fileUrl, username, password, recognized, style, new HttpCallback() {
            @Override
            public void success(String response) {
                //处理服务器响应
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    // On "1" the image URL is reported and then downloaded, just as in
                    // createImageFromTextDesc.
                    if (code.equals("1")) {
                        String testImage = jsonObject.getString("image");
                        result.textToImageCreateSucceed(testImage);
                        //将图片链接转换为文件
                        File file = downloadImage(testImage);
                        result.textToImageCreateFile(file);
                    } else {
                        result.textToImageCreateFail(jsonObject.getString("code"));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void fail(String errorMessage) {
                result.textToImageCreateFail(errorMessage);
            }
        });

    }

    /**
     * 接口4,文字对话，返回文字数据
     *
     * @param username      必传
     * @param password      必传
     * @param recognized    对话的文本 必传
     * @param result        监听返回值
     */
    public void chatWithText(String username, String password, String recognized, RecordGptResult result) {
        // Empty input is rejected without a request.
        if (recognized.equals("")) {
            result.textToTexErrorResult("请输入内容");
            return;
        }
        // Progress is reported before the request, echoing the input text.
        result.textToTextCreateBeing("生成回复中" + recognized);

        // The last argument is the status flag that the voice paths set to "1" when synthesis is
        // wanted; here it is fixed at "0".
        ApiClient.getInstance().askGpt(username, password, recognized, "3", "0", new HttpCallback() {
            @Override
            public void success(String response) {
                //处理服务器响应
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    //1表示成功
                    if (code.equals("1")) {
                        // Only a "1" code yields the "message" field as the reply text.
                        String message = jsonObject.getString("message");
                        result.textToTexSucResult(message);
                    } else {
                        result.textToTexErrorResult(jsonObject.getString("code"));
                    }
                } catch (JSONException e) {
                    result.textToTexErrorResult(e.getMessage());

                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String errorMessage) {
                result.textToTexErrorResult(errorMessage);
            }
        });


    }

    /**
     * 接口5,语音对话，返回语音对话结果
     */
    public void startRecognizerFromMP3File(String username, String password, String recognized, File fileUrl, boolean autoSynAudio, boolean ISplay, boolean userIs, RecognizerResult recognizerResult) {
        // The check uses contains, so "clip.wav" passes, "a.wav.txt" also passes, and "A.WAV" is
        // rejected.
        if (!fileUrl.getName().contains(".wav")) {
            recognizerResult.recognizerErrorResult("请传入正确的文件");
            return;
        }
        try {
            // Replaces the shared speechConfig, which handleSpeechSynthesis later reads; whichever
            // method ran last decides the config that synthesis uses.
            speechConfig = SpeechConfig.fromSubscription(SpeechSubscriptionKey, SpeechRegion);
            // Defaults to "en-US"; a non-empty recognized value is used as the recognition
            // language tag instead.
            speechConfig.setSpeechRecognitionLanguage("en-US");
            if (!recognized.equals("")) {
                speechConfig.setSpeechRecognitionLanguage(recognized);
            }
            //指定加载的音频文件
            AudioConfig audioInput = AudioConfig.fromWavFileInput(fileUrl.getAbsolutePath());
            // The recognizer reads the WAV file at its absolute path; recognizeOnceAsync stops
            // after the first recognized utterance.
            SpeechRecognizer recognizer = new SpeechRecognizer(speechConfig, audioInput);
            Future<SpeechRecognitionResult> task = recognizer.recognizeOnceAsync();
            // Reported as soon as recognition is launched, before any result exists.
            recognizerResult.RecognizerResult_StartSucceed("开启识别录音文件");

            // The lambda runs on a pool thread once the Future completes, so every callback below
            // arrives off the thread that called this method.
            setOnTaskCompletedListener(task, result -> {
                if (result.getReason() == ResultReason.RecognizedSpeech) {
                    //识别成功后输出识别的文字
                    recognizerResult.recognizerSucResult(result.getText());
                    // The status flag tells the server whether synthesis is wanted: autoSynAudio
                    // true sends "1", otherwise "0".
                    String status = "0";
                    //需要自动合成语音时 status 为 1
                    if (autoSynAudio == true) {
                        status = "1";
                    }
                    // The transcript, not the original file, is sent as the question.
                    ApiClient.getInstance().askGpt(username, password, result.getText(), "2", status, new HttpCallback() {
                        @Override
                        public void success(String response) {
                            //处理服务器响应
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                //1表示成功
                                if (code.equals("1")) {
                                    String message = jsonObject.getString("message");
                                    // The reply text is delivered before synthesis starts, so the
                                    // caller gets it even if synthesis takes a while.
                                    recognizerResult.recognizerGPTSucResult(message);
                                    if (autoSynAudio) {
                                        // Synthesis blocks inside the HTTP callback; ISplay
                                        // selects speaker playback and userIs selects the
                                        // alternate voice, and the resulting file may be null.
                                        recognizerResult.recognizerFileSucResult(handleSpeechSynthesis(message, ISplay, userIs));
                                    }
                                } else {
                                    recognizerResult.recognizerErrorResult(jsonObject.getString("code"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail(String errorMessage) {
                            recognizerResult.recognizerErrorResult(errorMessage);

                        }
                    });
                } else if (result.getReason() == ResultReason.NoMatch) {
                    // NoMatch means audio was read but no speech was recognized.
                    recognizerResult.recognizerErrorResult("没有识别到语音");
                } else if (result.getReason() == ResultReason.Canceled) {
                    CancellationDetails cancellation = CancellationDetails.fromResult(result);
                    // A canceled result always reports an init error; when the cancel reason is
                    // Error a key error follows, so the caller can get two callbacks for one
                    // failure.
                    recognizerResult.RecognizerResult_InitError("微软识别初始化错误");

                    if (cancellation.getReason() == CancellationReason.Error) {
                        recognizerResult.RecognizerResult_KeyError("微软识别key错误");
                    }

                }
            });
        } catch (Exception e) {
            // Catches setup failures such as config creation or opening the audio file; these are
            // reported as init errors.
            recognizerResult.RecognizerResult_InitError("微软识别初始化错误");
            System.out.println(e.getMessage());
        }
    }

    /**
     * The config is built before the permission check here, so a missing key fails with an init
     * error even when permission is also missing.
     */
    public void startRecognizerFromMic(String username, String password, String language, RecognizerResult recognizerResult) {
        try {
            speechConfig = SpeechConfig.fromSubscription(SpeechSubscriptionKey, SpeechRegion);
        } catch (Exception e) {
            recognizerResult.RecognizerResult_InitError("微软识别初始化错误");
            System.out.println(e.getMessage());
            return;
        }

        // When any permission in permiss is missing, a request for three permissions is made with
        // request code 10. The grant result arrives in the activity's own callback, not here, so
        // the caller must start recognition again after the permission is granted.
        if (!checkMyPermission(permiss)) {
            //没有权限时申请权限
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.INTERNET,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    10);
            // Returns after reporting; nothing is recorded or retried automatically.
            recognizerResult.RecognizerResult_NoMicPermission("没有麦克风权限");
            return;
        }
        try {
            // Same language rule as the file path: "en-US" unless language is non-empty.
            speechConfig.setSpeechRecognitionLanguage("en-US");
            if (!language.equals("")) {
                speechConfig.setSpeechRecognitionLanguage(language);
            }
            //使用麦克风作为音频输入
            AudioConfig audioInput = AudioConfig.fromStreamInput(createMicrophoneStream());

            // The audio comes from a new MicrophoneStream; createMicrophoneStream closes any
            // earlier one first.
            SpeechRecognizer recognizer = new SpeechRecognizer(speechConfig, audioInput);
            Future<SpeechRecognitionResult> task = recognizer.recognizeOnceAsync();

            // Reported right after recognition is launched, while the microphone is already open.
            recognizerResult.RecognizerResult_StartSucceed("开启录音");
            setOnTaskCompletedListener(task, result -> {
                if (result.getReason() == ResultReason.RecognizedSpeech) {
                    //识别成功后输出识别的文字
                    recognizerResult.recognizerSucResult(result.getText());
                    // The status is fixed at "0", so microphone chat never asks for synthesis and
                    // never calls handleSpeechSynthesis.
                    ApiClient.getInstance().askGpt(username, password, result.getText(), "2", "0", new HttpCallback() {
                        @Override
                        public void success(String response) {
                            //处理服务器响应
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                //1表示成功
                                if (code.equals("1")) {
                                    String message = jsonObject.getString("message");
                                    recognizerResult.recognizerGPTSucResult(message);

                                } else {
                                    recognizerResult.recognizerErrorResult(jsonObject.getString("code"));
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail(String errorMessage) {
                            recognizerResult.recognizerErrorResult(errorMessage);

                        }
                    });
                } else if (result.getReason() == ResultReason.NoMatch) {
                    // Same outcome mapping as the file path: NoMatch is an error, and Canceled
                    // reports an init error plus a key error on an Error reason.
                    recognizerResult.recognizerErrorResult("没有识别到语音");
                } else if (result.getReason() == ResultReason.Canceled) {
                    CancellationDetails cancellation = CancellationDetails.fromResult(result);
                    recognizerResult.RecognizerResult_InitError("微软识别初始化错误");
                    if (cancellation.getReason() == CancellationReason.Error) {
                        recognizerResult.RecognizerResult_KeyError("微软识别key错误");
                    }

                }
            });
        } catch (Exception e) {
            recognizerResult.RecognizerResult_InitError("微软识别初始化错误");
            System.out.println(e.getMessage());
        }
    }

    /**
     * 录音文件识别后生成图片，返回识别文字及图片数据
     *
     * @param fileUrl     wav 录音文件 必传
     * @param style       风格
     * @param sizeOfImage 生成图片的大小，不是512或1024时使用512
     */
    public void createImageFromMP3File(String username, String password, String language, File fileUrl, String style, String sizeOfImage, RecognizerImgResult recognizerResult) {
        // Same file-name rule as startRecognizerFromMP3File; language plays the role that
        // recognized plays there.
        if (!fileUrl.getName().contains(".wav")) {
            recognizerResult.recognizerErrorResult("请传入正确的文件");
            return;
        }
        try {
            speechConfig = SpeechConfig.fromSubscription(SpeechSubscriptionKey, SpeechRegion);
            speechConfig.setSpeechRecognitionLanguage("en-US");
            if (!language.equals("")) {
                speechConfig.setSpeechRecognitionLanguage(language);
            }
            //指定加载的音频文件
            AudioConfig audioInput = AudioConfig.fromWavFileInput(fileUrl.getAbsolutePath());
            SpeechRecognizer recognizer = new SpeechRecognizer(speechConfig, audioInput);
            Future<SpeechRecognitionResult> task = recognizer.recognizeOnceAsync();
            recognizerResult.RecognizerResult_StartSucceed("开启识别录音文件");
            // Size normalization matches createImageFromTextDesc; the value is captured in size so
            // the lambda can use it.
            String size = !sizeOfImage.equals("512") && !sizeOfImage.equals("1024") ? "512" : sizeOfImage;

            setOnTaskCompletedListener(task, result -> {
                if (result.getReason() == ResultReason.RecognizedSpeech) {
                    //识别成功后输出识别的文字，并用其生成图片
                    recognizerResult.recognizerSucResult(result.getText());
                    // The recognized transcript becomes the image prompt, with the caller's style
                    // and the normalized size.
                    ApiClient.getInstance().textToImage(username, password, result.getText(), style, size, new HttpCallback() {
                        @Override
                        public void success(String response) {
                            //处理服务器响应
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                //1表示成功
                                if (code.equals("1")) {
                                    String testImage = jsonObject.getString("image");
                                    recognizerResult.recognizerImgSucResult(testImage);
                                    // Downloads synchronously on the HTTP callback thread; the
                                    // file is null if the download failed.
                                    recognizerResult.textToImageCreateFile(downloadImage(testImage));
                                } else {
                                    recognizerResult.recognizerErrorResult(jsonObject.getString("code"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail(String errorMessage) {
                            recognizerResult.recognizerErrorResult(errorMessage);
                        }
                    });
                } else if (result.getReason() == ResultReason.NoMatch) {
                    recognizerResult.recognizerErrorResult("没有识别到语音");
                } else if (result.getReason() == ResultReason.Canceled) {
                    CancellationDetails cancellation = CancellationDetails.fromResult(result);
                    recognizerResult.RecognizerResult_InitError("微软识别初始化错误");
                    if (cancellation.getReason() == CancellationReason.Error) {
                        // As in the other recognizer paths, a canceled result reports an init
                        // error, plus a key error on an Error reason.
                        recognizerResult.RecognizerResult_KeyError("微软识别key  错误");
                    }

                }
            });
        } catch (Exception e) {
            recognizerResult.RecognizerResult_InitError("微软识别初始化错误");
            System.out.println(e.getMessage());
        }
    }

    /**
     * 麦克风录音识别后生成图片，返回识别文字及图片数据
     *
     * @param style       风格
     * @param sizeOfImage 生成图片的大小，不是512或1024时使用512
     */
    public void createImageFromMic(String username, String password, String language, String style, String sizeOfImage, RecognizerImgResult recognizerResult) {
        // Permission is checked before any config is built, so a missing permission is reported
        // even if the key is unusable.
        if (!checkMyPermission(permiss)) {
            //没有权限时申请权限
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.INTERNET,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    10);
            recognizerResult.RecognizerResult_NoMicPermission("没有麦克风权限");
            return;
        }
        try {
            // Replaces the shared speechConfig, just as the other recognizer methods do.
            speechConfig = SpeechConfig.fromSubscription(SpeechSubscriptionKey, SpeechRegion);
            speechConfig.setSpeechRecognitionLanguage("en-US");
            if (!language.equals("")) {
                speechConfig.setSpeechRecognitionLanguage(language);
            }
            //使用麦克风作为音频输入
            AudioConfig audioInput = AudioConfig.fromStreamInput(createMicrophoneStream());
            SpeechRecognizer recognizer = new SpeechRecognizer(speechConfig, audioInput);
            Future<SpeechRecognitionResult> task = recognizer.recognizeOnceAsync();
            recognizerResult.RecognizerResult_StartSucceed("开启录音");
            // Any size other than "512" or "1024" becomes "512".
            String size = !sizeOfImage.equals("512") && !sizeOfImage.equals("1024") ? "512" : sizeOfImage;

            setOnTaskCompletedListener(task, result -> {
                if (result.getReason() == ResultReason.RecognizedSpeech) {
                    //识别成功后输出识别的文字，并用其生成图片
                    recognizerResult.recognizerSucResult(result.getText());
                    // Same flow as createImageFromMP3File, but the transcript comes from the
                    // microphone.
                    ApiClient.getInstance().textToImage(username, password, result.getText(), style, size, new HttpCallback() {
                        @Override
                        public void success(String response) {
                            //处理服务器响应
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                //1表示成功
                                if (code.equals("1")) {
                                    String testImage = jsonObject.getString("image");
                                    recognizerResult.recognizerImgSucResult(testImage);
                                    recognizerResult.textToImageCreateFile(downloadImage(testImage));
                                } else {
                                    recognizerResult.recognizerErrorResult(jsonObject.getString("code"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail(String errorMessage) {
                            recognizerResult.recognizerErrorResult(errorMessage);
                        }
                    });
                } else if (result.getReason() == ResultReason.NoMatch) {
                    recognizerResult.recognizerErrorResult("没有识别到语音");
                } else if (result.getReason() == ResultReason.Canceled) {
                    CancellationDetails cancellation = CancellationDetails.fromResult(result);
                    recognizerResult.RecognizerResult_InitError("微软识别初始化错误");
                    if (cancellation.getReason() == CancellationReason.Error) {
                        recognizerResult.RecognizerResult_KeyError("微软识别key  错误");
                    }

                }
            });
        } catch (Exception e) {
            recognizerResult.RecognizerResult_InitError("微软识别初始化错误");
            System.out.println(e.getMessage());
        }
    }


    /**
     * Returns true when the array is null or empty; otherwise stops at the first permission not
     * granted and returns false.
     */
    private boolean checkMyPermission(String[] permiss) {
        boolean permission = true;

        if (permiss != null) {
            if (permiss.length > 0) {
                for (int i = 0; i < permiss.length; ++i) {
                    //没有权限，返回false
                    if (ContextCompat.checkSelfPermission(activity, permiss[i]) != PackageManager.PERMISSION_GRANTED) {
                        permission = false;
                        break;
                    }
                }
            }
        }
        return permission;
    }

    /**
     * 在线程池中等待任务完成后回调
     *
     * @param <T>
     */

    private <T> void setOnTaskCompletedListener(Future<T> task, NebulaRecognizerAiDelegate.OnTaskCompletedListener<T> listener) {
        // The Callable form lets task.get throw its checked exceptions; an exception from get or
        // the listener is held in the Future that submit returns, which nothing reads.
        s_executorService.submit(() -> {
            // Blocks a pool thread until recognition ends; the cached pool creates a new thread
            // whenever all existing ones are busy.
            T result = task.get();
            listener.onCompleted(result);
            return null;
        });
    }

    /**
     * Callback type for setOnTaskCompletedListener; it receives the completed Future's value on a
     * pool thread.
     */
    public interface OnTaskCompletedListener<T> {
        void onCompleted(T taskResult);
    }

    /**
     * Closes the previous stream before making a new one, so at most one microphone stream is held
     * and each recognition gets a fresh one.
     */
    private MicrophoneStream createMicrophoneStream() {
        if (this.microphoneStream != null) {
            this.microphoneStream.close();
            this.microphoneStream = null;
        }

        this.microphoneStream = new MicrophoneStream(this.activity);
        return microphoneStream;
    }

    /**
     * Closes and clears the held stream; a later createMicrophoneStream then simply makes a new
     * one.
     */
    private void releaseMicrophoneStream() {
        if (null != microphoneStream) {
            microphoneStream.close();
            microphoneStream = null;
        }
    }

    /**
     * 下载图片
     *
     * @param imageUrl
     * @return 下载失败时返回 null
     */
    public File downloadImage(String imageUrl) {
        // Blocking network and disk I/O that runs on the caller's thread; the callers in this
        // class invoke it from HTTP callbacks.
        File imageFile = null;
        try {
            // 创建URL对象
            URL url = new URL(imageUrl);

            // 打开URL连接
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Input is enabled and the connection is opened explicitly before the response stream
            // is read.
            connection.setDoInput(true);
            connection.connect();

            // 获取输入流
            InputStream inputStream = connection.getInputStream();

            // 创建临时文件
            imageFile = File.createTempFile("temp_image", null);

            // 创建输出流
            FileOutputStream outputStream = new FileOutputStream(imageFile);

            // 将输入流写入到输出流中
            byte[] buffer = new byte[1024];
            int bytesRead;
            // Copies up to 1024 bytes per pass until read returns -1 at end of stream.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            // 关闭输入流和输出流
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, from the URL, connection, temp file or copy, turns into a null
            // return.
            return null;
        }

        // The temp file is named with the prefix "temp_image" and the default suffix in the system
        // temp directory.
        return imageFile;
    }

    /**
     * gpt应答文字播放
     *
     * @param gptMessage
     */
    public File handleSpeechSynthesis(String gptMessage, boolean ISfile, boolean ISourceStatus) {
        // ISfile decides whether audio also plays on the default speaker, and ISourceStatus picks
        // the alternate voice; audio is saved to a temp file in both cases.
        File audioFile = null;
        try {
            // The property and voice are set on the shared speechConfig, so they stay on it until
            // a recognizer method replaces the config.
            speechConfig.setProperty(PropertyId.SpeechServiceResponse_RequestSentenceBoundary, "true");
            // 设置语音合成语言或声音
            speechConfig.setSpeechSynthesisVoiceName("zh-CN-XiaoyuMultilingualNeural"); // 替换为所需的语言代码和声音名称
            // When ISourceStatus is true the second voice overrides the first one set above.
            if (ISourceStatus == true) {
                //设置声音为男声
                speechConfig.setSpeechSynthesisVoiceName("zh-CN-YunyiMultilingualNeural"); // 替换为所需的语言代码和声音名称
            }
            // 创建语音合成器
            synthesizer = new SpeechSynthesizer(speechConfig, null);
            // 需要播放时使用默认扬声器输出
            if (ISfile == true) {
                // The one-argument constructor uses default speaker output, replacing the
                // synthesizer created with a null audio config.
                synthesizer = new SpeechSynthesizer(speechConfig);
            }
            // SpeakText blocks until synthesis finishes and returns the full result.
            SpeechSynthesisResult result = synthesizer.SpeakText(gptMessage);
            AudioDataStream.fromResult(result);
            // The complete synthesized audio is read from the result as a single byte array.
            byte[] buffer = result.getAudioData();
            audioFile = File.createTempFile("speech", "mp3");
            // Try-with-resources closes the stream; a write failure is printed and the file is
            // still returned.
            try (FileOutputStream fileOutputStream = new FileOutputStream(audioFile)) {
                fileOutputStream.write(buffer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null only when an exception occurred before the temp file was created.
        return audioFile;
    }

    /**
     * 去激活
     *
     * @param name          名称
     * @param serviceRegion 区域
     * @param recordActiveResult 激活回调
     */
    private void activeLogin(String name, String serviceRegion, RecordActiveResult recordActiveResult) {
        // Second activation step: the login reply carries a config object holding one key and
        // server pair per service region.
        ApiClient.getInstance().login(name, serviceRegion, new HttpCallback() {
            @Override
            public void fail(String errorMessage) {
                recordActiveResult.recognizerErrorResult(errorMessage);
            }

            @Override
            public void success(String response) {
                //处理服务器响应
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    // Only "1" counts here; any other code goes to the error callback.
                    if (code.equals("1")) {
                        JSONObject jsonObjects;
                        jsonObjects = jsonObject.getJSONObject("config");
                        // serviceRegion picks the prefixed pair, for example "eu" reads
                        // "eu_AzureKey" and "eu_AzureServer". A value matching no case leaves both
                        // fields at their previous values.
                        switch (serviceRegion) {
                            case "us":
                                SpeechSubscriptionKey = jsonObjects.getString("us_AzureKey");
                                SpeechRegion = jsonObjects.getString("us_AzureServer");
                                break;
                            case "eu":
                                SpeechSubscriptionKey = jsonObjects.getString("eu_AzureKey");
                                SpeechRegion = jsonObjects.getString("eu_AzureServer");
                                break;
                            case "sea":
                                SpeechSubscriptionKey = jsonObjects.getString("sea_AzureKey");
                                SpeechRegion = jsonObjects.getString("sea_AzureServer");
                                break;
                            case "in":
                                SpeechSubscriptionKey = jsonObjects.getString("in_AzureKey");
                                SpeechRegion = jsonObjects.getString("in_AzureServer");
                                break;
                            case "cn":
                                SpeechSubscriptionKey = jsonObjects.getString("cn_AzureKey");
                                SpeechRegion = jsonObjects.getString("cn_AzureServer");
                                break;
                        }

                        // Builds speechConfig from the chosen pair; the key and region fields
                        // persist for every later recognizer call.
                        speechConfig = SpeechConfig.fromSubscription(SpeechSubscriptionKey, SpeechRegion);
                        // Success passes the login code, which is always "1" at this point.
                        recordActiveResult.recognizerSucResult(code);

                    } else {
                        recordActiveResult.recognizerErrorResult(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });


    }


}
