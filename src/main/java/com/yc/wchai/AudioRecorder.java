package com.yc.wchai;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioRecorder {

    public final Context context;

    public final AtomicBoolean recording = new AtomicBoolean(false);
    public MediaRecorder recorder;

    public AudioRecorder(Context context) {
        this.context = context;
    }

    /**
     * Creates the audio directory when it is missing. The file named record.mp3 actually holds
     * MPEG-4/AAC data.
     */
    public final String getRecordPath() {
        String base = context.getFilesDir() + File.separator + "audio" + File.separator;
        File dir = new File(base);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return base + "record.mp3";
    }

    /**
     * A second call is ignored while recording is active. Each start replaces the previous
     * recording file.
     */
    public final void startRecording() {

        if (recording.get()) {
            return;
        }

        File recordFile = new File(getRecordPath());
        if (recordFile.exists()) {
            recordFile.delete();
        }

        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(getRecordPath());

        try {
            recorder.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set even if prepare or start failed, so later starts are ignored after a failure.
        recording.set(true);

        try {
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the recording started by startRecording and frees the recorder; the file at
     * getRecordPath stays for the caller to read. Nothing happens when no recording is active.
     */
    public final void stopRecording() {

        if (!recording.get()) {
            return;
        }

        try {
            recorder.stop();
        } catch (Exception e) {
            // stop throws when start had failed or nothing was recorded yet.
            e.printStackTrace();
        }
        recorder.release();
        recorder = null;
        recording.set(false);
    }
}
