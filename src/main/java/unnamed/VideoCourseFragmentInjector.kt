package unnamed

import com.solneto.wordeditor.ui.VideoCourseFragment

/** What Hilt_VideoCourseFragment asks of the component. */
interface VideoCourseFragmentInjector {
    fun injectVideoCourseFragment(fragment: VideoCourseFragment)
}
