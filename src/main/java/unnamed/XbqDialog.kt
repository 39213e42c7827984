package unnamed

/** A dialog the SDK shows: a() shows it, dismiss() closes it. */
interface XbqDialog {
    fun a()

    fun dismiss()
}
