/*
 * Wraps a given context in the FullHeightDialog style, so dialogs created from the returned
 * context use that theme.
 */
package com.JalvaBex.Englishvoicekeyboard.mymusicplayer;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class DialogUtils {

    private DialogUtils() {
    }

    public static Context getPlatformDialogThemeContext(Context context) {
        return new ContextThemeWrapper(context, R.style.FullHeightDialog);
    }
}
