/*
 * Plays an office video with a horizontal strip of the other videos in its collection and a
 * two-column grid of related recommendations. The screen starts either from a specific video or
 * from a collection alone; the latter picks the collection's first video once the list arrives.
 * Both lists are fetched in coroutines on the lifecycle scope, so results land on the main thread
 * and are dropped if the activity is destroyed. currentVideo and the play-list adapter's
 * selectedVideo together mark what is playing, and showVideo keeps them in step. User-info events
 * redraw the VIP badges.
 */
package com.solneto.wordeditor.ui

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.adapter.CollectionPlayListAdapter
import com.solneto.wordeditor.adapter.RecommendVideoAdapter
import com.solneto.wordeditor.databinding.ActivityPlayVideoBinding
import com.solneto.wordeditor.vip.FeatureEnum
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionVideosDto
import com.solneto.xbqsdk.net.officeeditor.dto.RelatedRecommendVideosDto
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.OfficeEditorApi
import unnamed.RecommendConstants
import unnamed.onClick

@AndroidEntryPoint
class PlayVideoActivity : Hilt_PlayVideoActivity<ActivityPlayVideoBinding>() {
    companion object Launcher {
        /**
         * Only the collection goes into the extras, so screens opened this way start with no
         * currentVideo and take the collection-first path in onCreate.
         */
        fun start(videoCollection: OfficeVideoCollection) {
            ActivityUtils.startActivity(Bundle().apply {
                putParcelable("videoCollection", videoCollection)
            }, PlayVideoActivity::class.java)
        }
    }

    @Inject
    lateinit var officeEditorApi: OfficeEditorApi

    /**
     * Null until a video is passed in or the collection load chooses one; loadCollectionsVideos
     * checks it to decide whether to auto-select.
     */
    var currentVideo: OfficeVideo? = null
    var currentCollection: OfficeVideoCollection? = null

    @Inject
    lateinit var playListAdapter: CollectionPlayListAdapter

    @Inject
    lateinit var recommendVideoAdapter: RecommendVideoAdapter

    override fun useEventBus() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.bg)
            statusBarDarkFont(true)
            init()
        }
        currentVideo = intent.getParcelableExtra("video")
        currentCollection = intent.getParcelableExtra("videoCollection")

        binding.btnBack.onClick {
            finish()
        }

        binding.recyclerCurrentCollection.apply {
            adapter = playListAdapter
            layoutManager = LinearLayoutManager(
                this@PlayVideoActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            addItemDecoration(LinearSpaceDecoration(8f, RecyclerView.HORIZONTAL))
            playListAdapter.setOnItemClickListener(ItemClickHandler(this@PlayVideoActivity, 1))
        }

        binding.recyclerRecommend.apply {
            adapter = recommendVideoAdapter
            layoutManager = GridLayoutManager(this@PlayVideoActivity, 2)
            addItemDecoration(GridSpaceDecoration(2, 8f))
            recommendVideoAdapter.setOnItemClickListener(ClickHandler(this@PlayVideoActivity, 1))
        }
        // A passed video wins and loads its own collection and recommendations; with neither
        // extra, nothing is fetched and the screen stays empty.
        if (currentVideo != null) {
            playVideo(currentVideo!!)
        } else {
            currentCollection?.also {
                loadCollectionsVideos(it.id)
            }
        }

        binding.adBanner.loadAd("playvideo", this)
    }

    /**
     * Full switch: unlike showVideo, it also refetches the collection by the video's collectionId
     * and its recommendations.
     */
    fun playVideo(video: OfficeVideo) {
        currentVideo = video
        showVideo(video)
        loadCollectionsVideos(video.collectionId)
        loadRecommendVideos(video)
        binding.tvVideoTitle.text = video.title
    }

    fun showVideo(video: OfficeVideo) {
        binding.videoPlayer.setUp(video.url, video.title)
        Glide.with(this)
            .load(Uri.parse(video.thumbnail))
            .into(binding.videoPlayer.posterImageView)
        binding.videoPlayer.startVideoAfterPreloading()
        // Both the old and the new rows are refreshed so the highlight moves without redrawing the
        // whole list.
        playListAdapter.also {
            val lastVideo = it.selectedVideo
            it.selectedVideo = video
            if (lastVideo != null)
                it.notifyVideoChanged(lastVideo)
            it.notifyVideoChanged(video)
        }
        binding.tvVideoTitle.text = video.title
    }

    /**
     * Called from onCreate and every playVideo, so the strip is rebuilt on each full switch.
     */
    private fun loadCollectionsVideos(videoCollectionId: Long) {
        lifecycleScope.launch {
            val videos = officeEditorApi.collectionVideos(CollectionVideosDto(videoCollectionId))
            // On success data is asserted non-null; a null payload would throw inside the
            // coroutine.
            if (videos.success()) {
                // VIP marks only count while charging is switched on
                videos.data!!.forEach { video ->
                    video.isNeedVip =
                        video.isNeedVip && AppConfig.isSysConfigOn(SysConfigEnum.IS_CHARGE)
                }
                playListAdapter.setList(videos.data!!)
                // Auto-selects only when nothing is playing yet and the list has items, and then
                // loads recommendations itself, since playVideo was never called on this path.
                if (currentVideo == null && videos.data!!.isNotEmpty()) {
                    currentVideo = videos.data!!.first()
                    showVideo(currentVideo!!)
                    loadRecommendVideos(currentVideo!!)
                }
                // Gives -1 when no video is selected or the selected id is not in this collection,
                // e.g. selected id 42 against ids [7, 9] yields -1 and no scroll.
                val index =
                    playListAdapter.data.indexOfFirst { x -> playListAdapter.selectedVideo != null && x.id == playListAdapter.selectedVideo!!.id }
                if (index != RecyclerView.NO_POSITION) {
                    binding.recyclerCurrentCollection.scrollToPosition(index)
                } else {
                    LogUtils.d("selected index is -1")
                }
            } else {
                ToastUtils.showShort(videos.message)
            }
        }
    }

    private fun loadRecommendVideos(video: OfficeVideo) {
        lifecycleScope.launch {
            // Asks for up to 6 videos related to this one; a successful reply replaces the whole
            // grid.
            val recommendVideos = officeEditorApi.relatedRecommendVideos(
                RelatedRecommendVideosDto(
                    RecommendConstants.WORD_EDITOR, video.id, 6
                )
            )
            if (recommendVideos.success()) {
                recommendVideoAdapter.setList(recommendVideos.data!!)
            } else {
                ToastUtils.showShort(recommendVideos.message)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        playListAdapter.also {
            // The badge shows only while charging is on and the user lacks the word-editor
            // feature, e.g. charging on with the feature held gives false.
            it.showVipLogo =
                AppConfig.isSysConfigOn(SysConfigEnum.IS_CHARGE) && !AppConfig.hasFeature(
                    FeatureEnum.WORD_EDITOR.name
                )
            // Every row is redrawn because the flag affects all items at once.
            it.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops and frees playback whenever the screen leaves the foreground, so audio does not
        // continue in the background.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // The player gets the first chance to consume back, such as leaving full screen; only
        // otherwise does the activity close.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
}
