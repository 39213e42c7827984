package unnamed

import android.app.Activity
import android.content.Intent

/** Starts a screen for a result from an activity. */
object ActivityLaunchers {
    fun start(activity: Activity, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
