// Stand-in for the Pangle/CSJ ad SDK (com.pangle.cn, served by no registry; ad services are not
// rebuilt): it initialises and answers every ad request with "no ad", so the app's ad paths run and
// fall through. This is what the app may restrict the SDK in; the stand-in collects nothing.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
