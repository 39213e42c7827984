/*
 * Builds the home screen, which shows four asset-based templates, a featured video list fetched
 * from the network, and buttons that open documents, lessons and other screens. Setup runs once in
 * onViewCreated, where lists are wired to their injected adapters and click handlers are bound.
 * Most actions are wrapped in login, storage-permission or stage gates before an activity starts.
 * The lesson buttons read collections from the view model, which are filled only after
 * viewModel.init() at the end of setup. onResume reapplies the status bar styling on each return
 * to the screen.
 */
package com.solneto.wordeditor.ui

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.wordeditor.MainActivity
import com.solneto.wordeditor.adapter.HomeJingxuanVideoAdapter
import com.solneto.wordeditor.adapter.TemplateAdapter
import com.solneto.wordeditor.bean.viewmodel.HomeViewModel
import com.solneto.wordeditor.databinding.FragmentHomeBinding
import com.solneto.wordeditor.db.DocDatabase
import com.solneto.wordeditor.ui.editor.RichEditorActivity
import com.solneto.wordeditor.ui.filechooser.FileChooserActivity
import com.solneto.wordeditor.ui.filechooser.mediastore.FileTypeEnum
import com.solneto.wordeditor.utils.StageEnum
import com.solneto.wordeditor.utils.requestStoragePermission
import com.solneto.wordeditor.utils.startStage
import com.solneto.wordeditor.vip.FeatureEnum
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.net.officeeditor.dto.VideosByTypeDto
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivityLaunchers
import unnamed.FeatureChecker
import unnamed.FragmentUtils
import unnamed.OfficeEditorApi
import unnamed.RequestCodes
import unnamed.VideoType
import unnamed.bindClick

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {
    @Inject
    lateinit var templateAdapter: TemplateAdapter

    @Inject
    lateinit var officeEditorApi: OfficeEditorApi

    @Inject
    lateinit var homeJingxuanVideoAdapter: HomeJingxuanVideoAdapter

    @Inject
    lateinit var db: DocDatabase

    /**
     * Scoped to this fragment, so the collections it holds last as long as the fragment does.
     */
    private val viewModel by viewModels<HomeViewModel>()
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            val resources = Resources.getSystem()
            // Looks up the platform's status bar height so the root can be padded below the now
            // transparent bar.
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")

            binding.root.setPadding(0, resources.getDimensionPixelSize(id), 0, 0)
            // Called last inside apply so the transparent bar and dark font settings configured
            // above take effect.
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appNameText.text = AppUtils.getAppName()

        // 模板列表
        binding.templateList.layoutManager = GridLayoutManager(context, 2)
        binding.templateList.addItemDecoration(GridSpaceDecoration(2, 8f))
        binding.templateList.adapter = templateAdapter

        // The 0 passed here is the handler's second argument; item clicks on templates go through
        // this handler rather than an inline lambda.
        templateAdapter.setOnItemClickListener(ItemClickHandler(this, 0))

        // 精选视频
        binding.videoList.setLayoutManager(LinearLayoutManager(context))
        binding.videoList.addItemDecoration(LinearSpaceDecoration(4f, 1))
        binding.videoList.setAdapter(homeJingxuanVideoAdapter)

        // Only the position is used, and the item at that position is read back from the adapter
        // in homeFragmentItemClick.
        homeJingxuanVideoAdapter.setOnItemClickListener { _, _, position ->
            FragmentUtils.checkLoginThen(this) {
                homeFragmentItemClick(position)
            }
        }

        binding.openDocumentButton.bindClick {
            // Permission is requested before the stage gate here, while newDocument runs the stage
            // gate first and the permission inside it.
            requestStoragePermission(this, "存储权限： 用于读取sd卡中的word文档") {
                this.startStage("openDocument", StageEnum.new_doc) {
                    val activity = requireActivity()
                    val intent = Intent(activity, FileChooserActivity::class.java)
                    // The file chooser is limited to the Docx type by passing the enum name, and
                    // the result comes back under RequestCodes.DOCX.
                    intent.putExtra(FileChooserActivity.EXTRA_FILE_TYPE, FileTypeEnum.Docx.name)
                    ActivityLaunchers.start(activity, intent, RequestCodes.DOCX)
                }
            }
        }
        binding.jichuButton.bindClick {
            FragmentUtils.checkLoginThen(this) {
                // Each lesson button maps to one fixed collection index (0 to 3) and does nothing
                // until that many collections exist. For example, with only 2 loaded, the paiban
                // button at index 2 does nothing.
                if (viewModel.collections.size > 0) {
                    PlayVideoActivity.start(viewModel.collections[0])
                }
            }
        }
        binding.xingzhengButton.bindClick {
            FragmentUtils.checkLoginThen(this) {
                if (viewModel.collections.size > 1) {
                    PlayVideoActivity.start(viewModel.collections[1])
                }
            }
        }
        binding.paibanButton.bindClick {
            FragmentUtils.checkLoginThen(this) {
                if (viewModel.collections.size > 2) {
                    PlayVideoActivity.start(viewModel.collections[2])
                }
            }
        }
        binding.wenmiButton.bindClick {
            FragmentUtils.checkLoginThen(this) {
                if (viewModel.collections.size > 3) {
                    PlayVideoActivity.start(viewModel.collections[3])
                }
            }
        }
        binding.shortcutKeyButton.bindClick {
            ActivityUtils.startActivity(ShortcutKeyActivity::class.java)
        }
        binding.viewMoreTemplatesButton.bindClick {
            // 获取MainActivity的实例
            val mainActivity = activity as MainActivity?

            // 直接调用bottomBar的setSelectedIndex方法
            mainActivity?.binding?.bottomBar?.setSelectedIndex(2)

        }
        binding.newDocumentButton.bindClick {
            this.startStage("newDocument", StageEnum.new_doc) {
                requestStoragePermission(
                    this,
                    "存储权限： 用于将文档及数据保存到sd卡中，避免因清除缓存而导致数据丢失"
                ) {
                    ActivityUtils.startActivity(RichEditorActivity::class.java)
                }
            }
        }
        binding.myDocumentButton.bindClick {
            FragmentUtils.checkLoginThen(this) {
                requestStoragePermission(this, "存储权限： 用于读取用户保存到sd卡中的文档") {
                    // Users with the WORD_EDITOR feature go straight to their documents; others
                    // are checked against the local database first.
                    if (FeatureChecker.hasFeature(FeatureEnum.WORD_EDITOR.name)) {
                        ActivityUtils.startActivity(MyDocumentActivity::class.java)
                    } else {
                        lifecycleScope.launch {
                            // If the query returns at least one saved document, the list opens
                            // without the stage gate; with none, it opens only through the
                            // myDocuments stage.
                            val docs = db.docDao().queryPage(1, 0)
                            if (docs.size > 0) {
                                ActivityUtils.startActivity(MyDocumentActivity::class.java)
                            } else {
                                this@HomeFragment.startStage("myDocuments", StageEnum.new_doc) {
                                    ActivityUtils.startActivity(MyDocumentActivity::class.java)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Asks for up to 6 featured videos; on failure the server message is shown and the list
        // stays empty.
        lifecycleScope.launch {
            val response = officeEditorApi.fetchVideos(VideosByTypeDto(VideoType.FEATURED, "学习视频", 6))
            if (response.success()) {
                homeJingxuanVideoAdapter.setList(response.data!!)
            } else {
                ToastUtils.showShort(response.message)
            }
        }

        // 模板
        val jianlis = context?.assets?.list("jianli")
            ?.filterTo(ArrayList()) { it.endsWith(".jpg") }
            ?: ArrayList()

        // The seed comes from the package name's hash, so the shuffle gives the same order on
        // every launch of the same app. The home screen therefore always shows the same templates.
        Collections.shuffle(
            jianlis,
            Random(requireContext().packageName.hashCode().toLong()),
        )
        // Takes the four consecutive templates starting at INITIAL_INDEX from the shuffled list.
        val subList = jianlis.subList(INITIAL_INDEX, INITIAL_INDEX + 4)
        templateAdapter.setList(subList)

        // Runs after all click handlers are bound, so taps before it finishes see an empty or
        // short collections list and are ignored by the size checks.
        viewModel.init()
    }

    fun homeFragmentItemClick(position: Int) {
        // 打开视频
        val item: OfficeVideo = homeJingxuanVideoAdapter.getItem(position)
        val bundle = Bundle()
        // The video is handed over as a Parcelable under the key "video" for PlayVideoActivity to
        // read.
        bundle.putParcelable("video", item)
        ActivityUtils.startActivity(bundle, PlayVideoActivity::class.java)
    }

    companion object {
        /**
         * Start of the four-item window taken from the shuffled template list.
         */
        const val INITIAL_INDEX = 0
    }
}
