package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/** A fragment's component: the application's one, reached through the fragment's host. */
class FragmentComponents(private val fragment: Fragment) {
    fun generatedComponent(): Any {
        Checks.checkState(fragment.host != null, "Hilt Fragments must be attached before creating the component.")
        return (fragment.requireActivity().application as ComponentHolder).generatedComponent()
    }

    companion object {
        @JvmStatic
        fun findActivity(context: Context): Context = FragmentComponentManager.findActivity(context)
    }
}
