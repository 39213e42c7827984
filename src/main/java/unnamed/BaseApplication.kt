/*
 * Creates the Dagger component lazily, once, for Hilt, and initialises the utility and dialog
 * libraries at startup.
 */
package unnamed

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX
import dagger.hilt.internal.GeneratedComponentManager

open class BaseApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * Built on first access and reused afterwards.
     */
    val component: AppComponent by lazy { DaggerAppComponent.factory().create(this) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
    }
}
