/*
 * Loads the home-screen collections through OfficeEditorApi into a plain field. init launches the
 * request in viewModelScope and returns its Job. collections stays empty until that job finishes,
 * and a failed response shows its message as a toast and resets the field to empty. Callers should
 * wait on the job before reading.
 */
package com.solneto.wordeditor.bean.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionsByTypeDto
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import kotlinx.coroutines.launch
import unnamed.CollectionType
import unnamed.OfficeEditorApi

class HomeViewModel(private val officeEditorApi: OfficeEditorApi) : ViewModel() {
    var collections: List<OfficeVideoCollection> = emptyList()

    fun init() = viewModelScope.launch {
        officeEditorApi.fetchCollections(
            CollectionsByTypeDto(
                CollectionType.HOME,
                "首页4个",
                4
            )
        ).apply {
            if (success()) {
                collections = data!!
            } else {
                ToastUtils.showShort(message)
                collections = emptyList()
            }
        }
    }
}
