/*
 * Walks a storage-access document tree granted for treeUri and logs each .docx file found in two
 * fixed folder layouts, returning nothing to the caller. One path goes through the attachment
 * subfolder of selected folders under MicroMsg, the other reads a single receive folder. Every
 * lookup is null-safe, so a missing folder or an unreadable tree skips that branch.
 */
package com.solneto.wordeditor.ui.filechooser.saf

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.documentfile.provider.DocumentFile

private suspend fun findFiles(context: Context, treeUri: Uri) {
    val documentFile = DocumentFile.fromTreeUri(context, treeUri)
    documentFile?.let { rootFile ->
        val mm = rootFile.findFile("com.tencent.mm")
        val microMsg = mm?.findFile("MicroMsg")
        val listFiles = microMsg?.listFiles()
        // Account folders under MicroMsg have 32-character names
        listFiles
            ?.filter { it.name?.length == 32 }
            ?.map {
                // A folder without an attachment child maps to null, which the f?. call below
                // skips.
                it.findFile("attachment")
            }?.forEach { f ->
                f?.listFiles()?.filter {
                    it.isFile && it.name?.endsWith(".docx") == true
                }?.forEach {
                    Log.d("saf-wx", "file:${it.name}, type:${it.type}, uri:${it.uri} ")
                }
            }

        val mobileqq =
            rootFile.findFile("com.tencent.mobileqq")
        val qqFileRecv = mobileqq?.findFile("Tencent")?.findFile("QQfile_recv")
        val qqFiles = qqFileRecv?.listFiles()
        qqFiles?.filter {
            it.isFile && it.name?.endsWith(".docx") == true
        }?.forEach {
            Log.d("saf-qq", "file:${it.name}, type:${it.type}, uri:${it.uri} ")
        }

    }
}
