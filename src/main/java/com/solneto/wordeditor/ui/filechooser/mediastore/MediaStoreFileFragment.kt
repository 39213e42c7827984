/*
 * Asks the MediaStore files table for entries whose MIME type is one of the chooser type's and
 * whose display name contains the keyword, newest modification first, and lists their paths as
 * Files. The query runs on the IO dispatcher inside the fragment's lifecycle scope, and its result
 * replaces the adapter's list. Search, clear and Open work as on the other chooser tabs.
 */
package com.solneto.wordeditor.ui.filechooser.mediastore

import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.solneto.wordeditor.databinding.FragmentMediastoreFileBinding
import com.solneto.wordeditor.ui.filechooser.FileAdapter
import com.solneto.wordeditor.ui.filechooser.FileChooserActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The documents of the chooser's type that the media store knows, newest first, by keyword. */
class MediaStoreFileFragment : Fragment() {
    private val fileAdapter = FileAdapter()
    private lateinit var binding: FragmentMediastoreFileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMediastoreFileBinding.inflate(inflater)
        binding.imageList.layoutManager = LinearLayoutManager(context)
        binding.imageList.adapter = fileAdapter
        fileAdapter.setOnItemChildClickListener { _, _, position ->
            (requireActivity() as FileChooserActivity).selectFile(fileAdapter.getItem(position))
        }
        binding.searchIcon.setOnClickListener { load() }
        binding.clearKeywordIcon.setOnClickListener {
            binding.keywordEditText.setText("")
            load()
        }
        load()
        return binding.root
    }

    private fun load() {
        val keyword = binding.keywordEditText.text.toString().trim()
        val fileType = (requireActivity() as FileChooserActivity).fileType
        val resolver = requireContext().contentResolver
        lifecycleScope.launch {
            val files = withContext(Dispatchers.IO) {
                // One placeholder is made per MIME type: Docx's single type gives "?", and two
                // types would give "?,?".
                val marks = fileType.mimeTypes.joinToString(",") { "?" }
                val selection = "${MediaStore.Files.FileColumns.MIME_TYPE} IN ($marks) AND ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ?"
                // Arguments bind in placeholder order, MIME types first and the LIKE pattern last.
                // An empty keyword gives "%%", which matches any name, and a % or _ typed by the
                // user acts as a wildcard.
                val args = (fileType.mimeTypes + "%$keyword%").toTypedArray()
                val found = ArrayList<File>()
                // The query can return null, which leaves the list empty. use closes the cursor,
                // and column 0 is DATA, the only projected column.
                resolver.query(
                    MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.Files.FileColumns.DATA),
                    selection, args, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
                )?.use { cursor ->
                    while (cursor.moveToNext()) found.add(File(cursor.getString(0)))
                }
                // Drops rows whose path no longer exists on disk.
                found.filter { it.exists() }
            }
            fileAdapter.setList(files)
        }
    }
}
