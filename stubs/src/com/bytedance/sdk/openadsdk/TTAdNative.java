// Stand-in for the Pangle/CSJ ad SDK (com.pangle.cn, served by no registry; ad services are not
// rebuilt): it initialises and answers every ad request with "no ad", so the app's ad paths run and
// fall through. This loads ads: every request ends in its listener's failure call with "no ad" (20001).
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public static final int NO_AD = 20001;

    public interface CSJSplashAdListener {
        void onSplashLoadFail(CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
    }

    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad for " + adSlot.getCodeId()));
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(NO_AD, "no ad for " + adSlot.getCodeId());
    }
}
