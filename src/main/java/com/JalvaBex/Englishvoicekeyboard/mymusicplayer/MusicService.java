/*
 * Plays the media URI carried by each start intent through one statically shared MediaPlayer, so
 * other classes in the package can reach, pause and inspect it.
 */
package com.JalvaBex.Englishvoicekeyboard.mymusicplayer;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public class MusicService extends Service {

    static MediaPlayer player;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The previous track is released before it is replaced, so only one player holds media
        // resources at a time.
        if (player != null) {
            player.release();
        }
        player = MediaPlayer.create(this, intent.getData());
        go();
        return START_NOT_STICKY;
    }

    public void go() {
        if (player != null) {
            player.start();
        }
    }

    public void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
