/*
 * An empty screen; SplashTest expects the splash to open it when firstScreenFlag is 1.
 */
package com.obvidor.tvcast.screencastsi.Activity;

import com.cast.core.app.base.BaseActivity;

public class First_Activity extends BaseActivity {
}
