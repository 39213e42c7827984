package unnamed

import com.kongzue.dialogx.dialogs.BottomMenu
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import javax.inject.Inject

/** Tells whether WeChat, which WeChat Pay needs, is installed. */
class WxEnvChecker @Inject constructor() {
    fun isWxInstalled(): Boolean = try {
        XbqSdk.getApplication().packageManager.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (e: Exception) {
        false
    }
}

/** Chooses a pay type (WeChat Pay only where WeChat is installed) and hands it to the callback. */
class PayFlow(private val wxEnvChecker: WxEnvChecker) {
    private var payTypes = listOf<PayTypeEnum>()
    private var callback: ((PayTypeEnum) -> Unit)? = null

    fun prepare() {
        payTypes = PayTypeEnum.values().filter { it != PayTypeEnum.WXPAY || wxEnvChecker.isWxInstalled() }
    }

    fun setCallback(callback: (PayTypeEnum) -> Unit) {
        this.callback = callback
    }

    /** With one pay type it is taken at once; otherwise the user picks one. */
    fun start() {
        if (payTypes.size == 1) {
            callback?.invoke(payTypes[0])
            return
        }
        val names = payTypes.map { if (it == PayTypeEnum.WXPAY) "微信支付" else "支付宝支付" }
        BottomMenu.show(names.toTypedArray()).setOnMenuItemClickListener { _, _, index ->
            callback?.invoke(payTypes[index])
            false
        }
    }
}
