/*
 * Each broadcast registers the single shared call-state listener with the telephony service, and
 * onDestroy unregisters it. onDestroy depends on onReceive having first set telephony on the same
 * instance.
 */
package com.JalvaBex.Englishvoicekeyboard.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneCheckingReceiver extends BroadcastReceiver {

    TelephonyManager telephony;
    /**
     * Static, so every receiver instance registers and removes the same listener object.
     */
    static MyPhoneStateListener phoneListener = new MyPhoneStateListener();

    @Override
    public void onReceive(Context context, Intent intent) {
        telephony = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        telephony.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void onDestroy() {
        telephony.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
    }
}
