package unnamed

import android.content.Context

/** Exports a file by handing it on through the share sheet. */
object ExportUtils {
    fun export(context: Context, path: String) = ShareHelper.shareFile(context, path)
}
