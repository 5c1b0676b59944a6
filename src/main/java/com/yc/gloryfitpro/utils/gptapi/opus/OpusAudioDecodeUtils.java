/*
 * Stores raw Opus audio bytes in a fixed file under the external cache's chat folder, then decodes
 * that file into a fixed PCM file with the JL OpusManager. saveBytesToOpusFile must run before
 * decodeOpusFileToPcm, because decoding reads exactly the file the save wrote. Both file names are
 * fixed, so each save or decode overwrites the previous output. The decoded path is only logged,
 * so callers read the PCM from the fixed location.
 */
package com.yc.gloryfitpro.utils.gptapi.opus;

import com.jieli.jl_audio_decode.callback.OnStateCallback;
import com.jieli.jl_audio_decode.exceptions.OpusException;
import com.jieli.jl_audio_decode.opus.OpusManager;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.log.UteLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能描述：opus语音解码为pcm
 */

public class OpusAudioDecodeUtils {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile OpusAudioDecodeUtils instance;
    private String opusFileName = "tempOpusVoice.opus";
    private String pcmFileName = "tempPcmVoice.pcm";
    private OpusManager opusManager;

    /**
     * The constructor is public, so instances other than the singleton can exist, and they all use
     * the same file names.
     */
    public OpusAudioDecodeUtils() {
    }

    public static OpusAudioDecodeUtils getInstance() {
        if (instance == null) {
            synchronized (OpusAudioDecodeUtils.class) {
                if (instance == null) {
                    instance = new OpusAudioDecodeUtils();
                }
            }
        }
        return instance;
    }

    /**
     * opus解码成pcm;存在/chat目录下;
     */
    public void decodeOpusFileToPcm() {
        try {
            // A new manager is made per call and released in the callback. If construction throws,
            // the error is logged and the call returns without decoding.
            opusManager = new OpusManager();
        } catch (OpusException e) {
            e.printStackTrace();
            UteLog.e("opus初始化失败");
            return;
        }
        String filePath = MyApplication.getContext().getExternalCacheDir() + "/chat/" + opusFileName;
        String decPath = MyApplication.getContext().getExternalCacheDir() + "/chat/" + pcmFileName;
        UteLog.e("开始opus解码 filePath =" + filePath + ",decPath  = " + decPath + ",opusManager  = " + opusManager);
        // The success and error callbacks both release the manager stored in the field, so the
        // decoder is freed whichever way decoding ends.
        opusManager.decodeFile(filePath, decPath, new OnStateCallback() {
            @Override
            public void onStart() {
                UteLog.e("开始opus解码");
            }

            @Override
            public void onComplete(String s) {
                UteLog.e("解码成功>>>输出路径：s = " + s);
                opusManager.release();
            }

            @Override
            public void onError(int i, String s) {
                UteLog.e("解码错误：i = " + i + ",s = " + s);
                opusManager.release();
            }
        });
    }

    public void saveBytesToOpusFile(byte[] data) {
        String path = MyApplication.getContext().getExternalCacheDir() + "/chat";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // FileOutputStream without append truncates any earlier file, so a successful write leaves
        // only the latest data.
        File file = new File(path, opusFileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
