package unnamed

/** Joins asset path parts with a single '/'. */
object PathUtils {
    fun join(parent: String, child: String): String = parent.trimEnd('/') + "/" + child.trimStart('/')
}
