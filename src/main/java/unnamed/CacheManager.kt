package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.XbqSdk
import java.io.File

object ContextUtils {
    /** The app's own working folder; it holds nothing the user saved. */
    fun getAppDir(context: Context): File = context.getDir("app", Context.MODE_PRIVATE)
}

/** An in-app cache kept in a folder: its size and clearing it. */
class CacheManager(val dir: File) {
    fun size(): Long = FileUtils.getDirSize(dir)

    fun clear() {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    companion object {
        private val instance by lazy { CacheManager(File(XbqSdk.getApplication().filesDir, "cache")) }
        fun get() = instance
    }
}

class DatabaseManager private constructor() {
    val cache = CacheManager(File(XbqSdk.getApplication().filesDir, "db_cache"))

    companion object {
        private val instance by lazy { DatabaseManager() }
        fun get() = instance
    }
}

fun Long.formatSize(): String = when {
    this < 1024 -> "${this}B"
    this < 1024 * 1024 -> String.format("%.2fKB", this / 1024.0)
    this < 1024 * 1024 * 1024 -> String.format("%.2fMB", this / 1024.0 / 1024)
    else -> String.format("%.2fGB", this / 1024.0 / 1024 / 1024)
}

/** The name MineFragment gives CancelButtonListener. */
val DialogCancelListener: DialogInterface.OnClickListener = CancelButtonListener.INSTANCE

/** Clears what the confirmation counted: the three folders and the two in-app caches. */
class ClearCacheListener(val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val context = fragment.requireContext()
        listOfNotNull(ContextUtils.getAppDir(context), context.cacheDir, context.externalCacheDir)
            .forEach { CacheManager(it).clear() }
        CacheManager.get().clear()
        DatabaseManager.get().cache.clear()
        ToastUtils.showShort("缓存已清除")
    }
}
