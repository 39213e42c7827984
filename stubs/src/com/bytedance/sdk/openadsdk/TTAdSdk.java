// Stand-in for the Pangle/CSJ ad SDK (com.pangle.cn, served by no registry; ad services are not
// rebuilt): it initialises and answers every ad request with "no ad", so the app's ad paths run and
// fall through. This is the SDK's entry point.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Reports success once init was called, as the SDK does; a start before init fails. */
    public static void start(Callback callback) {
        if (config == null) callback.fail(4000, "TTAdSdk.init was not called");
        else callback.success();
    }

    public static TTAdManager getAdManager() {
        return context -> new TTAdNative();
    }
}
