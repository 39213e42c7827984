package unnamed

import androidx.fragment.app.Fragment
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/** A fragment's component: the application's one, reached through the fragment's host. */
class FragmentComponents(private val fragment: Fragment) {
    fun generatedComponent(): Any {
        Preconditions.checkState(fragment.host != null, "Hilt Fragments must be attached before creating the component.")
        return (fragment.requireActivity().application as GeneratedComponentManager<*>).generatedComponent()
    }
}
