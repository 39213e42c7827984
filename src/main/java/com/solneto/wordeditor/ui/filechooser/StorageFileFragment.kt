package com.solneto.wordeditor.ui.filechooser

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.solneto.wordeditor.databinding.FragmentStorageFileBinding
import com.solneto.wordeditor.ui.ClickHandler
import com.solneto.wordeditor.ui.ItemClickHandler
import java.io.File

/**
 * Browses the storage from its root: folders and files of the chooser's type. A folder opens on a
 * tap (ItemClickHandler), a file's Open button chooses it (ClickHandler).
 */
class StorageFileFragment : Fragment() {
    val fileAdapter = FileAdapter()
    private lateinit var binding: FragmentStorageFileBinding
    private val root: File = Environment.getExternalStorageDirectory()
    private var currentDir = root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStorageFileBinding.inflate(inflater)
        binding.fileList.layoutManager = LinearLayoutManager(context)
        binding.fileList.adapter = fileAdapter
        fileAdapter.setOnItemClickListener(ItemClickHandler(this, 2))
        fileAdapter.setOnItemChildClickListener(ClickHandler(this, 0))
        binding.btnBackParentDir.setOnClickListener {
            if (currentDir != root) currentDir.parentFile?.let { openDirectory(it) }
        }
        openDirectory(currentDir)
        return binding.root
    }

    /** Lists the folder: subfolders first, then the files of the chooser's type, by name. */
    fun openDirectory(dir: File) {
        currentDir = dir
        binding.tvCurrentDirctory.text = dir.absolutePath
        val fileType = (requireActivity() as FileChooserActivity).fileType
        val files = dir.listFiles()?.filter { it.isDirectory || fileType.accepts(it) } ?: emptyList()
        fileAdapter.setList(files.sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() })))
    }
}
