package com.solneto.wordeditor.ui.filechooser.mediastore

/** The kinds of file the chooser lists: their extensions and MIME types. */
enum class FileTypeEnum(val extensions: List<String>, val mimeTypes: List<String>) {
    Docx(listOf("docx"), listOf("application/vnd.openxmlformats-officedocument.wordprocessingml.document"));

    fun accepts(file: java.io.File) = file.isFile && file.extension.lowercase() in extensions
}
