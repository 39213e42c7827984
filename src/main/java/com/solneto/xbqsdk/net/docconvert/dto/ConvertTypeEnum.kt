/*
 * The document conversions a task can run, each named as source2target, such as doc2docx.
 */
package com.solneto.xbqsdk.net.docconvert.dto

enum class ConvertTypeEnum { doc2docx, docx2doc, docx2html, html2docx, excel2pdf, ppt2pdf, pdf2image }
