/*
 * Runs the splash under Robolectric against StandInServer on port 8080, which answers from the
 * folder named by the stubs.folder property (default stubs/data). The proxy properties send every
 * plain HTTP request, absolute URLs included, to that port. It steps the main looper until the
 * splash finishes, a toast or dialog appears, or 20 seconds pass, and then prints the screen the
 * splash ended on.
 */
package com.obvidor.tvcast.screencastsi;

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

/** The app's start, not a test: the stand-in server on port 8080, the splash, its log and end screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandInServer.start(8080, Paths.get(System.getProperty("stubs.folder", "stubs/data")));
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "8080");
        ShadowLog.stream = System.out;
        Splash_Activity splash = Robolectric.setupActivity(Splash_Activity.class);
        // Sleeping 20 ms between idle passes lets network threads post their answers to the main
        // looper for the next pass to run.
        for (long end = System.currentTimeMillis() + 20_000; !splash.isFinishing() && ShadowDialog.getLatestDialog() == null
                && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reported in this order: finishing first, then a toast, then a dialog, so a toast that
        // appears with a dialog hides the dialog's text.
        if (splash.isFinishing()) System.out.println("Screen: " + shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        else if (ShadowToast.getLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        else if (ShadowDialog.getLatestDialog() != null) print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        else System.out.println("Still on the splash after 20 s");
    }

    /**
     * Depth-first walk that prints every TextView, buttons included because Button extends
     * TextView; views that are not ViewGroups end the loop at once.
     */
    private static void print(View view) {
        if (view instanceof TextView) System.out.println("Dialog: " + ((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
