package unnamed

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object IntentUtils {
    fun asList(vararg permissions: String): List<String> = permissions.toList()

    /** The battery-optimisation whitelist request when asked for, else the app's settings page. */
    fun buildPermissionIntent(context: Context, permissions: List<String>): Intent =
        if (Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS in permissions)
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
        else appDetailsIntent(context)

    fun appDetailsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
}

object ResultStarter {
    class ActivityDelegate(val activity: Activity)

    /** Starts for a result; where the system has no such screen, the app's settings page opens. */
    fun startForResult(delegate: ActivityDelegate, intent: Intent, requestCode: Int) {
        try {
            delegate.activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            delegate.activity.startActivityForResult(IntentUtils.appDetailsIntent(delegate.activity), requestCode)
        }
    }
}

/** Background running is allowed on the app's own settings page. */
object BackgroundPermissionHelper {
    fun open(activity: Activity) {
        activity.startActivity(IntentUtils.appDetailsIntent(activity))
    }
}
