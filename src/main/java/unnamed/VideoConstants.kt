package unnamed

/** The values the video catalogue's requests name. */
object CollectionType {
    const val HOME = "HOME"
}

object CollectionCategory {
    const val DEFAULT = "DEFAULT"
}

object VideoType {
    const val FEATURED = "FEATURED"
}

object RecommendConstants {
    const val WORD_EDITOR = "WORD_EDITOR"
}
