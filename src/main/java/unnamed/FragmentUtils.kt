package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.solneto.xbqsdk.XbqSdk

/** The login gate: the block runs at once when logged in, otherwise after a successful login. */
object FragmentUtils {
    fun checkLoginThen(fragment: Fragment, block: () -> Unit) = fragment.requireActivity().loginThen(block)
}

/** The login gate on an activity: the block runs at once when logged in, otherwise after a successful login. */
fun ComponentActivity.loginThen(block: () -> Unit) {
    if (LoginUtils.isLoggedIn()) {
        block()
    } else {
        startThen(XbqSdk.getLoginIntent(this)) { ok ->
            if (ok && LoginUtils.isLoggedIn()) block()
        }
    }
}

fun Fragment.requireLogin(block: () -> Unit) = FragmentUtils.checkLoginThen(this, block)

fun runWithFragment(fragment: Fragment, block: () -> Unit) = FragmentUtils.checkLoginThen(fragment, block)

private var resultKey = 0

/** Starts the intent; onResult gets whether it came back with RESULT_OK. */
fun ComponentActivity.startThen(intent: Intent, onResult: (Boolean) -> Unit) {
    var launcher: ActivityResultLauncher<Intent>? = null
    launcher = activityResultRegistry.register("gate" + resultKey++, ActivityResultContracts.StartActivityForResult()) {
        launcher?.unregister()
        onResult(it.resultCode == Activity.RESULT_OK)
    }
    launcher.launch(intent)
}
