package com.JalvaBex.Englishvoicekeyboard.mymusicplayer;

import android.content.Context;
import android.widget.MediaController;

public class MusicController extends MediaController {

    public MusicController(Context c){
        super(c);
    }

    /**
     * Doing nothing here keeps the controller on screen, even after the timeout at which it would
     * normally hide.
     */
    @Override
    public void hide() {
        //Do nothing, so the controller stays visible.
    }
}
