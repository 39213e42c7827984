package unnamed

/** A dialog the SDK shows: show() shows it, dismiss() closes it. */
interface XbqDialog {
    fun show()

    fun dismiss()
}
