package unnamed

import kotlin.random.Random

object FileDirUtils {
    /** The same seed gives the same sequence, so a list row shows the same numbers on every bind. */
    fun seededRandom(seed: Int): Random = Random(seed)
}
