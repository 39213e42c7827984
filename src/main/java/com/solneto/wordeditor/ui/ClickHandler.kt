/*
 * Routes clicks from three kinds of callbacks to the screen that owns them, casting the untyped
 * owner to the concrete type each callback expects. List item clicks branch on kind: 0 passes the
 * position to HomeFragment, and any other value treats owner as PlayVideoActivity and plays the
 * chosen recommended video. Child clicks expect a StorageFileFragment owner, and toolbar menu
 * clicks expect a DevInfoActivity. An owner of the wrong type throws ClassCastException at the
 * cast, so an instance must only be registered for the callbacks that match its owner.
 */
package com.solneto.wordeditor.ui

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.ui.filechooser.FileChooserActivity
import com.solneto.wordeditor.ui.filechooser.StorageFileFragment
import com.solneto.wordeditor.utils.StageEnum
import com.solneto.wordeditor.utils.requireVip
import com.solneto.xbqsdk.R as XbqSdkR
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import unnamed.ClipboardHelper
import unnamed.runWithFragment

class ClickHandler(
    val owner: Any,
    val kind: Int // item clicks: 0 = HomeFragment list, otherwise PlayVideoActivity recommend list
) : OnItemClickListener, OnItemChildClickListener, Toolbar.OnMenuItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        when (kind) {
            0 -> {
                val f = owner as HomeFragment
                runWithFragment(f) {
                    f.homeFragmentItemClick(position)
                }
            }

            else -> {
                val activity = owner as PlayVideoActivity
                // The item is read from the activity's own recommendVideoAdapter, not from the
                // adapter argument, so position must index that list; the cast fails if the item
                // is not an OfficeVideo.
                val currentItem = activity.recommendVideoAdapter.getItem(position) as OfficeVideo
                if (currentItem.isNeedVip)
                    requireVip(
                        activity,
                        "recommendVideoItemClick",
                        StageEnum.others
                    ) {
                        // For items that need VIP, playback is handed to requireVip as its
                        // callback; other items play directly below.
                        activity.playVideo(currentItem)
                    }
                else
                    activity.playVideo(currentItem)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val f = owner as StorageFileFragment
        val currentItem = f.fileAdapter.getItem(position)
        // Only the btnOpen child reacts; clicks on other child views do nothing after the item
        // lookup.
        if (v.id == R.id.btnOpen) {
            // requireActivity throws if the fragment is detached, and the cast requires the host
            // to be a FileChooserActivity.
            val activity = f.requireActivity()
            (activity as FileChooserActivity).selectFile(currentItem)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = owner as DevInfoActivity
        when (item.itemId) {
            // Copies the text currently shown in tvInfo; any other menu id does nothing.
            XbqSdkR.id.action_copy -> activity.binding.tvInfo.text.toString()
                .let {
                    ClipboardHelper.copyText(
                        activity,
                        it
                    )
                }
        }
        // Returns true for every item, so even unmatched ids count as handled.
        return true
    }
}
