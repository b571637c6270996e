/*
 * Starts MyService and opens the system input-method settings only on the process's first launch,
 * then records the instance so finishActivity can close the most recent one.
 */
package com.JalvaBex.Englishvoicekeyboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.JalvaBex.Englishvoicekeyboard.service.MyService;

public class MainActivity extends Activity {

    private static MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated or relaunched activity finds the field already set, so neither start
        // repeats.
        if (activity == null) {
            startService(new Intent(this, MyService.class));
            startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        }
        activity = this;
    }

    public static void finishActivity() {
        activity.finish();
    }
}
