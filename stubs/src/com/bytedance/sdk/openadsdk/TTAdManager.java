// Stand-in for the Pangle/CSJ ad SDK (com.pangle.cn, served by no registry; ad services are not
// rebuilt): it initialises and answers every ad request with "no ad", so the app's ad paths run and
// fall through. This hands out the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
