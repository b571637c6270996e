/*
 * On each broadcast, logs a line, requests audio focus from the audio manager, and then queries
 * whether music is active.
 */
package com.JalvaBex.Englishvoicekeyboard.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

public class SoundCheckingReceiver extends BroadcastReceiver {

    private static final String TAG = "VPET";
    MediaPlayer mp = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "Loop running");
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // AudioFocusRequest.Builder needs API level 26 or higher; AUDIOFOCUS_GAIN asks for focus
        // of unknown duration, so other players are expected to stop.
        AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).build();
        audioManager.requestAudioFocus(audioFocusRequest);
        audioManager.isMusicActive();
    }
}
