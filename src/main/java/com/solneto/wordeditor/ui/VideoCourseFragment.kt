/*
 * Lists the video course collections fetched from OfficeEditorApi in a vertical list.
 * onViewCreated loads an ad, adds spacing, and attaches the injected collection adapter with a
 * ListEventHandler of kind 1. It then starts loadVideoCollections in the fragment's
 * lifecycleScope. The fragment also overrides useEventBus to return true and subscribes to
 * UserInfoChanged on the main thread, running the same load again for every such event. On resume
 * it sets a transparent status bar with light icons.
 */
package com.solneto.wordeditor.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.wordeditor.adapter.JinxuanCollectionsAdapter
import com.solneto.wordeditor.databinding.FragmentVideoCourseBinding
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionsByTypeDto
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CollectionCategory
import unnamed.OfficeEditorApi

@AndroidEntryPoint
class VideoCourseFragment : Hilt_VideoCourseFragment<FragmentVideoCourseBinding>() {

    companion object {
        const val initialPosition = 0
    }

    @Inject
    lateinit var officeEditorApi: OfficeEditorApi

    @Inject
    lateinit var collectionAdapter: JinxuanCollectionsAdapter

    override fun onResume() {
        super.onResume()
        with(ImmersionBar.with(this)) {
            statusBarColorInt(Color.TRANSPARENT)
            statusBarDarkFont(false)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adview.loadAd("videoCourseFragment", requireActivity())
        
        binding.videoCollectionList.layoutManager = LinearLayoutManager(context)
        binding.videoCollectionList.addItemDecoration(LinearSpaceDecoration(8.0f, 1))
        binding.videoCollectionList.adapter = collectionAdapter
        collectionAdapter.setOnItemClickListener(ListEventHandler(this, 1));

        // A coroutine launched in lifecycleScope is cancelled when the fragment is destroyed, so a
        // pending load cannot outlive the screen.
        lifecycleScope.launch {
            loadVideoCollections()
        }
    }

    private suspend fun loadVideoCollections() {
        // The request asks for DEFAULT-category collections under the label 学习视频, passing 10 as
        // the third argument.
        val response =
            officeEditorApi.getCollectionsByType(
                CollectionsByTypeDto(
                    CollectionCategory.DEFAULT,
                    "学习视频",
                    10
                )
            )
        if (response.success()) {
            // On success the old items are cleared before setList; data!! throws
            // NullPointerException if a successful response carries null data.
            collectionAdapter.data.clear()
            collectionAdapter.setList(response.data!!)
        } else ToastUtils.showShort(response.message)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(userInfoChanged: UserInfoChanged) {
        // Each UserInfoChanged event starts a fresh load, which replaces the list once it
        // succeeds.
        lifecycleScope.launch {
            loadVideoCollections()
        }
    }
}
