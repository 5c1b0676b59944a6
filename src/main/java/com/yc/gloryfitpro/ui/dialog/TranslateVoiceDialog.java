/*
 * The Builder wires a full-screen dialog around one capture at a time. create() binds the views
 * and a dismiss listener, and startRecording, called after it, opens the microphone. A worker
 * thread then writes raw audio to a cache file and posts one loudness value per buffer to the main
 * thread. The volatile isRecording flag is the only stop signal shared between the threads.
 * finishRecord, cancelRecord, the max-time timer and dismissal all end the capture through
 * stopRecording, which clears the flag, joins the worker and releases the recorder.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.RecordButton;
import com.yc.gloryfitpro.ui.customview.home.WXVoiceButton;
import com.yc.gloryfitpro.ui.customview.smart.RollImage;
import com.yc.gloryfitpro.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Full-screen voice input for the translator. startRecording captures 16 kHz mono 16-bit PCM into a
 * temp file while the wave follows the voice level; the send icon (or the 60 s limit) ends the
 * recording and hands the file to OnFinishedRecordListener.onFinishedRecord, then the rolling circle
 * shows until the caller dismisses the dialog with the result. The cancel icon drops the recording.
 */
public class TranslateVoiceDialog extends Dialog {

    public TranslateVoiceDialog(Context context) {
        super(context);
    }

    public TranslateVoiceDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        /**
         * 16000 samples a second of mono 16-bit audio is 32000 bytes per second of recording.
         */
        private static final int SAMPLE_RATE = 16000;
        private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
        private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
        private static final long MIN_RECORD_TIME = 1000;
        private static final long MAX_RECORD_TIME = 60 * 1000;

        private final Context context;
        /**
         * Main-thread handler: carries the loudness updates from the worker thread and runs the
         * max-time timer.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private TranslateVoiceDialog dialog;
        private ImageView ivSend, ivCancel;
        private WXVoiceButton mVoiceWave;
        private RollImage riCircle;
        private RecordButton.OnFinishedRecordListener finishedListener;

        private AudioRecord audioRecord;
        /**
         * Volatile because the main thread writes it and the worker loop reads it on every pass.
         */
        private volatile boolean isRecording = false;
        private Thread recordThread;
        private File pcmFile;
        private long startTime;

        /**
         * One fixed Runnable instance, so removeCallbacks can cancel the pending timer.
         */
        private final Runnable maxTimeRunnable = this::finishRecord;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * May be set before or after create(); it is read when the recording ends.
         */
        public Builder setOnFinishedRecordListener(RecordButton.OnFinishedRecordListener listener) {
            this.finishedListener = listener;
            return this;
        }

        public TranslateVoiceDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            dialog = new TranslateVoiceDialog(context, R.style.shareDialog);
            View layout = inflater.inflate(R.layout.translate_voice_dialog, null);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawableResource(R.color.transparent);
            }

            ivCancel = layout.findViewById(R.id.ivCancel);
            ivSend = layout.findViewById(R.id.ivSend);
            mVoiceWave = layout.findViewById(R.id.mVoiceWave);
            riCircle = layout.findViewById(R.id.riCircle);
            // Speech is only recorded here; the text is shown by the page, not edited in the dialog.
            EditText etSendContent = layout.findViewById(R.id.etSendContent);
            TextView tvClickEdit = layout.findViewById(R.id.tvClickEdit);
            etSendContent.setVisibility(View.GONE);
            tvClickEdit.setVisibility(View.GONE);
            riCircle.setVisibility(View.GONE);

            ivSend.setOnClickListener(v -> finishRecord());
            // Cancelling deletes the capture file before the dialog closes; the dismiss listener
            // then finds nothing left to stop.
            ivCancel.setOnClickListener(v -> {
                cancelRecord();
                dialog.dismiss();
            });
            // However the dialog goes away, the microphone is let go.
            dialog.setOnDismissListener(d -> {
                stopRecording();
                riCircle.stopAnimator();
                mVoiceWave.quit();
            });
            // Back presses and outside taps are ignored, so only the icons, the timer or the
            // caller can end the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            return dialog;
        }

        /**
         * Starts capturing; call after create(). Without the microphone permission nothing is
         * recorded and the dialog closes.
         */
        public void startRecording() {
            // A second call while a capture is running is ignored.
            if (isRecording) {
                return;
            }
            // The permission is only checked, never requested; when it is denied, the dialog
            // closes without any callback.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            // Falls back to the internal cache when external storage has no cache dir.
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            File folder = new File(dir, "trans");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The file name is fixed, so each new capture truncates and overwrites the previous
            // one.
            pcmFile = new File(folder, "tempTransVoice.pcm");
            final FileOutputStream outputStream;
            try {
                outputStream = new FileOutputStream(pcmFile);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            final int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
            try {
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSize);
                audioRecord.startRecording();
            } catch (RuntimeException e) {
                e.printStackTrace();
                closeQuietly(outputStream);
                releaseRecord();
                return;
            }
            startTime = System.currentTimeMillis();
            isRecording = true;
            // The worker keeps its own reference, so releaseRecord nulling the field doesn't
            // change what the loop reads.
            final AudioRecord record = audioRecord;
            recordThread = new Thread(() -> {
                byte[] buffer = new byte[bufferSize];
                while (isRecording) {
                    int size = record.read(buffer, 0, bufferSize);
                    // Reads that return 0 or a negative error code are skipped, and the loop keeps
                    // polling.
                    if (size > 0) {
                        try {
                            outputStream.write(buffer, 0, size);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        final int level = voiceLevel(buffer, size);
                        mHandler.post(() -> {
                            // isRecording is checked again on the main thread, so levels posted
                            // just before a stop don't move the wave afterwards.
                            if (isRecording && mVoiceWave != null) {
                                mVoiceWave.addVoiceSize(level);
                            }
                        });
                    }
                }
                // The worker closes the stream itself after the loop exits, so a completed join
                // means the file is flushed.
                closeQuietly(outputStream);
            }, "TranslateVoiceRecord");
            recordThread.start();
            // The timer starts only after a successful start, so a failed start leaves no pending
            // finish.
            mHandler.postDelayed(maxTimeRunnable, MAX_RECORD_TIME);
        }

        /**
         * Loudness of 16-bit little-endian samples in dB over one unit, about 0 for silence to 90
         * for very loud.
         */
        private static int voiceLevel(byte[] buffer, int size) {
            long sum = 0;
            // An odd trailing byte is ignored: the loop needs both bytes of a sample.
            int samples = size / 2;
            for (int i = 0; i + 1 < size; i += 2) {
                // Little-endian: the low byte is masked to unsigned and the high byte keeps its
                // sign. For example, bytes 0xE8, 0x03 give 1000.
                int sample = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
                sum += (long) sample * sample;
            }
            if (samples == 0 || sum == 0) {
                return 0;
            }
            double rms = Math.sqrt(sum / (double) samples);
            // A steady amplitude of 1000 gives an RMS of 1000 and 20 * 3 = 60. An RMS under 1
            // gives a negative log, which is clamped to 0.
            return (int) Math.max(0, 20 * Math.log10(rms));
        }

        /**
         * Ends the recording and reports the PCM file with its length in seconds; the first argument
         * tells whether it was shorter than one second. The rolling circle then shows until the
         * result comes.
         */
        private void finishRecord() {
            if (!isRecording) {
                return;
            }
            // The duration is measured before stopping, so waiting for the worker thread to end
            // doesn't add to it.
            long duration = System.currentTimeMillis() - startTime;
            stopRecording();
            // A short capture still reaches the listener; it only adds a toast and the tooShort
            // flag.
            boolean tooShort = duration < MIN_RECORD_TIME;
            if (tooShort) {
                ToastUtils.showShort(context, context.getString(R.string.recording_too_short));
            }
            mVoiceWave.quit();
            mVoiceWave.setVisibility(View.GONE);
            // INVISIBLE keeps the send icon's space in the layout, unlike the wave, which is
            // removed with GONE.
            ivSend.setVisibility(View.INVISIBLE);
            riCircle.setVisibility(View.VISIBLE);
            riCircle.setUpAnimation();
            if (finishedListener != null) {
                // Seconds are truncated: 2999 ms is reported as 2.
                finishedListener.onFinishedRecord(tooShort, pcmFile.getAbsolutePath(), (int) (duration / 1000));
            }
        }

        private void cancelRecord() {
            // Read before stopRecording clears the flag, so the cancel callback fires only when a
            // capture was actually running.
            boolean wasRecording = isRecording;
            stopRecording();
            if (pcmFile != null) {
                // Deletes whatever capture file the last start created.
                pcmFile.delete();
            }
            if (wasRecording && finishedListener != null) {
                finishedListener.cancel(false);
            }
        }

        /**
         * Stops capture and waits for the writer thread, so the file is complete afterwards.
         */
        private void stopRecording() {
            // The timer is removed before the early return, so it is cleared on every call, even
            // when nothing is recording.
            mHandler.removeCallbacks(maxTimeRunnable);
            if (!isRecording) {
                return;
            }
            isRecording = false;
            if (recordThread != null) {
                try {
                    // Waits at most one second for the worker thread to leave its loop.
                    recordThread.join(1000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that join cleared, so callers further up can
                    // still see it.
                    Thread.currentThread().interrupt();
                }
                recordThread = null;
            }
            releaseRecord();
        }

        private void releaseRecord() {
            if (audioRecord != null) {
                try {
                    // stop() throws IllegalStateException on a recorder that never started;
                    // catching it lets release() still run.
                    audioRecord.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                audioRecord.release();
                audioRecord = null;
            }
        }

        /**
         * Close failures are only logged, so cleanup paths carry on.
         */
        private static void closeQuietly(FileOutputStream outputStream) {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
