/*
 * On the IntentService worker thread, repeatedly polls the enabled input methods until one belongs
 * to this app's package. It then opens MainActivity in a new task and calls its static
 * finishActivity.
 */
package com.JalvaBex.Englishvoicekeyboard.service;

import android.app.IntentService;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.JalvaBex.Englishvoicekeyboard.MainActivity;

public class MyService extends IntentService {

  public MyService() {
    super("MyService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    String pkg = getPackageName();

    // Wait until this keyboard appears among the enabled input methods
    boolean keyboardEnabled = false;
    // There is no delay or timeout, so the method returns only after the keyboard is enabled.
    while (!keyboardEnabled) {
      for (InputMethodInfo i : ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).getEnabledInputMethodList()) {
        if (i.getPackageName().equals(pkg)) {
          keyboardEnabled = true;
        }
      }
    }

    Intent in = new Intent(this, MainActivity.class);
    // Starting an activity from a service context requires NEW_TASK.
    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(in);
    MainActivity.finishActivity();
  }
}
