/*
 * findFirstPage resets pageIndex to 0, so offset is 0 * 20 = 0, and loads 20 rows; call it from a
 * coroutine.
 */
package com.solneto.wordeditor.bean.viewmodel

import androidx.lifecycle.ViewModel
import com.solneto.wordeditor.db.DocDatabase
import com.solneto.wordeditor.db.entity.DocBean

class MyDocumentViewModel(private val database: DocDatabase) : ViewModel() {
    var pageIndex = 0
    var offset = 0
    val pageSize = 20

    suspend fun findFirstPage(): List<DocBean> {
        pageIndex = 0
        offset = pageIndex * pageSize
        return database.docDao().queryPage(pageSize, offset)
    }
}
