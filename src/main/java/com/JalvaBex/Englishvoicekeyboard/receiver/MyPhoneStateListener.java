/*
 * Pauses music playback when a call rings or is answered, and resumes it when the line goes idle.
 * A shared static flag records whether the phone is currently ringing.
 */
package com.JalvaBex.Englishvoicekeyboard.receiver;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.JalvaBex.Englishvoicekeyboard.mymusicplayer.MusicService;

public class MyPhoneStateListener extends PhoneStateListener {

    /**
     * Static, so other classes read the same value; it is true only from a RINGING state until the
     * next IDLE or OFFHOOK.
     */
    public static Boolean phoneRinging = false;

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        MusicService musicService = new MusicService();
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                Log.d("DEBUG", "IDLE");
                phoneRinging = false;
                musicService.go();
                break;
            // A call is active here, so playback stays paused and only the ringing flag clears.
            case TelephonyManager.CALL_STATE_OFFHOOK:
                Log.d("DEBUG", "OFFHOOK");
                phoneRinging = false;
                musicService.pausePlayer();
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                Log.d("DEBUG", "RINGING");
                phoneRinging = true;
                musicService.pausePlayer();
                break;
        }
    }
}
