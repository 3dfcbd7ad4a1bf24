/*
 * Records from the microphone in a dialog and draws the live waveform with a progress bar of
 * elapsed samples. startRecord opens a 16 kHz mono 16-bit AudioRecord and hands reading to a
 * background thread. That thread converts each chunk to 8-bit bytes and posts it to the visualizer
 * and progress bar on the UI thread. The volatile recording flag is shared by both threads. Cancel
 * and onDestroyView clear it, which ends the loop, and the worker then stops and releases the
 * recorder itself.
 */
package com.prinotra.alpha.module.other;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.view.audiowave.CustomVisualizer;

/**
 * Description  录音波形弹窗：录音时显示波形和已录时长，到最长时长或点取消时停止
 */
public class AudioWaveDialogFragment extends BaseDialogFragment {
    /**
     * Sample rate in Hz. Together with MAX_SECONDS it bounds the loop at 960,000 samples.
     */
    private static final int SAMPLE_RATE = 16000;
    private static final int MAX_SECONDS = 60;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.visualizer)
    CustomVisualizer visualizer;
    @BindView(R.id.cancle_tv)
    TextView cancleTv;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    private Unbinder unbinder;
    /**
     * Written on the UI thread and read by the worker loop. Volatile makes a cleared flag visible
     * to the worker.
     */
    private volatile boolean recording;

    public static AudioWaveDialogFragment newInstance() {
        return new AudioWaveDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_audio_wave, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Progress is counted in samples, so the maximum of 960,000 is 60 seconds at 16 kHz.
        progressbar.setMax(MAX_SECONDS * SAMPLE_RATE);
        startRecord();
    }

    private void startRecord() {
        // The buffer size is in bytes and is never below 2048, even if the platform minimum is
        // smaller.
        final int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 2048);
        final AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (Exception e) {
            titleTv.setText(R.string.other_audio_record_fail);
            return;
        }
        // A recorder that failed to initialise, for instance because the microphone is
        // unavailable, is released at once and no thread is started.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            titleTv.setText(R.string.other_audio_record_fail);
            return;
        }
        titleTv.setText(R.string.other_audio_recording);
        // The views are copied into final locals so the worker thread and posted runnables can use
        // them.
        final CustomVisualizer waveView = visualizer;
        final ProgressBar bar = progressbar;
        recording = true;
        audioRecord.startRecording();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each short holds one 16-bit sample, so a 2048-byte buffer gives 1024 samples per
                // read.
                short[] buffer = new short[bufferSize / 2];
                int total = 0;
                while (recording && total < MAX_SECONDS * SAMPLE_RATE) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    // A zero or negative read, meaning no data or an error code, ends recording
                    // early.
                    if (read <= 0) {
                        break;
                    }
                    total += read;
                    // 16 位采样转成波形控件要的 8 位格式（128 为静音）
                    final byte[] wave = new byte[read];
                    for (int i = 0; i < read; i++) {
                        // Keeps the high byte and shifts it by 128: sample 0 becomes 128, -32768
                        // becomes 0, and 32767 becomes 255, stored as the signed byte -1.
                        wave[i] = (byte) ((buffer[i] >> 8) + 128);
                    }
                    // Copied into a final local because the posted runnable runs later, while
                    // total keeps growing.
                    final int progress = total;
                    waveView.post(new Runnable() {
                        @Override
                        public void run() {
                            waveView.setRawAudioBytes(wave);
                            bar.setProgress(progress);
                        }
                    });
                }
                // The worker stops and releases the recorder after its loop ends, so the UI thread
                // never releases it while a read is in progress.
                audioRecord.stop();
                audioRecord.release();
                recording = false;
            }
        }).start();
    }

    @OnClick({R.id.cancle_tv})
    public void onClick(View v) {
        if (v.getId() == R.id.cancle_tv) {
            recording = false;
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before the views are torn down so the worker leaves its loop. Runnables already
        // posted may still run afterwards.
        recording = false;
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
