/*
 * Searches a fixed set of chat download folders under external storage for files of the chooser's
 * type whose names contain the typed keyword, newest first. load reads the keyword and the type on
 * the main thread, walks the folders on the IO dispatcher, then fills the adapter in the
 * fragment's lifecycle scope. The search icon reruns load, the clear icon empties the keyword
 * before rerunning it, and an Open tap hands the file to FileChooserActivity.
 */
package com.solneto.wordeditor.ui.filechooser

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.solneto.wordeditor.databinding.FragmentWxqqFilesBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Files of the chooser's type received through WeChat and QQ, found in their download folders. */
class WxQQFileFragment : Fragment() {
    private val fileAdapter = FileAdapter()
    private lateinit var binding: FragmentWxqqFilesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWxqqFilesBinding.inflate(inflater)
        binding.fileList.layoutManager = LinearLayoutManager(context)
        binding.fileList.adapter = fileAdapter
        fileAdapter.setOnItemChildClickListener { _, _, position ->
            (requireActivity() as FileChooserActivity).selectFile(fileAdapter.getItem(position))
        }
        binding.ivSearch.setOnClickListener { load() }
        binding.ivClearKeyword.setOnClickListener {
            binding.etKeyWord.setText("")
            load()
        }
        load()
        return binding.root
    }

    private fun load() {
        // An empty keyword matches every name, since contains("") is always true.
        val keyword = binding.etKeyWord.text.toString().trim()
        val fileType = (requireActivity() as FileChooserActivity).fileType
        lifecycleScope.launch {
            val files = withContext(Dispatchers.IO) {
                val storage = Environment.getExternalStorageDirectory()
                // Matching ignores case, so the keyword "report" finds Report.docx. A missing
                // folder adds nothing, because accepts demands an existing regular file.
                FOLDERS.map { File(storage, it) }.flatMap { folder ->
                    folder.walk().filter { fileType.accepts(it) && it.name.contains(keyword, true) }.toList()
                }.sortedByDescending { it.lastModified() }
            }
            // This runs back on the main thread, and the coroutine is cancelled with the
            // fragment's lifecycle.
            fileAdapter.setList(files)
        }
    }

    companion object {
        private val FOLDERS = listOf(
            "Android/data/com.tencent.mm/MicroMsg/Download", "Download/WeiXin", "tencent/MicroMsg/Download",
            "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv", "tencent/QQfile_recv"
        )
    }
}
