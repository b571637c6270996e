/*
 * Robolectric tests for the launch flow, pausing music around phone calls, audio-focus requests,
 * dialog theming and the music controller. Each test drives components through shadows of system
 * services, then asserts on recorded intents, player state or static flags.
 */
package com.JalvaBex.Englishvoicekeyboard.mymusicplayer;

import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.inputmethod.*;
import android.widget.VideoView;
import com.JalvaBex.Englishvoicekeyboard.MainActivity;
import com.JalvaBex.Englishvoicekeyboard.receiver.*;
import com.JalvaBex.Englishvoicekeyboard.service.MyService;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherStartsServiceThatReopensItOnceKeyboardIsEnabled() {
        // recreate() runs onCreate a second time. The later check expects the next started
        // activity to be MainActivity itself, so a repeated settings launch would fail the test.
        MainActivity first = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().recreate().get();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Enables an input method from this package, which is the condition under which MyService
        // is expected to relaunch MainActivity and finish it.
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(
                List.of(new InputMethodInfo(app.getPackageName(), "K", "", null)));
        Robolectric.buildIntentService(MyService.class, service).handleIntent();
        assertEquals(first.getComponentName(), shadowOf(app).getNextStartedActivity().getComponent());
        assertTrue(first.isFinishing());
    }

    @Test
    public void callsPauseAndResumeMusicUntilReceiverIsDestroyed() {
        Intent phoneState = new Intent(ACTION_PHONE_STATE_CHANGED);
        app.sendBroadcast(phoneState);
        app.sendBroadcast(phoneState);
        // Broadcasts are delivered only when the main looper idles, so the call-state changes
        // below reach whatever the receiver set up.
        ShadowLooper.idleMainLooper();
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        // Ringing is signalled before any player exists, and again once the track is playing.
        telephony.setCallState(CALL_STATE_RINGING, "1");
        Uri track = Uri.parse("file:///track.mp3");
        // Gives the shadow player media info for the track URI, so MediaPlayer.create can prepare
        // it without a real file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, track), new ShadowMediaPlayer.MediaInfo(1, 0));
        Robolectric.buildService(MusicService.class, new Intent().setData(track)).create().startCommand(0, 1);
        telephony.setCallState(CALL_STATE_RINGING, "1");
        assertTrue(!MusicService.player.isPlaying() && MyPhoneStateListener.phoneRinging);
        telephony.setCallState(CALL_STATE_IDLE, "");
        assertTrue(MusicService.player.isPlaying() && !MyPhoneStateListener.phoneRinging);
        ((PhoneCheckingReceiver) shadowOf(app).getReceiversForIntent(phoneState).get(0)).onDestroy();
        telephony.setCallState(CALL_STATE_RINGING, "1");
        assertTrue(MusicService.player.isPlaying());
    }

    @Test
    public void broadcastRequestsAudioFocus() {
        // An explicit broadcast to SoundCheckingReceiver, which is expected to request
        // AUDIOFOCUS_GAIN.
        app.sendBroadcast(new Intent(app, SoundCheckingReceiver.class));
        ShadowLooper.idleMainLooper();
        assertEquals(AudioManager.AUDIOFOCUS_GAIN,
                shadowOf(app.getSystemService(AudioManager.class)).getLastAudioFocusRequest().durationHint);
    }

    @Test
    public void dialogThemeFloatsWithNoTitle() {
        TypedArray a = DialogUtils.getPlatformDialogThemeContext(app).obtainStyledAttributes(
                new int[] {android.R.attr.windowIsFloating, android.R.attr.windowNoTitle});
        // Indices 0 and 1 follow the order of the requested attribute array.
        assertTrue(a.getBoolean(0, false) && a.getBoolean(1, false));
    }

    @Test
    public void controllerStaysVisibleAfterHide() {
        MusicController controller = new MusicController(app);
        controller.setMediaPlayer(new VideoView(app));
        controller.setAnchorView(new VideoView(app));
        controller.show();
        controller.hide();
        // The controller must still report showing after hide().
        assertTrue(controller.isShowing());
    }
}
