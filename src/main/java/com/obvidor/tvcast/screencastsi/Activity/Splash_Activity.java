/*
 * Runs the app's launch sequence: after a connectivity check it looks up the device's region,
 * country and city if needed, stores remote settings in AppPreferences, then shows an app-open ad,
 * a game promotion dialog or an interstitial before opening one of four next screens. Control
 * moves only through asynchronous callbacks. checkIpIfNeeded leads to fetchSettings, either
 * directly or through fetchPublicIp. fetchSettings leads to an update dialog or to
 * requestAppOpenAd, and each ad or dialog outcome ends in navigateToNextScreen. The coming-soon
 * and screen flags that fetchSettings stores decide both whether the ad helpers are initialized
 * and which activity opens, so they are written before those steps read them.
 */
package com.obvidor.tvcast.screencastsi.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.b.j0;

import com.cast.core.app.base.BaseActivity;
import com.cast.core.app.network.AdsHelper;
import com.cast.core.app.network.AdsLoader;
import com.cast.core.app.network.AdsManager;
import com.cast.core.app.network.ApiClient;
import com.cast.core.app.network.ApiService;
import com.cast.core.app.network.IpInfo;
import com.cast.core.app.network.SettingsResponse;
import com.cast.core.app.network.TrafficResponse;
import com.cast.core.app.utils.AppPreferences;
import com.cast.core.app.utils.AppUtils;
import com.cast.core.app.utils.LinkHelper;
import com.obvidor.tvcast.screencastsi.ExtraClass.Pro_App;
import com.obvidor.tvcast.screencastsi.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;

import java.util.Random;

import k.f_2;
import k.t;
import k.u;
import k.z.a.a_2;

import pl.droidsonroids.gif.GifImageView;

/**
 * Splash screen whose onCreate starts the whole launch chain and whose navigateToNextScreen ends
 * it by finishing this activity.
 */
public class Splash_Activity extends BaseActivity {
    private static final String TAG_TRAFFIC = "ScratchActivity1";
    private static final String TAG_SETTINGS = "seeting_api";
    private static final String TAG_APP_OPEN = "app_open_ads";
    private static final String TAG_INTERSTITIAL = "Admob_full";
    private static final String TAG_SETTINGS_DATA = "sanpdata";
    private static final String TAG_IP_CHECK = "SplashActivity12";
    private static final String TAG_IP = "publicip";

    /**
     * Filled only by a successful lookup in fetchPublicIp, which also persists them so later
     * launches can skip the lookup.
     */
    public String region, country, city;
    public String interstitialAdUnitId = "";
    public AppOpenAd.AppOpenAdLoadCallback appOpenAdCallback;
    public boolean showAppOpen = true;
    /**
     * Records which branch navigateToNextScreen took: 1, 2 or 3. The coming-soon branch leaves the
     * previous value in place, and it starts at 0.
     */
    public static int nextScreenIndex = 0;
    public boolean showInterstitial = true;
    public static ApiService adLoader;
    /**
     * Static and rebuilt on every fetchPublicIp call, so it always refers to the client built by
     * the latest lookup.
     */
    public static ApiService ipApiService;
    /**
     * Rebuilt by both deleteSubscriber and addTraffic, so the second call in that chain replaces
     * the first call's client.
     */
    public ApiService subscriberService;
    public LinearLayout closeLayout;
    public RelativeLayout dialogLayout;

    /**
     * Holds the loaded interstitial only until it is shown or fails to load; both paths set it
     * back to null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept as a field because the close, back-key and click listeners created in showAdDialog must
     * dismiss this same dialog.
     */
    public Dialog adDialog;

    /**
     * Initializes the ad helpers only when the app is not in coming-soon mode, then requests a
     * portrait app-open ad. If that load fails, it falls back to the game dialog or an
     * interstitial; if it loads, the ad is shown at once. Every branch eventually reaches
     * navigateToNextScreen.
     */
    private void requestAppOpenAd() {
        if (!AppPreferences.isComingSoon()) {
            AdsHelper.init(Splash_Activity.this);
            AdsManager.load(Splash_Activity.this);
            AdsLoader.init(Splash_Activity.this);
        }
        appOpenAdCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void a(LoadAdError loadAdError) {
                Log.d(TAG_APP_OPEN, "failed " + loadAdError.d());
                if (AppPreferences.getGameAdStatus().equals("yes")) {
                    showAdDialog();
                } else {
                    loadInterstitialAd(Splash_Activity.this);
                }
            }

            @Override
            public void b(AppOpenAd appOpenAd) {
                Log.d(TAG_APP_OPEN, "load ");
                // The content callback is attached before the ad is presented on the following
                // line, so its handlers are in place once the ad appears.
                appOpenAd.g(new FullScreenContentCallback() {
                    @Override
                    public void a() {
                        Pro_App.isAdShowing = false;
                        navigateToNextScreen();
                    }

                    @Override
                    public void b(AdError adError) {
                        Log.d(TAG_APP_OPEN, "failed Aderror " + adError.d());
                        navigateToNextScreen();
                    }

                    @Override
                    public void c() {
                        Pro_App.isAdShowing = true;
                    }
                });
                appOpenAd.i(Splash_Activity.this);
            }
        };

        // Load an ad.
        Log.d(TAG_APP_OPEN, "OpenAppAdsId:" + AppPreferences.getAppOpenAdId());
        AdRequest request = new AdRequest.Builder().f();
        // Uses the same stored ad unit id that was just logged, so the log shows exactly which id
        // was requested.
        AppOpenAd.d(this, AppPreferences.getAppOpenAdId(), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenAdCallback);
    }

    /**
     * Starts the traffic chain with a fixed limit. deleteSubscriber passes it unchanged to
     * addTraffic only if the delete succeeds.
     */
    private void resetTrafficLimit() {
        long trafficLimit = 1048576000;
        deleteSubscriber(trafficLimit);
    }

    /**
     * Sends the limit for the stored subscriber while a progress dialog is shown. Every outcome
     * hides the dialog and continues to requestAppOpenAd, so a failed traffic update never blocks
     * the launch.
     */
    private void addTraffic(long trafficLimit) {
        AppUtils.showProgressDialog(Splash_Activity.this);
        subscriberService = new u.b_2()
                .c("https://developer.anchorfree.com/api/prod/partner/subscribers/")
                .b(a_2.f())
                .f()
                .g(ApiService.class);

        // The path is built as subscriberId + "/traffic?access_token=" + token + "&traffic_limit="
        // + limit. For example, with the limit from resetTrafficLimit it ends in
        // "&traffic_limit=1048576000".
        subscriberService.addTraffic(AppPreferences.getSubscriberId() + "/traffic?access_token=" + AppPreferences.getAccessToken() + "&traffic_limit=" + trafficLimit)
                .q0(new f_2<TrafficResponse>() {
                    @Override
                    public void a(k.d_2<TrafficResponse> call, Throwable t) {
                        AppUtils.hideProgressDialog();
                        requestAppOpenAd();
                    }

                    @Override
                    public void b(k.d_2<TrafficResponse> call, t<TrafficResponse> response) {
                        AppUtils.hideProgressDialog();
                        if (response.g()) {
                            Log.d(TAG_TRAFFIC, "Add_Trafic_size  =  OK");
                            requestAppOpenAd();
                        } else {
                            Log.d(TAG_TRAFFIC, "Add_Trafic_size = " + response.h());
                            requestAppOpenAd();
                        }
                    }
                });
    }

    /**
     * Reads the interstitial id from preferences on each call and requests the ad. A load failure
     * goes straight to the next screen, and a loaded ad is presented immediately with dismissal or
     * show failure also leading there.
     */
    private void loadInterstitialAd(Activity activity) {
        interstitialAdUnitId = AppPreferences.getInterstitialAdId();
        AdRequest request = new AdRequest.Builder().f();
        InterstitialAd.e(activity, interstitialAdUnitId, request, new InterstitialAdLoadCallback() {
            @Override
            public void a(@j0 LoadAdError loadAdError) {
                Log.d(TAG_INTERSTITIAL, loadAdError.d());
                interstitialAd = null;
                Log.d(TAG_INTERSTITIAL, "onAdFailedToLoad = " + loadAdError.b());

                navigateToNextScreen();
            }

            @Override
            public void b(@j0 InterstitialAd ad) {
                interstitialAd = ad;
                Log.d(TAG_INTERSTITIAL, "onAdLoaded");
                interstitialAd.i(activity);
                interstitialAd.f(new FullScreenContentCallback() {
                    @Override
                    public void a() {
                        Log.d(TAG_INTERSTITIAL, "The ad was dismissed.");

                        navigateToNextScreen();
                    }

                    @Override
                    public void b(AdError adError) {
                        Log.d(TAG_INTERSTITIAL, "The ad failed to show.");
                        navigateToNextScreen();
                    }

                    @Override
                    public void c() {
                        interstitialAd = null;
                        Log.d(TAG_INTERSTITIAL, "The ad was shown.");
                    }
                });
            }
        });
    }

    /**
     * Queries a public IP-location service. Whether the request succeeds or fails, it continues to
     * fetchSettings, so settings are requested even without location data.
     */
    private void fetchPublicIp() {
        // Initialize the Retrofit instance
        ipApiService = new u.b_2()
                .c("http://ip-api.com/json/")
                .b(a_2.f())
                .f()
                .g(ApiService.class);

        // Make the API request
        k.d_2<IpInfo> call = ipApiService.getIpInfo();
        call.q0(new f_2<IpInfo>() {
            @Override
            public void a(k.d_2<IpInfo> call, Throwable t) {
                Log.d(TAG_IP, "onfailure: failed");
                fetchSettings();
            }

            @Override
            public void b(k.d_2<IpInfo> call, t<IpInfo> response) {
                // Stored preferences are overwritten only on a successful response. On failure,
                // fetchSettings sends whatever values were stored before, which may be empty.
                if (response.g()) {
                    region = response.a().getRegion();
                    country = response.a().getCountry();
                    city = response.a().getCity();

                    AppPreferences.setRegion(region);
                    AppPreferences.setCountry(country);
                    AppPreferences.setCity(city);

                    Log.d(TAG_IP, "Region = " + region);
                    Log.d(TAG_IP, "Country = " + country);
                    Log.d(TAG_IP, "City = " + city);
                } else {
                    Log.d(TAG_IP, "onResponse: failed");
                }
                fetchSettings();
            }
        });
    }

    /**
     * Skips the lookup only when all three stored values are non-empty. For example, a stored
     * country and region with an empty city still triggers fetchPublicIp.
     */
    private void checkIpIfNeeded() {
        if (!AppPreferences.getCountry().isEmpty() && !AppPreferences.getRegion().isEmpty() && !AppPreferences.getCity().isEmpty()) {
            Log.d(TAG_IP_CHECK, "not check ip");
            fetchSettings();
        } else {
            Log.d(TAG_IP_CHECK, "check ip");
            fetchPublicIp();
        }
    }

    /**
     * Removes the subscriber's current traffic setting with a progress dialog shown. On success it
     * chains to addTraffic with the same limit, which shows its own progress dialog. Any other
     * outcome skips addTraffic and goes straight to requestAppOpenAd.
     */
    private void deleteSubscriber(long trafficLimit) {
        AppUtils.showProgressDialog(Splash_Activity.this);

        subscriberService = new u.b_2()
                .c("https://developer.anchorfree.com/api/prod/partner/subscribers/")
                .b(a_2.f())
                .f()
                .g(ApiService.class);

        // Make the delete request
        k.d_2<TrafficResponse> call = subscriberService.deleteTraffic(AppPreferences.getSubscriberId() + "/traffic?access_token=" + AppPreferences.getAccessToken());
        call.q0(new f_2<TrafficResponse>() {
            @Override
            public void a(k.d_2<TrafficResponse> call, Throwable t) {
                AppUtils.hideProgressDialog();
                requestAppOpenAd();
            }

            @Override
            public void b(k.d_2<TrafficResponse> call, t<TrafficResponse> response) {
                AppUtils.hideProgressDialog();
                if (response.g()) {
                    Log.d(TAG_TRAFFIC, "Delete_ApiCall  =  OK");
                    addTraffic(trafficLimit);

                } else {
                    requestAppOpenAd();
                    Log.d(TAG_TRAFFIC, "Delete_ApiCall = " + response.h());
                }
            }
        });
    }

    /**
     * Thin wrapper used by every fetchSettings outcome that does not stop at an update dialog.
     */
    private void runAppOpenAd() {
        requestAppOpenAd();
    }

    /**
     * Picks the next activity by priority: coming soon, then first screen, then second, otherwise
     * third. Each branch finishes the splash so Back does not return to it. For example, coming
     * soon false, first false and second true opens Second_Activity and sets nextScreenIndex to 2.
     */
    private void navigateToNextScreen() {

        // Mirrors the check in requestAppOpenAd: ad loading and the splash-finished hook run only
        // when the ad helpers were initialized, that is, outside coming-soon mode.
        if (!AppPreferences.isComingSoon()){
            AdsLoader.load(Splash_Activity.this);
            Pro_App.onSplashFinished(Splash_Activity.this);
            Pro_App.isSplashActive = false;
        }

        Intent intent;
        if (AppPreferences.isComingSoon()) {
            intent = new Intent(Splash_Activity.this, ComingsoonActivity.class);
            startActivity(intent);
            finish();
        } else if (AppPreferences.isFirstScreen()) {
            nextScreenIndex = 1;
            intent = new Intent(Splash_Activity.this, First_Activity.class);
            startActivity(intent);
            finish();
        } else if (AppPreferences.isSecondScreen()) {
            nextScreenIndex = 2;
            intent = new Intent(Splash_Activity.this, Second_Activity.class);
            startActivity(intent);
            finish();
        } else {
            nextScreenIndex = 3;
            intent = new Intent(Splash_Activity.this, Third_Activity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Shows a non-cancelable dialog whose only control opens the given url. Nothing here calls
     * navigateToNextScreen, so the launch sequence stops at this dialog.
     */
    public void showUpdateDialog(String msg, final String url, String update_or_alert) {
        final Dialog dialog = new Dialog(Splash_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_update);
        dialog.show();
        TextView updateButton = dialog.findViewById(R.id.tv_update);
        TextView textView = dialog.findViewById(R.id.tv_update_message);
        textView.setText(msg);
        // Only the exact value "alert_msg" gives the "Download" label; any other value, including
        // "update", shows "Update".
        if (update_or_alert.equals("alert_msg")) {
            updateButton.setText("Download");

        } else {
            updateButton.setText("Update");
        }

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tries to open the url in the store app by restricting the intent to its
                // package. If starting that intent throws, for example because no installed app
                // handles it, the url is opened with a plain view intent instead.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                } catch (Exception exception) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Builds a full-width, transparent-background promotion dialog that cannot be cancelled by
     * touching outside. Only the close area or the Back key dismisses it and continues the launch.
     */
    public void showAdDialog() {
        adDialog = new Dialog(Splash_Activity.this);
        adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adDialog.setContentView(R.layout.dialog_game_ad);

        adDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        adDialog.setCancelable(false);
        adDialog.show();

        GifImageView imageView = adDialog.findViewById(R.id.gif_game);
        TextView gameTitle = adDialog.findViewById(R.id.tv_game_title);
        ImageView appIcon = adDialog.findViewById(R.id.iv_game_icon);
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2. Value 1 shows the bubble game and 2 the fruit game, while
        // 0 falls into the else branch and shows the car game.
        int randomNumber = random.nextInt(3);
        if (randomNumber == 1) {
            gameTitle.setText("Play Bubble Shooter Game And Win Cash");
            appIcon.setBackgroundResource(R.drawable.ic_bubble_shooter);
            imageView.setBackgroundResource(R.drawable.gif_bubble_shooter);
        } else if (randomNumber == 2) {
            gameTitle.setText("Play Fruit Chop Game And Win Cash");
            appIcon.setBackgroundResource(R.drawable.ic_fruit_chop);
            imageView.setBackgroundResource(R.drawable.gif_fruit_chop);
        } else {
            gameTitle.setText("Play Car Racing Game And Win Cash");
            appIcon.setBackgroundResource(R.drawable.ic_car_racing);
            imageView.setBackgroundResource(R.drawable.gif_car_racing);
        }

        final Button install = adDialog.findViewById(R.id.btn_install);
        Button later = adDialog.findViewById(R.id.btn_later);
        // Both buttons open the game link and leave the dialog open, so the user still has to
        // close it to continue.
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHelper.openGameLink(Splash_Activity.this);
            }
        });

        install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHelper.openGameLink(Splash_Activity.this);
            }
        });

        // These are the views whose listeners are set below; the close area is one of the two ways
        // out of the dialog.
        closeLayout = adDialog.findViewById(R.id.layout_close);
        dialogLayout = adDialog.findViewById(R.id.layout_game_ad);

        // The close area and Back dismiss the dialog and continue through the normal screen
        // selection.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adDialog.dismiss();
                navigateToNextScreen();
            }
        });

        // Tapping the dialog body also opens the game link without dismissing.
        dialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHelper.openGameLink(Splash_Activity.this);
            }
        });

        //back button handle
        adDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    adDialog.dismiss();

                    AdsManager.load(Splash_Activity.this);

                    navigateToNextScreen();
                }
                return true;
            }
        });
    }


    /**
     * Requests remote settings using the package name and the stored country, region and city. A
     * network failure shows a toast and continues to the ad step with previously stored
     * preferences. A success writes the settings into AppPreferences and then decides whether to
     * stop at an update dialog.
     */
    public void fetchSettings() {
        ApiClient.getClient().g(ApiService.class).getSettings(getPackageName(), AppPreferences.getCountry(), AppPreferences.getRegion(), AppPreferences.getCity()).q0(new f_2<SettingsResponse>() {
            @Override
            public void a(k.d_2<SettingsResponse> call, Throwable t) {
                Log.d(TAG_SETTINGS, "onFailure: " + t.toString());
                Toast.makeText(Splash_Activity.this, "Something Wen't Wrong", Toast.LENGTH_SHORT).show();
                runAppOpenAd();
            }

            @Override
            public void b(k.d_2<SettingsResponse> call, t<SettingsResponse> response) {
                if (response.g()) {
                    Log.d(TAG_SETTINGS_DATA, "PLAY");

                    AppPreferences.setAdmobRewardedId(response.a().getData().getAdmobRewardedId());
                    AppPreferences.setAdmobBannerId(response.a().getData().getAdmobBannerId());
                    AppPreferences.setAdStatus(response.a().getData().getAdStatus());
                    AppPreferences.setAdmobNativeId(response.a().getData().getAdmobNativeId());
                    AppPreferences.setShareText(response.a().getData().getShareText());
                    AppPreferences.setInterstitialType(response.a().getData().getInterstitialType());
                    AppPreferences.setSplashAdType(response.a().getData().getSplashAdType());
                    AppPreferences.setFacebookBannerId(response.a().getData().getFacebookBannerId());

                    // The comparison is exact; any value other than "nativebanner" turns the
                    // native banner flag off.
                    if (response.a().getData().nativeType.equals("nativebanner")) {
                        AppPreferences.setNativeBannerEnabled(true);
                    } else {
                        AppPreferences.setNativeBannerEnabled(false);
                    }

                    AppPreferences.setFacebookNativeBannerId(response.a().getData().getFacebookNativeBannerId());
                    AppPreferences.setFacebookNativeId(response.a().getData().getFacebookNativeId());

                    AppPreferences.setFirstScreenFlag(response.a().getData().firstScreenFlag);
                    AppPreferences.setSecondScreenFlag(response.a().getData().secondScreenFlag);
                    AppPreferences.setVpnFlag(response.a().getData().vpnFlag);
                    AppPreferences.setComingSoonFlag(response.a().getData().comingSoonFlag);
                    AppPreferences.setBannerType(response.a().getData().getBannerType());

                    AppPreferences.setNativeAdType(response.a().getData().getNativeAdType());
                    AppPreferences.setMoreAppsUrl(response.a().getData().getMoreAppsUrl());
                    AppPreferences.setUpdateMessage(response.a().getData().getUpdateMessage());

                    AppPreferences.setPrivacyPolicyUrl(response.a().getData().getPrivacyPolicyUrl());
                    AppPreferences.setGameLink(response.a().getData().getGameLink());
                    AppPreferences.setFacebookInterstitialId(response.a().getData().getFacebookInterstitialId());
                    SettingsResponse.Data data = response.a().getData();
                    AppPreferences.setAdInterval(data.adInterval);
                    AppPreferences.setBackAdInterval(data.backAdInterval);

                    // The version string must be numeric; any other value makes parseInt throw
                    // NumberFormatException inside this callback.
                    int versionCode = Integer.parseInt(response.a().getData().getVersion());

                    //update dialog code
                    if (response.a().getData().getAlertFlag().equals(1)) {
                        showUpdateDialog(response.a().getData().getUpdateMessage(), response.a().getData().getAppUrl(), "alert_msg");

                    } else if (versionCode > 1) {

                        showUpdateDialog(response.a().getData().getUpdateMessage(), response.a().getData().getAppUrl(), "update");

                    } else {
                        runAppOpenAd();
                    }
                } else {
                    runAppOpenAd();
                }
            }
        });
    }

    /**
     * Marks the splash as active before anything else, then starts the ad SDK (its listener only
     * logs). It begins the launch chain at once if a network is available; otherwise it shows a
     * no-internet dialog and waits for a retry.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Pro_App.isSplashActive = true;

        AppUtils.splashShown = true;
        MobileAds.g(this, new OnInitializationCompleteListener() {
            @Override
            public void a(InitializationStatus initializationStatus) {
                Log.d("chckworking", initializationStatus.a() + "");
            }
        });

        if (AppUtils.isNetworkAvailable(Splash_Activity.this)) {
            initServices();
        } else {
            AppUtils.showNoInternetDialog(Splash_Activity.this);
            AppUtils.setNetworkListener(new AppUtils.NetworkListener() {
                @Override
                public void onRetry() {
                    // A retry proceeds only when a network is now available; otherwise the
                    // no-internet dialog stays open for another attempt.
                    if (AppUtils.isNetworkAvailable(Splash_Activity.this)) {
                        initServices();
                        AppUtils.noInternetDialog.dismiss();
                    }
                }
            });
        }

    }

    /**
     * Starts the location and settings chain first, so the launch sequence is already running
     * before the notification setup below.
     */
    private void initServices() {
        // Call the method to fetch the public IP if needed
        checkIpIfNeeded();

        OneSignal.T2(this)
                .d(OneSignal.OSInFocusDisplayOption.Notification)
                .j(true)
                .e();

        // Exceptions from the messaging calls are caught and printed, so they cannot stop
        // onCreate.
        try {
            FirebaseMessaging.f().s("screen_fast_cast_six")
                    .e(new OnCompleteListener<Void>() {
                        @Override
                        public void a(@j0 Task<Void> task) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
