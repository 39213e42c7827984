// Stand-in for the payment SDKs (WeChat Pay, Alipay): billing services are not rebuilt here. It
// takes the order to pay and always answers that it was not paid, so no purchase completes.
package pay;

import android.app.Activity;

public final class PayClient {
    public static final String UNPAID = "UNPAID";

    private PayClient() {
    }

    /** Hands the order to the pay type's app and returns its answer: always UNPAID here. */
    public static String pay(Activity activity, String payType, String orderNo) {
        return UNPAID;
    }
}
