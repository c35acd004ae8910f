/*
 * A plain Activity with nothing added; the app's screens extend it.
 */
package com.cast.core.app.base;

import android.app.Activity;

public class BaseActivity extends Activity {
}
