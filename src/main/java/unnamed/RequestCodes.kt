package unnamed

/** Request codes of the screens started for a result. */
object RequestCodes {
    const val DOCX = 1001
}
