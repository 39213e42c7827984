/*
 * Declared to return document files, but every call throws NullPointerException.
 */
package com.solneto.wordeditor.ui.filechooser.saf

import androidx.documentfile.provider.DocumentFile

private suspend fun findWxQQFiles(): ArrayList<DocumentFile> {
    throw NullPointerException()
}
