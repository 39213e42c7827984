package unnamed

import com.blankj.utilcode.util.FileIOUtils
import java.io.File

/**
 * Reads and writes whole files (the editor's HTML, inserted images) over utilcode's FileIOUtils.
 */
object TextFileUtils {
    fun readFile2String(path: String): String = FileIOUtils.readFile2String(path) ?: ""

    fun writeFileFromString(file: File?, content: String, append: Boolean): Boolean =
        FileIOUtils.writeFileFromString(file, content, append)

    fun readFile2Bytes(file: File?): ByteArray = FileIOUtils.readFile2BytesByStream(file) ?: ByteArray(0)
}
