/*
 * Decodes an Opus voice clip, given as bytes, into a PCM file off the main thread and reports
 * progress as VoiceDecodeBean events. decode runs doDecode on the io scheduler and delivers events
 * on the Android main thread. doDecode writes the bytes to a cache file, then decodeOpusFileToPcm
 * runs OpusManager.decodeFile and turns its callbacks into beans with status 0 (started), 1 (done,
 * with output path) or 2 (failed, with message). voiceCode chooses one of two language codes,
 * either from the app language or from given text.
 */
package com.yc.gloryfitpro.utils.gptapi.voice;

import com.jieli.jl_audio_decode.callback.OnStateCallback;
import com.jieli.jl_audio_decode.exceptions.OpusException;
import com.jieli.jl_audio_decode.opus.OpusManager;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.LanguageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VoiceDecodeUtils {
    public static final int BODY_RATE = 16000;
    private static final int VOICE_CN = 0x601;
    private static final int VOICE_EN = 0x6c9;


    /**
     * Returns VOICE_CN when LanguageUtils reports the current language as Chinese, otherwise
     * VOICE_EN.
     */
    public static int voiceCode() {
        return LanguageUtils.isChinese() ? VOICE_CN:VOICE_EN;
    }

    /**
     * Same choice as above, but decided from the given text instead of the app language.
     */
    public static  int voiceCode(String content){
        return LanguageUtils.isChinese(content)?VOICE_CN:VOICE_EN;
    }
    /**
     * The caller's observer receives every event on the main thread; subscribeWith hands back that
     * same observer, so the caller can dispose it to stop receiving events.
     */
    public static void decode(byte[] bytes, DisposableObserver<VoiceDecodeBean> disposableObserver) {
        // The lambda returns as soon as doDecode does, but the stream stays open until a decoder
        // callback calls onComplete, so later events still reach the observer.
        DisposableObserver<VoiceDecodeBean> result = Observable.create((ObservableEmitter<VoiceDecodeBean> emitter) -> {
                    doDecode(emitter, bytes);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver);
        result.isDisposed();
    }

    private static void doDecode(ObservableEmitter<VoiceDecodeBean> emitter, byte[] bytes) {
        boolean state = false;
        // Both temp files use fixed names under "chat" in the external cache, so each call
        // overwrites the files from the previous one.
        String basePath = MyApplication.getContext().getExternalCacheDir() + "/chat/";
        String opusFileName = "tempOpusVoice.opus";

        //1.将音频数据存储到Opus文件
        state = saveBytesToOpusFile(bytes, basePath, opusFileName);
        // On a failed write the decoder is never created; status 2 is emitted and the stream
        // completes at once, so the observer sees exactly one result.
        if (state) {
            //2.将Opus 解码成Pcm
            String pcmFileName = "tempPcmVoice.pcm";
            // From here on, emitting and completing are left to the decoder callbacks.
            decodeOpusFileToPcm(emitter, basePath, opusFileName, pcmFileName);
        } else {
            emitter.onNext(new VoiceDecodeBean(2,"BytesToOpusFile错误"));
            emitter.onComplete();
        }
    }


    /**
     * Returns true only when the write and flush succeeded and close did not throw; a failure in
     * close turns an otherwise good write into false.
     */
    private static boolean saveBytesToOpusFile(byte[] bytes, String path, String filename) {
        File dirs = new File(path);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        File file = new File(path, filename);
        FileOutputStream fos = null;
        boolean flag = false;
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.flush();
            flag = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                flag = false;
            }
        }
        return flag;
    }


    /**
     * A new OpusManager is created for each decode; if construction throws, status 2 is emitted
     * and the stream ends without decoding.
     */
    private static void decodeOpusFileToPcm(ObservableEmitter<VoiceDecodeBean> emitter, String basePath, String opusFileName, String pcmFileName) {
        OpusManager opusManager;
        try {
            opusManager = new OpusManager();
        } catch (OpusException e) {
            e.printStackTrace();
            UteLog.e("opus初始化失败");
            emitter.onNext(new VoiceDecodeBean(2,"opus初始化失败"));
            emitter.onComplete();
            return;
        }
        String inputFile = basePath + opusFileName;
        String outputFile = basePath + pcmFileName;
        UteLog.e("开始opus解码 inFile =" + inputFile + ",outFile  = " + outputFile + ",opusManager  = " + opusManager);

        // Exactly one of onComplete or onError releases the manager and ends the stream; onStart
        // only reports progress.
        opusManager.decodeFile(inputFile, outputFile, new OnStateCallback() {
            @Override
            public void onStart() {
                UteLog.e( "开始opus解码");
                // Status 0 marks the start only; the stream stays open for the final result.
                emitter.onNext(new VoiceDecodeBean(0));
            }

            @Override
            public void onComplete(String s) {
                UteLog.e( "解码成功>>>输出路径：s = " + s);
                OpusManager finalOpusManager = opusManager;
                // The manager is released before the result is emitted and is not used again after
                // this callback.
                finalOpusManager.release();
                emitter.onNext(new VoiceDecodeBean(1,s));
                emitter.onComplete();
            }

            @Override
            public void onError(int i, String s) {
                UteLog.e( "解码错误：i = " + i + ",s = " + s);
                OpusManager finalOpusManager = opusManager;
                finalOpusManager.release();
                // The decoder's numeric code and message are kept in the failure text passed with
                // status 2.
                String error = "解码错误：i = " + i + ",s = " + s;
                emitter.onNext(new VoiceDecodeBean(2,error));
                emitter.onComplete();
            }
        });
    }


}
