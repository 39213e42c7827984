/*
 * Shows a two-column grid of template images named by the .jpg files in the assets folder jianli.
 * When the view is created, it loads an ad, sets up the grid and its spacing, and attaches the
 * injected TemplateAdapter with an AdapterClickHandler of kind 2. It then fills the adapter with
 * the matching file names. Each onResume applies the status-bar styling again, with the toolbar as
 * title bar, the bg colour and dark icons.
 */
package com.solneto.wordeditor.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.adapter.TemplateAdapter
import com.solneto.wordeditor.databinding.FragmentTemplatesBinding
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdapterClickHandler

@AndroidEntryPoint
class TemplatesFragment : Hilt_TemplatesFragment<FragmentTemplatesBinding>() {

    companion object {
        const val initialPosition = 0
    }

    @Inject
    lateinit var templateAdapter: TemplateAdapter

    override fun onResume() {
        super.onResume()
        with(ImmersionBar.with(this)) {
            titleBar(R.id.toolbar)
            statusBarColor(R.color.bg)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adview.loadAd("templatesFragment", requireActivity())

        binding.templateList.layoutManager = GridLayoutManager(context, 2)
        binding.templateList.addItemDecoration(
            GridSpaceDecoration(
                2,
                8.0f
            )
        )
        binding.templateList.adapter = templateAdapter
        templateAdapter.setOnItemClickListener(
            AdapterClickHandler(this, 2)
        )
        // Templates are the .jpg files under assets/jianli
        val context = context
        val assets = context?.assets
        // assets.list returns bare names inside jianli, not full paths; if context is null, pics
        // stays null and the grid receives an empty list.
        val pics = if (context == null || assets == null) null else assets.list("jianli")
        val dataList = mutableListOf<String>()
        pics?.forEach {
            // The suffix check is case-sensitive, so "cv1.jpg" is kept but "cv1.JPG" and
            // "cv1.jpeg" are skipped.
            if (it.endsWith(".jpg")) {
                dataList.add(it)
            }
        }
        // setList replaces the adapter's contents, so a folder with no .jpg files leaves the grid
        // empty.
        templateAdapter.setList(dataList)
    }
}
