// Stand-in for OneSignal push: T2() starts a builder, e() initialises with its options.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption { Notification }

    public static Builder initialized;

    public static Builder T2(Context context) {
        return new Builder();
    }

    public static class Builder {
        OSInFocusDisplayOption inFocusDisplaying;
        boolean unsubscribeWhenNotificationsAreDisabled;

        public Builder d(OSInFocusDisplayOption option) {
            inFocusDisplaying = option;
            return this;
        }

        public Builder j(boolean unsubscribe) {
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        /**
         * Only records this builder in initialized; real OneSignal would start its push service
         * here.
         */
        public void e() {
            initialized = this;
        }
    }
}
