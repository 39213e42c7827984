/*
 * Builds ViewModelProvider factories that construct three view models with arguments taken from
 * the host activity or the application's component, and pass every other class to the delegate. A
 * fragment gets its activity's factory, so both resolve arguments through the same activity.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solneto.wordeditor.bean.viewmodel.MineViewModel
import com.solneto.wordeditor.bean.viewmodel.HomeViewModel
import com.solneto.wordeditor.bean.viewmodel.MyDocumentViewModel

/** Creates the app's view models with their constructor arguments; others go to the default factory. */
object ViewModelFactories {
    /**
     * requireActivity throws if the fragment is not attached, so call this only after attachment.
     */
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        getActivityFactory(fragment.requireActivity(), delegate)

    @JvmStatic
    fun getActivityFactory(activity: Activity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Read on each create call; the application must be a BaseApplication or this cast
                // throws.
                val component = (activity.application as BaseApplication).component
                // Matches the exact class, so a subclass of a listed view model goes to the
                // delegate.
                return when (modelClass) {
                    MyDocumentViewModel::class.java -> MyDocumentViewModel(component.docDatabase())
                    MineViewModel::class.java -> MineViewModel(activity)
                    HomeViewModel::class.java -> HomeViewModel(component.officeEditorApi())
                    else -> delegate.create(modelClass)
                } as T
            }
        }
}
