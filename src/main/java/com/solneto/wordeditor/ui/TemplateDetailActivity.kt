/*
 * Shows one document template. Launcher.start passes a thumbnail file name, and the screen copies
 * that image and the matching .docx from the jianli asset folder into a word_template directory.
 * It then shows the image and exports the .docx on request. getTemplateFiles does the copying and
 * is called at creation and again on each export tap, so a file deleted in the meantime is copied
 * back.
 */
package com.solneto.wordeditor.ui

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ktx.immersionBar
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.ActivityTemplateDetailBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import unnamed.ExportUtils
import unnamed.FileDirUtils
import unnamed.PathUtils
import unnamed.bind

/** 模板 */
@AndroidEntryPoint
class TemplateDetailActivity : VBActivity<ActivityTemplateDetailBinding>() {
    companion object Launcher {
        fun start(docThumbnail: String) {
            val bundle = Bundle()
            bundle.putString("doc_thumbnail", docThumbnail)
            ActivityUtils.startActivity(bundle, TemplateDetailActivity::class.java)
        }
    }

    /**
     * The name is read once, on first use, and a missing extra gives an empty name.
     */
    val docThumbnail by lazy { intent.getStringExtra("doc_thumbnail") ?: "" }

    fun getTemplateFiles(): Pair<File, File> {
        val subDir = "word_template"
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files directory is used instead.
        var targetDir = getExternalFilesDir(subDir)
        if (targetDir == null) {
            targetDir = File(filesDir, subDir)
        }
        targetDir.mkdirs()

        val thumbnailTargetFile = File(targetDir, docThumbnail)
        // An existing copy is kept, so each asset is copied only once and a file changed on disk
        // is not overwritten.
        if (!thumbnailTargetFile.exists()) {
            FileDirUtils.copyFromAssets("jianli/$docThumbnail", thumbnailTargetFile.absolutePath)
        }

        // The document name comes from the thumbnail name, so "cv01.jpg" becomes "cv01.docx".
        // Every ".jpg" in the name is replaced, not only the one at the end.
        val docName = docThumbnail.replace(".jpg", ".docx")
        val templateTargetFile = File(targetDir, docName)
        if (!templateTargetFile.exists()) {
            FileDirUtils.copyFromAssets(PathUtils.join("jianli/", docName), templateTargetFile.absolutePath)
        }

        return Pair(thumbnailTargetFile, templateTargetFile)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 状态栏、标题栏的配置
        immersionBar {
            titleBar(R.id.statusbar)
            autoDarkModeEnable(true)
        }

        // 点击事件
        binding.run {
            btnBack.bind { finish() }
            btnExport.bind {
                ExportUtils.export(this@TemplateDetailActivity, getTemplateFiles().second.absolutePath)
            }
        }

        // 展示图片
        val templateFiles = getTemplateFiles()
        val thumbnailFile = templateFiles.first
        Glide.with(this)
            .asDrawable()
            .load(thumbnailFile)
            .into(binding.ivThumbnail)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
