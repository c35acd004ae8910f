/*
 * Opens the stored gameLink with ACTION_VIEW; startActivity throws ActivityNotFoundException when
 * nothing can handle it.
 */
package com.cast.core.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class LinkHelper {
    public static void openGameLink(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppPreferences.getGameLink())));
    }
}
