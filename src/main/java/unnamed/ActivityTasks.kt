package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import javax.inject.Inject

object ActivityTasks {
    /** Runs [block] unless [activity] is already finishing or gone. */
    fun runWith(activity: Activity, block: () -> Unit) {
        if (!activity.isFinishing && !activity.isDestroyed) block()
    }
}

/** What the SDK sets up once the user has agreed to the privacy policy. */
object SdkInitializer {
    fun init(context: Context) = Utils.init(context.applicationContext as Application)
}

class AppHelper @Inject constructor()
