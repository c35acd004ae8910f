/*
 * Robolectric tests of the splash flow against a MockWebServer on port 8080. The HTTP proxy
 * properties route both the IP lookup and the settings call to it. The dispatcher answers /json/
 * with a fixed location and every other request with a settings body that each test can extend,
 * drop or give another status. Each test starts the splash with start(), steps the main looper
 * with await, and then checks the next screen, the stored preferences, dialogs, toasts and the
 * static ad flags, which setUp resets because they survive between tests.
 */
package com.obvidor.tvcast.screencastsi;

import android.app.Dialog;
import android.content.*;
import android.content.pm.ResolveInfo;
import android.net.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.cast.core.app.network.AdsLoader;
import com.cast.core.app.utils.*;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obvidor.tvcast.screencastsi.Activity.*;
import com.obvidor.tvcast.screencastsi.ExtraClass.Pro_App;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.concurrent.*;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * JUnit makes a new instance for every test, so each test gets a fresh server that setUp
     * starts and tearDown shuts down.
     */
    private final MockWebServer server = new MockWebServer();
    private String settings = ""; // appended to the settings answer, overriding its keys
    private int settingsCode = 200;
    private String failing = "no request"; // requests whose line holds it get no answer
    /**
     * A count of 0 lets requests through at once; start() replaces it with a count of 1. It is
     * volatile because the server thread reads it.
     */
    private volatile CountDownLatch splashUp = new CountDownLatch(0);

    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "8080");
        // The static switches and flags outlive a test, so all five are set to false and the kept
        // ad is cleared.
        AppOpenAd.noFill = InterstitialAd.noFill = FullScreenAd.noShow = Pro_App.isAdShowing = Pro_App.isSplashActive = false;
        AdsLoader.appOpenAd = null;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Blocks the server thread, not the main thread, so the splash's setup finishes
                // before any answer arrives.
                splashUp.await();
                // DISCONNECT_AFTER_REQUEST closes the connection after reading the request and
                // sends no response, so the client sees an I/O failure.
                if (request.getRequestLine().contains(failing)) return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
                if (request.getRequestLine().contains("/json/")) return new MockResponse().setBody("{\"country\":\"India\",\"region\":\"Gujarat\",\"city\":\"Surat\"}");
                // The fixed body has version "1", alertFlag 0, nativeType "nativebanner" and
                // adStatus "no"; settingsCode lets a test send an error status with the same body.
                return new MockResponse().setResponseCode(settingsCode).setBody("{\"data\":{\"version\":\"1\",\"alertFlag\":0,\"nativeType\":\"nativebanner\","
                        + "\"adStatus\":\"no\",\"gameLink\":\"http://game\",\"appUrl\":\"http://app\",\"updateMessage\":\"New\"" + settings + "}}");
            }
        });
        // Port 8080 matches the proxy properties and ApiClient's BASE_URL.
        server.start(8080);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Runs queued main-looper tasks one at a time until done holds, sleeping 5 ms when the looper
     * is idle so background threads can post; the test fails after 10 seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (main.isIdle()) Thread.sleep(5);
            else main.runOneTask();
        }
    }

    /** Starts the splash; as on a phone, no answer arrives before it is up. */
    private ActivityController<Splash_Activity> start() {
        // Requests made during setup wait in the dispatcher until countDown below releases them.
        splashUp = new CountDownLatch(1);
        ActivityController<Splash_Activity> splash = Robolectric.buildActivity(Splash_Activity.class).setup();
        splashUp.countDown();
        return splash;
    }

    /** Runs the splash until it has finished; returns the screen it opened. */
    private static String finish(Splash_Activity splash) throws InterruptedException {
        await(splash::isFinishing);
        // getShortClassName drops the package, giving for example ".Activity.Third_Activity", and
        // the replace leaves "Third_Activity".
        return shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName().replace(".Activity.", "");
    }

    private void run(String screen) throws InterruptedException {
        assertEquals(screen, finish(start().get()));
    }

    /**
     * The same file name as AppPreferences.init, and mode 0 is MODE_PRIVATE, so raw keys and types
     * can be checked.
     */
    private static SharedPreferences stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0);
    }

    /**
     * Drains every recorded request without waiting and returns the path of the last one, or null
     * when there is none; later calls see only newer requests.
     */
    private String lastRequest() throws InterruptedException {
        String path = null;
        for (RecordedRequest r; (r = server.takeRequest(0, TimeUnit.SECONDS)) != null; ) path = r.getPath();
        return path;
    }

    @Test
    public void startMarksSplashActiveSetsUpPushAndRunsTheChain() throws Exception {
        Splash_Activity splash = start().get();
        assertTrue(Pro_App.isSplashActive);
        assertEquals("Screen Cast", ((TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getText());
        assertTrue(FirebaseMessaging.f().topics.contains("screen_fast_cast_six"));
        // The request line holds the full ip-api.com URL because the request went through the
        // proxy, which receives absolute URLs.
        assertTrue(server.takeRequest(10, TimeUnit.SECONDS).getRequestLine().contains("ip-api.com/json/"));
    }

    @Test
    public void noNetworkDialogRetriesOnlyOnceOnline() throws Exception {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network, isNetworkAvailable gives false and the splash shows the
        // no-internet dialog.
        shadowOf(manager).setActiveNetworkInfo(null);
        Splash_Activity splash = start().get();
        Dialog dialog = AppUtils.noInternetDialog;
        dialog.findViewById(R.id.btn_retry).performClick();
        // A Retry made while still offline leaves the dialog showing.
        assertTrue(dialog.isShowing());
        shadowOf(manager).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.btn_retry).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(finish(splash));
        // A full first run makes two requests, the lookup and the settings call, so nothing was
        // sent while offline.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void locationIsLookedUpStoredSkippedAndItsFailureIgnored() throws Exception {
        run("Third_Activity");
        assertEquals("India Gujarat Surat", AppPreferences.getCountry() + " " + AppPreferences.getRegion() + " " + AppPreferences.getCity());
        // Drains the first run's two requests, so the next lastRequest sees only the second run.
        lastRequest();
        run("Third_Activity");
        // The count rises only from 2 to 3, so with a location stored the lookup is skipped and
        // only settings is requested.
        assertEquals(3, server.getRequestCount());
        assertTrue(lastRequest().endsWith("&country=India&region=Gujarat&city=Surat"));
        AppPreferences.setCity("");
        // With city cleared the lookup runs again and is dropped; settings is still requested,
        // with the stored country and region and an empty city.
        failing = "/json/";
        run("Third_Activity");
        assertTrue(lastRequest().endsWith("&country=India&region=Gujarat&city="));
    }

    @Test
    public void settingsAreStored() throws Exception {
        // Each appended key is checked in its own type: shareText as a string, adInterval and
        // vpnFlag as ints.
        settings = ",\"shareText\":\"Share\",\"adInterval\":4,\"vpnFlag\":1";
        run("Third_Activity");
        assertTrue(lastRequest().startsWith("/settings?packageName=com.obvidor.tvcast.screencastsi&"));
        assertEquals("Share", stored().getString("shareText", ""));
        assertEquals(4, stored().getInt("adInterval", 0));
        assertEquals(1, stored().getInt("vpnFlag", 0));
        // nativeType "nativebanner" from the fixed body stores true; "native" then stores false,
        // and the default of true in the read shows that false was actually written.
        assertTrue(stored().getBoolean("nativeBannerEnabled", false));
        settings = ",\"nativeType\":\"native\"";
        run("Third_Activity");
        assertFalse(stored().getBoolean("nativeBannerEnabled", true));
    }

    @Test
    public void settingsFailureShowsToastAndErrorAnswerGoesOn() throws Exception {
        // Dropping the settings request shows the toast and still reaches Third_Activity; a 404
        // answer also goes on to it.
        failing = "/settings";
        run("Third_Activity");
        assertEquals("Something Wen't Wrong", ShadowToast.getTextOfLatestToast());
        failing = "no request";
        settingsCode = 404;
        run("Third_Activity");
    }

    private Intent updateDialog(String flags, String label) throws Exception {
        settings = flags;
        Splash_Activity splash = start().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reset so that the next call waits for its own dialog and not this one.
        ShadowDialog.reset();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("New", ((TextView) dialog.findViewById(R.id.tv_update_message)).getText().toString());
        assertEquals(label, ((TextView) dialog.findViewById(R.id.tv_update)).getText().toString());
        dialog.findViewById(R.id.tv_update).performClick();
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(Uri.parse("http://app"), opened.getData());
        // Opening appUrl leaves the splash open behind the update dialog.
        assertFalse(splash.isFinishing());
        return opened;
    }

    @Test
    public void alertThenUpdateDialogOpenAppUrlInPlayStore() throws Exception {
        // alertFlag 1 with a version above the fixed "1" labels the button Download, and the
        // version alone labels it Update; both intents target the Play Store package.
        assertEquals("com.android.vending", updateDialog(",\"alertFlag\":1,\"version\":\"2\"", "Download").getPackage());
        assertEquals("com.android.vending", updateDialog(",\"version\":\"2\"", "Update").getPackage());
    }

    @Test
    public void updateButtonFallsBackToAnyViewer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://app")), new ResolveInfo());
        assertNull(updateDialog(",\"version\":\"2\"", "Update").getPackage());
    }

    @Test
    public void appOpenAdCoversTheScreenThenOpensTheNextOne() throws Exception {
        Splash_Activity splash = start().get();
        // The stub ad posts c and then a, so isAdShowing turns true while the splash is still open
        // and is false again once the splash has finished.
        await(() -> Pro_App.isAdShowing);
        assertFalse(splash.isFinishing());
        assertNotNull(finish(splash));
        assertFalse(Pro_App.isAdShowing);
    }

    @Test
    public void failedAppOpenAdFallsBackToInterstitialOrNextScreen() throws Exception {
        // Each switch stays on for the runs after it: no app-open fill, then also no show, then
        // also no interstitial fill; every case still ends on Third_Activity.
        AppOpenAd.noFill = true;
        run("Third_Activity");
        FullScreenAd.noShow = true;
        run("Third_Activity");
        InterstitialAd.noFill = true;
        run("Third_Activity");
    }

    private Splash_Activity gameDialog() throws Exception {
        // adStatus "yes" with no app-open fill makes the splash show adDialog.
        settings = ",\"adStatus\":\"yes\"";
        AppOpenAd.noFill = true;
        Splash_Activity splash = start().get();
        await(() -> splash.adDialog != null && splash.adDialog.isShowing());
        return splash;
    }

    @Test
    public void gameDialogOpensGameLinkAndCloseAreaOpensNextScreen() throws Exception {
        Splash_Activity splash = gameDialog();
        Dialog dialog = splash.adDialog;
        assertTrue(((TextView) dialog.findViewById(R.id.tv_game_title)).getText().toString().matches("Play (Bubble Shooter|Fruit Chop|Car Racing) Game And Win Cash"));
        // Install, Later and the ad area must each open gameLink; the close area then dismisses
        // the dialog and the splash moves on.
        for (int id : new int[]{R.id.btn_install, R.id.btn_later, R.id.layout_game_ad}) {
            dialog.findViewById(id).performClick();
            assertEquals(Uri.parse("http://game"), shadowOf(splash).getNextStartedActivity().getData());
        }
        dialog.findViewById(R.id.layout_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Third_Activity", finish(splash));
    }

    @Test
    public void backOnGameDialogOpensNextScreen() throws Exception {
        Splash_Activity splash = gameDialog();
        // The back key, sent straight to the dialog, closes it and opens Third_Activity, the same
        // as the close area.
        splash.adDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.adDialog.isShowing());
        assertEquals("Third_Activity", finish(splash));
    }

    @Test
    public void nextScreenFollowsComingSoonThenScreenFlags() throws Exception {
        // comingSoonFlag takes priority over firstScreenFlag; the splash stays marked active and
        // no app-open ad is kept.
        settings = ",\"comingSoonFlag\":1,\"firstScreenFlag\":1";
        run("ComingsoonActivity");
        assertTrue(Pro_App.isSplashActive);
        assertNull(AdsLoader.appOpenAd);
        // Both flags give First_Activity, secondScreenFlag alone gives Second_Activity, and none
        // gives Third_Activity; each run clears isSplashActive.
        String[] flags = {",\"firstScreenFlag\":1,\"secondScreenFlag\":1", ",\"secondScreenFlag\":1", ""};
        String[] screens = {"First_Activity", "Second_Activity", "Third_Activity"};
        for (int i = 0; i < 3; i++) {
            settings = flags[i];
            run(screens[i]);
            assertEquals(i + 1, Splash_Activity.nextScreenIndex);
            assertFalse(Pro_App.isSplashActive);
        }
    }

    @Test
    public void returnAdShowsWhenAppComesBackAndIsReloaded() throws Exception {
        ActivityController<Splash_Activity> splash = start();
        finish(splash.get());
        // A fresh app-open ad loads after the splash has finished.
        await(() -> AdsLoader.appOpenAd != null);
        AppOpenAd shown = AdsLoader.appOpenAd;
        // Stopping the splash brings the started count to 0, so the next activity's start shows
        // the kept ad.
        splash.pause().stop();
        Robolectric.buildActivity(Third_Activity.class).setup(); // shows the kept ad, which is dismissed at once
        await(() -> AdsLoader.appOpenAd != null);
        // A different object shows that the ad was reloaded after it was dismissed.
        assertNotSame(shown, AdsLoader.appOpenAd);
        assertFalse(Pro_App.isAdShowing);
    }
}
