/*
 * Shows the user's saved documents as a paged list read from the document database. A first page
 * is loaded when the screen is created, and further pages are appended through the refresh
 * layout's load-more callback, with the view model's pageIndex, pageSize and offset carrying the
 * paging state between calls. A long press opens a bottom sheet: share makes sure a converted docx
 * file exists before passing it to ShareHelper, and delete asks for confirmation, then removes the
 * row, both files and the list item. DeleteDocumentEvent and NewDocumentEvent from the event bus
 * keep the list in step with changes posted on the bus.
 */
package com.solneto.wordeditor.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.adapter.MyDocumentAdapter
import com.solneto.wordeditor.bean.event.DeleteDocumentEvent
import com.solneto.wordeditor.bean.event.NewDocumentEvent
import com.solneto.wordeditor.bean.viewmodel.MyDocumentViewModel
import com.solneto.wordeditor.databinding.ActivityMyDocumentBinding
import com.solneto.wordeditor.db.DocDatabase
import com.solneto.wordeditor.db.entity.DocBean
import com.solneto.wordeditor.utils.StageEnum
import com.solneto.wordeditor.utils.runWithStage
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.util.coroutine.runTask
import com.solneto.xbqsdk.util.coroutine.tasks
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CancelButtonListener
import unnamed.DocConverter
import unnamed.ItemClickHandler
import unnamed.ShareHelper
import unnamed.click
import java.io.File
import javax.inject.Inject

class MyDocumentActivity : Hilt_MyDocumentActivity<ActivityMyDocumentBinding>() {

    private val viewModel by viewModels<MyDocumentViewModel>()

    @Inject
    lateinit var db: DocDatabase

    @Inject
    lateinit var adapter: MyDocumentAdapter

    @Inject
    lateinit var docConvert: DocConverter
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply { transparentStatusBar() }.init()
        binding.btnBack.click {
            finish()
        }
        with(binding.recyclerView) {
            adapter = this@MyDocumentActivity.adapter
            layoutManager = LinearLayoutManager(this@MyDocumentActivity)
            addItemDecoration(LinearSpaceDecoration(4f, 1))
            // Taps go to ItemClickHandler with this activity and the value 1, and long presses go
            // to OptionListener, which builds the options sheet.
            this@MyDocumentActivity.adapter.setOnItemClickListener(ItemClickHandler(this@MyDocumentActivity, 1))
            this@MyDocumentActivity.adapter.setOnItemLongClickListener(OptionListener(this@MyDocumentActivity))
        }
        with(binding.refreshLayout) {
            // Pull-to-refresh is off, so the layout only drives paging through load-more.
            setEnableRefresh(false)
            setOnLoadMoreListener(LoadMoreListener(this@MyDocumentActivity))
        }
        lifecycleScope.launch {
            // findFirstPage is a suspend call, so it runs in lifecycleScope, and the list is
            // filled on the main thread once the call returns.
            val data = viewModel.findFirstPage()
            // The no-data layout shows whenever the list is empty, also once its last document is
            // deleted; an empty first page leaves load-more disabled.
            adapter.setEmptyView(R.layout.recycle_no_data)
            if (data.size > 0) {
                binding.refreshLayout.setEnableLoadMore(true)
                adapter.setList(data)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
            }
        }
        binding.bannerView.loadAd("mydocuments", this)
    }



    /**
     * Matches by id rather than by equality, so a DocBean instance carried by the event still
     * finds its row even if it is not the object the adapter holds; with no match the list is left
     * as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDocumentDelete(event: DeleteDocumentEvent) {
        adapter.data.find { it.id == event.data.id }?.let { doc ->
            val position = adapter.data.indexOf(doc)
            if (position != -1) {
                adapter.removeAt(position)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewDocument(event: NewDocumentEvent) {
        // Appends the new document at the end of the list, with no re-sorting and no check for a
        // duplicate id.
        adapter.addData(event.data)
    }

    /**
     * Builds a fresh bottom sheet on every long press and hands the same sheet to the share,
     * delete and cancel handlers so each can dismiss it; returning true marks the long press as
     * handled.
     */
    private inner class OptionListener(private val context: Context) :
        OnItemLongClickListener {
        override fun onItemLongClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ): Boolean {
            // The cast holds because onCreate sets this listener on the MyDocumentAdapter.
            val item = (adapter as MyDocumentAdapter).getItem(position)!!
            val bottomSheetDialog = BottomSheetDialog(
                context, R.style.BottomSheetDialog
            )
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.bottom_sheet_document_options, null)
            bottomSheetDialog.setContentView(dialogView)
            dialogView.findViewById<View>(R.id.btn_share)!!.click(ShareItemClick(bottomSheetDialog, item))
            dialogView.findViewById<View>(R.id.btn_delete)!!.click(DeleteItemClick(bottomSheetDialog, item))
            dialogView.findViewById<View>(R.id.btn_cancel)!!.click(DismissClick(bottomSheetDialog))
            bottomSheetDialog.show()
            return true
        }
    }

    /**
     * The page advances before the query runs; for example, with pageIndex 0 and pageSize 20, the
     * call sets pageIndex to 1 and offset to 20, so rows 20 to 39 are requested.
     */
    private suspend fun loadMore(layout: SmartRefreshLayout) {
        viewModel.offset = ++viewModel.pageIndex * viewModel.pageSize
        with(viewModel) {
            val data = db.docDao().queryPage(pageSize, offset)
            // The loading footer is stopped before the result is checked, so it stops whether or
            // not rows came back; an empty page then turns load-more off, and nothing in this
            // screen turns it back on.
            layout.finishLoadMore()
            if (data.size == 0) {
                //全部加载完成
                layout.setEnableLoadMore(false)
            } else {
                adapter.run {
                    addData(data)
                }
            }
        }
    }

    /**
     * Handler for the cancel button; it only closes the sheet.
     */
    class DismissClick(private val dialog: BottomSheetDialog) : (View) -> Unit {
        override fun invoke(view: View) {
            dialog.dismiss()
        }
    }

    /**
     * Closes the sheet first, then shows a confirm dialog; only its positive button leads to
     * deletion, through DeleteDocumentListener.
     */
    inner class DeleteItemClick(private val dialog: BottomSheetDialog,private val item: DocBean) : (View) -> Unit{
        override fun invoke(view: View) {
            dialog.dismiss()
            val builder = AlertDialog.Builder(this@MyDocumentActivity)
                .setMessage("确认要删除？")
            builder.setPositiveButton(
                R.string.confirm, DeleteDocumentListener(dialog, this@MyDocumentActivity, item)
            )
                .setNegativeButton(R.string.cancel, CancelButtonListener.INSTANCE)
                .show()
        }
    }

    inner class ShareItemClick(private val dialog: BottomSheetDialog, private val item: DocBean) : (View) -> Unit{
        override fun invoke(view: View) {
            dialog.dismiss()
            runWithStage("shareDocument", StageEnum.export) {
                tasks {
                    val dialog = WaitDialog.show("正在读取文件,请稍候")
                    // A docx path without the _real suffix is renamed: the old file is deleted,
                    // a/b.docx becomes a/b_real.docx, and the row is saved inside runTask, so a
                    // later share of this document skips this step.
                    if (!item.docxPath.endsWith("_real.docx")) {
                        FileUtils.delete(item.docxPath)
                        item.docxPath = item.docxPath.replace(".docx", "_real.docx")
                        runTask {
                            db.docDao().update(item)
                        }
                    }
                    // The conversion from item.path into docxPath runs only when FileUtils.isFileExists returns
                    // false for the target path.
                    if (!FileUtils.isFileExists(item.docxPath)) {
                        // On a failed conversion, the wait dialog is closed and the converter's
                        // message is shown, and return@tasks leaves the block before the share.
                        val response = docConvert.convert(File(item.path), File(item.docxPath))
                        if (!response.success()) {
                            dialog.doDismiss()
                            ToastUtils.showShort(response.message)
                            return@tasks
                        }
                    }
                    dialog.doDismiss()
                    // Shares the file at docxPath, whether it already existed or was just
                    // converted.
                    ShareHelper.shareFile(this@MyDocumentActivity, item.docxPath)
                }
            }
        }
    }

    /**
     * Deletes the row first, then the source file and its converted docx, and last the list item;
     * indexOf finds the item because it is the object the adapter returned to OptionListener.
     */
    private suspend fun deleteDocument(item: DocBean) {
        db.docDao().delete(item)
        FileUtils.delete(item.path)
        FileUtils.delete(item.docxPath)
        val position = adapter.data.indexOf(item)
        if (position != -1) {
            adapter.removeAt(position)
        }
    }

    /**
     * Holds the activity as a field and launches loadMore in its lifecycleScope, so a page query
     * still pending is cancelled when the activity is destroyed; the cast holds because the
     * listener is only set on binding.refreshLayout.
     */
    private class LoadMoreListener(private val activity: MyDocumentActivity) :
        OnLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            activity.lifecycleScope.launch {
                activity.loadMore(refreshLayout as SmartRefreshLayout)
            }
        }
    }

    /**
     * Runs when the confirm button is pressed; it dismisses the bottom sheet and launches
     * deleteDocument in a coroutine, because that database and file work is done in suspend code.
     */
    private inner class DeleteDocumentListener(private val bottomSheetDialog: BottomSheetDialog, private val activity: MyDocumentActivity, private val item: DocBean) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            bottomSheetDialog.run {
                dismiss()
            }
            activity.lifecycleScope.launch {
                deleteDocument(item)
            }
        }
    }
}
