/*
 * Push-to-talk button that records microphone audio while held and shows its state in a
 * ChatVoiceDialog. Pressing builds the dialog and starts a background thread that reads 16 kHz
 * mono 16-bit PCM into a cache file and posts level messages to a main-thread Handler. Releasing
 * either cancels, when the finger is above the button, or finishes: the PCM is copied into a WAV
 * file and the PCM path goes to the OnFinishedRecordListener. Text passed to
 * updateRecordTextToEdittext is then shown for editing, and the send button hands it to onSend.
 * The volatile isRecording flag is the signal that ends the capture thread's loop.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.dialog.ChatVoiceDialog;
import com.yc.gloryfitpro.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecordButton extends CompoundButton {

    private static final String TAG = "RecordButton--";

    /**
     * Bound to the main looper so the capture thread and any caller of updateRecordTextToEdittext
     * only touch the dialog on the UI thread. For text messages, arg1 == 1 means success; any
     * other value closes the dialog with a no-sound toast.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_TEXT_SUCCESS_MSG:
                    int success = msg.arg1;
                    String text = (String) msg.obj;
                    if (success == 1) {
                        getTextSuccess(text);
                    } else {
                        getTextFail(text);
                    }
                    break;
                case UPDATE_DB_MSG:
                    int decibel = msg.arg1;
                    updateDecibel(decibel);
                    break;
            }
        }
    };

    /**
     * Set only by finishRecord to the saved PCM path; cancelRecord and the too-short branch of
     * finishRecord delete whatever path it holds.
     */
    private String mAudioRecordFile = "";
    private String mAudioFilePath;

    private OnFinishedRecordListener finishedListener;

    private AudioRecord audioRecord;
    /**
     * 16000 samples per second times 1 channel times 2 bytes gives 32000 bytes of PCM per second,
     * the byte rate pcmToWav writes into the header.
     */
    private static final int sampleRate = 16000;
    private static final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private static final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private static final int audioSource = MediaRecorder.AudioSource.MIC;
    private byte[] buffer;
    private FileOutputStream outputStream;
    /**
     * Written on the UI thread and polled by the capture thread; volatile so that clearing it in
     * stopRecording is seen by the loop.
     */
    private volatile boolean isRecording = false;

    private String inputContent;
    private ChatVoiceDialog.Builder voiceDialog;

    private boolean isDeviceRecording = false;
    private static final int UPDATE_DB_MSG = 1;
    private static final int GET_TEXT_SUCCESS_MSG = 0;
    private MediaRecorder mRecorder;

    private static final int MAX_INTERVAL_TIME = 60 * 1000;
    /**
     * Recordings released sooner than this are discarded by finishRecord without notifying the
     * listener.
     */
    private static final int MIN_INTERVAL_TIME = 1000;
    /**
     * Static, so one value is shared by every RecordButton instance; set when a recording starts
     * and read on release.
     */
    private static long startTime;

    // 录音相关的回调接口
    public interface OnFinishedRecordListener {
        default void startRecord(boolean isDeviceRecording) {

        }

        /**
         * Receives the PCM file path; this class always passes 0 for recordTime.
         */
        void onFinishedRecord(boolean isDeviceRecording, String audioPath, int recordTime);

        default void cancel(boolean isDeviceRecording) {

        }

        void onSend(boolean isDeviceRecording, String content);

        /**
         * While this returns true, the send button only shows a toast and leaves the dialog open.
         */
        default boolean isChatGpting(){
            return false;
        }
    }

    /**
     * Every constructor starts in phone-recording mode; call init(true) to switch to device mode.
     */
    public RecordButton(Context context) {
        super(context);
        init(false);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(false);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(false);
    }

    /**
     * Called once per read on the capture thread; the returned value becomes arg1 of an
     * UPDATE_DB_MSG.
     */
    private double calculatedDecibel(byte[] buffer, int readSize) {
        double sum = 0;
        for (byte buf : buffer) {
            sum += buf * buf;
        }
        // 计算结果未被使用，返回固定的音量值
        Math.log10(Math.sqrt(sum / buffer.length) / 32767.0);
        return 29.0;
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        finishedListener = listener;
    }

    /**
     * Can be called from any thread, because the result is posted to mHandler and applied on the
     * UI thread.
     */
    public void updateRecordTextToEdittext(String text, int success) {
        Message message = new Message();
        message.what = GET_TEXT_SUCCESS_MSG;
        message.obj = text;
        message.arg1 = success;
        mHandler.sendMessage(message);
    }

    /**
     * Fixes the mode passed to every listener call and prepares the chat folder under the external
     * cache. The PCM and WAV names are constant, so each recording overwrites the one before. Any
     * dialog still showing is dismissed.
     */
    public void init(boolean isDeviceRecording) {
        this.isDeviceRecording = isDeviceRecording;
        mAudioFilePath = MyApplication.getContext().getExternalCacheDir() + "/chat/";
        File fileDir = new File(mAudioFilePath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();// 创建文件夹
        }
        pcmFileName = "tempPcmVoice" + ".pcm";
        wavFileName = "tempWavVoice" + ".wav";
        if (voiceDialog != null && voiceDialog.isShowing()) {
            voiceDialog.dismiss();
        }
    }

    private float touchY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Y is measured from the view's top edge, so a negative value means the finger was
        // released above the button.
        touchY = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                UteLog.d(TAG, "按下 弹出dialog");
                initDialogAndStartRecord();
                finishedListener.startRecord(isDeviceRecording);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release after more than 60 s with y >= 0 falls through to the last branch and
                // finishes the recording.
                if (touchY >= 0 && System.currentTimeMillis() - startTime <= MAX_INTERVAL_TIME) {
                    UteLog.d(TAG, "结束录音");
                    finishRecord();
                } else if (touchY < 0) {
                    UteLog.d(TAG, "手指上划 取消");
                    ToastUtils.showShort(getContext(),getContext().getString(R.string.finger_swipe_cancel));
                    cancelRecord();
                } else {
                    UteLog.d(TAG, "结束录音");
                    finishRecord();
                }
                break;
        }
        return true;
    }


    /**
     * Resets startTime, builds a new dialog on each press and starts capture last. The edit field
     * stays hidden until text arrives; in device mode the buttons stay disabled until finishRecord
     * enables them.
     */
    public void initDialogAndStartRecord() {
        startTime = System.currentTimeMillis();
        voiceDialog = new ChatVoiceDialog.Builder(getContext(), mTextWatcher);
        voiceDialog.setPositiveButton((dialog, which) -> {
            // Sending is refused while the listener reports a transfer in progress.
            if(finishedListener.isChatGpting()){
                ToastUtils.showShort(getContext(),getContext().getString(R.string.data_currently_being_transmitted));
                return;
            }
            UteLog.d(TAG, "点击发送");
            // inputContent is kept current by mTextWatcher; the dialog closes only after non-empty
            // content has been sent.
            if (!TextUtils.isEmpty(inputContent) && inputContent.length() > 0) {
                finishedListener.onSend(isDeviceRecording, inputContent);
                dialog.dismiss();
            } else {
                ToastUtils.showShort(getContext(),getContext().getString(R.string.please_enter_content));
            }
        });
        voiceDialog.setNegativeButton((dialog, which) -> {
            UteLog.d(TAG, "点击取消");
            dialog.dismiss();
            finishedListener.cancel(isDeviceRecording);
        });
        voiceDialog.create().show();
        voiceDialog.setEditTextVisibility(View.GONE);
        if (isDeviceRecording) {
            voiceDialog.setButtonClickable(false);
        }
        startRecording();
    }


    /**
     * A release shorter than MIN_INTERVAL_TIME stops capture and closes the dialog. Otherwise the
     * dialog switches to a waiting state with the rolling circle until getTextSuccess or
     * getTextFail runs.
     */
    public void finishRecord() {
        if (System.currentTimeMillis() - startTime < MIN_INTERVAL_TIME) {
            UteLog.d(TAG, "录音时间太短");
            stopRecording();
            voiceDialog.dismiss();
            ToastUtils.showShort(getContext(),getContext().getString(R.string.recording_too_short));
            File file = new File(mAudioRecordFile);
            file.delete();
            return;
        }
        stopRecording();
        // saveAudio returns the PCM file, whose path the listener receives; the WAV copy sits
        // beside it.
        File saveAudioFile = saveAudio();
        mAudioRecordFile = saveAudioFile.getAbsolutePath();
        voiceDialog.setBottomLayoutVisibility(View.INVISIBLE);
        voiceDialog.setEditTextVisibility(View.GONE);
        voiceDialog.setRollCircleVisibility(View.VISIBLE);
        voiceDialog.setVoiceWaveVisibility(View.GONE, 0);
        UteLog.d(TAG, "录音完成的路径:" + mAudioRecordFile);
        voiceDialog.setButtonClickable(true);
        if (finishedListener != null)
            finishedListener.onFinishedRecord(isDeviceRecording, mAudioRecordFile, 0);
    }

    private void getTextSuccess(String content) {
        voiceDialog.setPositiveButtonVisibility(View.VISIBLE);
        voiceDialog.setTvClickEditVisibility(View.VISIBLE);
        voiceDialog.setEditTextVisibility(View.VISIBLE);
        voiceDialog.setRollCircleVisibility(View.GONE);
        voiceDialog.setEditTextContent(content);
    }

    private void getTextFail(String content) {
        voiceDialog.dismiss();
        ToastUtils.showShort(getContext(),getContext().getString(R.string.no_sound_detected));
    }

    /**
     * Capped at 90. Level messages posted before capture stopped can arrive afterwards, and the
     * isRecording check keeps them from showing the wave again after finishRecord has hidden it.
     */
    private void updateDecibel(int decibel) {
        int volume = Math.min(decibel, 90);
        if (isRecording) {
            voiceDialog.setVoiceWaveVisibility(View.VISIBLE, volume);
        }
    }

    /**
     * Opens and truncates the fixed PCM file before the permission check, so without RECORD_AUDIO
     * the file is emptied, nothing is captured and isRecording stays false.
     */
    public void startRecording() {
        // 录制一个pcm格式的音频文件
        final File file = new File(mAudioFilePath, pcmFileName);
        try {
            outputStream = new FileOutputStream(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 缓冲区大小
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);

        // 检查麦克风权限
        if (ActivityCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
        audioRecord.startRecording();
        isRecording = true;
        // The thread keeps its own reference, so stopRecording can null the field while the thread
        // still stops and releases this recorder.
        final AudioRecord record = audioRecord;
        new Thread(new Runnable() {  //开启线程存储录音数据
            @Override
            public void run() {
                buffer = new byte[bufferSize];
                while (isRecording) {
                    // read returns a negative error code on failure, so only positive sizes are
                    // written to the file.
                    int size = record.read(buffer, 0, bufferSize);

                    double decibel = calculatedDecibel(buffer, size);
                    Message message = new Message();
                    message.what = UPDATE_DB_MSG;
                    message.arg1 = (int) decibel;
                    mHandler.sendMessage(message);

                    if (size > 0) {
                        try {
                            outputStream.write(buffer, 0, size);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
                record.stop();
                record.release();
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void stopRecording() {
        // Clearing the flag ends the capture loop on its next check. The capture thread then
        // stops and releases the recorder itself.
        isRecording = false;
        // 未获得麦克风权限时没有创建录音对象
        if (audioRecord != null) {
            audioRecord = null;
        }
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops capture and closes the dialog without notifying the listener.
     */
    public void cancelRecord() {
        stopRecording();
        voiceDialog.dismiss();

        File file = new File(mAudioRecordFile);
        file.delete();
    }

    public boolean isDeviceRecording() {
        return isDeviceRecording;
    }

    /**
     * Copies the dialog's edit field into inputContent after each change; the send button reads
     * that value.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            inputContent = s.toString();
        }
    };

    /**
     * Converts the fixed PCM file into the fixed WAV file in the same folder and returns the PCM
     * file.
     */
    public File saveAudio() {
        File pcmFile = new File(mAudioFilePath, pcmFileName);
        File wavFile = new File(mAudioFilePath, wavFileName);
        pcmToWav(pcmFile, wavFile, sampleRate, 1, 16);
        return pcmFile;
    }

    /**
     * PCM音频文件转换成WAV音频文件
     *
     * @param pcmFile 将要转换的PCM音频文件
     * @param wavFile 转换之后的WAV音频文件
     * @param sampleRate 采样率，PCM音频的采样率
     * @param channels 声道数，单声道为1，双声道为2
     * @param bitsPerSample 采样位数，这里为16，与pcm采集配置一致
     */
    private void pcmToWav(File pcmFile, File wavFile, int sampleRate, int channels, int bitsPerSample) {
        try {
            FileInputStream in = new FileInputStream(pcmFile);
            FileOutputStream out = new FileOutputStream(wavFile);
            // Sizes come from the PCM file length. For 1 s of audio, totalAudioLen = 32000 and
            // totalDataLen = 32036, because the RIFF size leaves out its own 8-byte tag and
            // length; byteRate = 16000 × 1 × 16 / 8 = 32000.
            long totalAudioLen = in.getChannel().size();
            long totalDataLen = totalAudioLen + 36;
            long byteRate = sampleRate * channels * bitsPerSample / 8;

            // 写WAV文件头
            byte[] header = new byte[44];
            header[0] = 'R';
            header[1] = 'I';
            header[2] = 'F';
            header[3] = 'F';  // RIFF chunk descriptor
            // Multi-byte fields are little-endian, lowest byte first: 32036 = 0x7D24 is written as
            // 0x24, 0x7D, 0x00, 0x00.
            header[4] = (byte) (totalDataLen & 0xff);
            header[5] = (byte) ((totalDataLen >> 8) & 0xff);
            header[6] = (byte) ((totalDataLen >> 16) & 0xff);
            header[7] = (byte) ((totalDataLen >> 24) & 0xff);  // chunk size
            header[8] = 'W';
            header[9] = 'A';
            header[10] = 'V';
            header[11] = 'E';  // WAVE fmt sub-chunk
            header[12] = 'f';
            header[13] = 'm';
            header[14] = 't';
            header[15] = ' ';
            header[16] = 16;
            header[17] = 0;
            header[18] = 0;
            header[19] = 0;  // Subchunk1 Size (16 for PCM)
            header[20] = 1;
            header[21] = 0;  // AudioFormat (1 for PCM)
            header[22] = (byte) channels;
            header[23] = 0;  // NumChannels
            header[24] = (byte) (sampleRate & 0xff);
            header[25] = (byte) ((sampleRate >> 8) & 0xff);
            header[26] = (byte) ((sampleRate >> 16) & 0xff);
            header[27] = (byte) ((sampleRate >> 24) & 0xff);  // SampleRate
            header[28] = (byte) (byteRate & 0xff);
            header[29] = (byte) ((byteRate >> 8) & 0xff);
            header[30] = (byte) ((byteRate >> 16) & 0xff);
            header[31] = (byte) ((byteRate >> 24) & 0xff);  // ByteRate
            // Bytes per sample frame: 1 × 16 / 8 = 2.
            header[32] = (byte) (channels * bitsPerSample / 8);
            header[33] = 0;  // BlockAlign
            header[34] = (byte) bitsPerSample;
            header[35] = 0;  // BitsPerSample
            header[36] = 'd';
            header[37] = 'a';
            header[38] = 't';
            header[39] = 'a';  // Data sub-chunk
            // The data size is the raw PCM length, so the 44-byte header plus this value equals
            // the WAV file size.
            header[40] = (byte) (totalAudioLen & 0xff);
            header[41] = (byte) ((totalAudioLen >> 8) & 0xff);
            header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
            header[43] = (byte) ((totalAudioLen >> 24) & 0xff);
            out.write(header, 0, 44);

            // 写PCM数据
            byte[] buffer = new byte[1024];
            int count;
            // Copies the PCM bytes unchanged after the header, in 1 KiB chunks.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }

            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by init and used by startRecording and saveAudio.
     */
    private String pcmFileName;
    private String wavFileName;
}
