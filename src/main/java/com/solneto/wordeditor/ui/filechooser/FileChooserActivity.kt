/*
 * Shows three pager tabs of file sources and turns a chosen file into an editor launch. The tab
 * fragments read fileType from this activity and call selectFile when the user opens a file.
 * selectFile passes the file to RichEditorActivity and closes the chooser with RESULT_OK.
 */
package com.solneto.wordeditor.ui.filechooser

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.solneto.wordeditor.databinding.ActivityFileChooserBinding
import com.solneto.wordeditor.ui.editor.RichEditorActivity
import com.solneto.wordeditor.ui.filechooser.mediastore.FileTypeEnum
import com.solneto.wordeditor.ui.filechooser.mediastore.MediaStoreFileFragment
import com.solneto.xbqsdk.component.activity.VBActivity
import com.word.wordapp.wdwdsjbabcjif.R
import java.io.File
import unnamed.bind

/**
 * Chooses a file of EXTRA_FILE_TYPE from the media store, the storage or the WeChat/QQ folders,
 * and opens it in the editor.
 */
class FileChooserActivity : VBActivity<ActivityFileChooserBinding>() {
    /**
     * Parsed once, on first read. A missing extra means Docx, while a string that names no enum
     * constant makes valueOf throw IllegalArgumentException.
     */
    val fileType by lazy { FileTypeEnum.valueOf(intent.getStringExtra(EXTRA_FILE_TYPE) ?: FileTypeEnum.Docx.name) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBack.bind { finish() }
        val titles = listOf(R.string.tab_documents, R.string.tab_storage, R.string.tab_wxqq)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            // Positions must follow the order of titles, and any position past 1 yields the
            // WeChat/QQ tab.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> MediaStoreFileFragment()
                1 -> StorageFileFragment()
                else -> WxQQFileFragment()
            }
        }
        // attach labels each tab from titles at the same position, which keeps labels and pages in
        // step.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.setText(titles[position]) }.attach()
    }

    /** Opens the file in the editor, which converts it to HTML. */
    fun selectFile(file: File) {
        startActivity(
            Intent(this, RichEditorActivity::class.java)
                .putExtra(RichEditorActivity.EXTRA_EDIT_TYPE, RichEditorActivity.EDIT_TYPE_FROM_OTHER)
                .putExtra(RichEditorActivity.EXTRA_DOCX_FILE, file)
        )
        // The result is set before finish so that the caller receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val EXTRA_FILE_TYPE = "EXTRA_FILE_TYPE"
    }
}
