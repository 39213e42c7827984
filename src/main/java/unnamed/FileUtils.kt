package unnamed

import java.io.File

/**
 * File operations of the editor and the cache size of the mine tab, over utilcode's FileUtils.
 */
object FileUtils {
    fun delete(path: String): Boolean = com.blankj.utilcode.util.FileUtils.delete(path)

    fun copyDir(src: File, dest: File): Boolean = com.blankj.utilcode.util.FileUtils.copy(src, dest)

    fun copyFile(src: File, dest: File): Boolean = com.blankj.utilcode.util.FileUtils.copy(src, dest)

    fun getFileByPath(path: String?): File? = com.blankj.utilcode.util.FileUtils.getFileByPath(path)

    /** Bytes held by the folder and everything below it; 0 for null or a missing folder. */
    fun getDirSize(dir: File?): Long = dir?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0
}
