/*
 * Static UI helpers: a connectivity check, a no-internet dialog whose Retry calls the
 * NetworkListener registered last, and one progress dialog. The dialogs are kept in static fields,
 * so each show replaces the reference to the previous dialog.
 */
package com.cast.core.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obvidor.tvcast.screencastsi.R;

public class AppUtils {
    public static boolean splashShown;
    /**
     * SplashTest reads this to press Retry; it always points to the dialog created most recently.
     */
    public static Dialog noInternetDialog;
    private static NetworkListener networkListener;
    private static ProgressDialog progressDialog;

    public interface NetworkListener {
        void onRetry();
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public static void setNetworkListener(NetworkListener listener) {
        networkListener = listener;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no network, and that case returns false.
        return network != null && network.isConnected();
    }

    /** Shows the non-cancellable no-internet dialog; its Retry calls the registered listener. */
    public static void showNoInternetDialog(Activity activity) {
        noInternetDialog = new Dialog(activity);
        noInternetDialog.setContentView(R.layout.dialog_no_internet);
        noInternetDialog.setCancelable(false);
        // The listener is looked up at click time, so setNetworkListener must run before the first
        // click. The dialog does not close itself here; in SplashTest it closes only after a Retry
        // made while online.
        noInternetDialog.findViewById(R.id.btn_retry).setOnClickListener(v -> networkListener.onRetry());
        noInternetDialog.show();
    }

    public static void showProgressDialog(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Dismisses only the latest progress dialog; before any show this does nothing.
     */
    public static void hideProgressDialog() {
        if (progressDialog != null) progressDialog.dismiss();
    }
}
