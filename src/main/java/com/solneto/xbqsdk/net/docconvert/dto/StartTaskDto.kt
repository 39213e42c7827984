/*
 * Request body that starts a conversion task. The setters return this dto, so calls chain, as in
 * StartTaskDto(docx2doc).setInputFiles(files).
 */
package com.solneto.xbqsdk.net.docconvert.dto

import androidx.annotation.Keep

@Keep
class StartTaskDto(val convertType: ConvertTypeEnum) {
    private var inputFiles: List<TaskInputFileDto> = emptyList()
    private var convertParam: String? = null

    fun setInputFiles(files: List<TaskInputFileDto>) = apply { inputFiles = files }

    fun setConvertParam(param: String?) = apply { convertParam = param }
}
