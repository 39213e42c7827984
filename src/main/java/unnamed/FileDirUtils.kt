package unnamed

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.util.UUID
import kotlin.random.Random

/**
 * Files of the app's own folders: new document files, copies out of the assets, seeded randoms.
 */
object FileDirUtils {
    /** A new, not yet existing .html file in the app's document folder. */
    fun newPackageDirFile(): File {
        val app = Utils.getApp()
        val dir = File(app.getExternalFilesDir(null) ?: app.filesDir, "documents")
        dir.mkdirs()
        return File(dir, UUID.randomUUID().toString() + ".html")
    }

    /** Copies the asset at assetPath to destPath; false when the asset can't be read. */
    fun copyFromAssets(assetPath: String, destPath: String): Boolean =
        ResourceUtils.copyFileFromAssets(assetPath, destPath)

    fun seededRandom(seed: Int): Random = Random(seed)
}
