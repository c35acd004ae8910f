/*
 * An empty screen; SplashTest expects the splash to open it when no screen flag is set.
 */
package com.obvidor.tvcast.screencastsi.Activity;

import com.cast.core.app.base.BaseActivity;

public class Third_Activity extends BaseActivity {
}
