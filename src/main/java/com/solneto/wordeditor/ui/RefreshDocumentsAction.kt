package com.solneto.wordeditor.ui

import androidx.lifecycle.ViewModelProvider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solneto.wordeditor.bean.viewmodel.MyDocumentViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The documents list's reload on pull-to-refresh: the first page again, then the refresh ends.
 */
internal class RefreshDocumentsAction(val activity: MyDocumentActivity, val refreshLayout: RefreshLayout) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.adapter.setList(ViewModelProvider(activity).get(MyDocumentViewModel::class.java).findFirstPage())
        refreshLayout.finishRefresh()
    }
}
