package com.obvidor.tvcast.screencastsi;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvidor.tvcast.screencastsi.Activity.Splash_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, not a test: runs the stand-in server of stubs/ (or of the folder named by
 * -Dstubs.folder) on port 8080, starts the launcher activity as a phone would, and prints the app's
 * log and the screen it ends on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandInServer.start(8080, Paths.get(System.getProperty("stubs.folder", "stubs/data")));
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "8080");
        ShadowLog.stream = System.out;
        Splash_Activity splash = Robolectric.setupActivity(Splash_Activity.class);
        long end = System.currentTimeMillis() + 20_000;
        while (!splash.isFinishing() && ShadowDialog.getLatestDialog() == null && ShadowToast.getLatestToast() == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (splash.isFinishing()) {
            System.out.println("Screen: " + shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName());
        } else if (dialog != null) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        } else if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        } else {
            System.out.println("Still on the splash after 20 s");
        }
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
