package unnamed

object CountFormatter {
    /** A learner count as shown under a video: plain below ten thousand, else in 万 with one decimal. */
    fun formatCount(count: Long): String =
        if (count < 10000) count.toString() else "%.1f万".format(count / 10000.0)
}
