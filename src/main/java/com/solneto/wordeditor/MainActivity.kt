/*
 * Hosts four tab pages in a ViewPager2 that is driven by a bottom bar. Each fragment is appended
 * to the list next to its bar item, so a bar index is also a page index. Swiping is turned off, so
 * only a bar selection changes the page. Pressing back asks for confirmation before the app exits.
 */
package com.solneto.wordeditor

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.ActivityMainBinding
import com.solneto.wordeditor.ui.BaseActivity
import com.solneto.wordeditor.ui.HomeFragment
import com.solneto.wordeditor.ui.MineFragment
import com.solneto.wordeditor.ui.TemplatesFragment
import com.solneto.wordeditor.ui.VideoCourseFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Index of the tab that is selected when the screen opens.
     */
    companion object {
        const val defaultTab = 0
    }

    /**
     * The order must match the bar items added in onCreate. The adapter hands out these exact
     * instances instead of building new ones.
     */
    val fragments = mutableListOf<Fragment>()

    /**
     * Calls the superclass back handling directly, which skips the confirmation dialog this class
     * overrides.
     */
    private fun dismissAndExit(dialog: MessageDialog) {
        dialog.dismiss()
        super.onBackPressed()
    }

    /**
     * The dialog replaces the default back action, so leaving this screen always takes an explicit
     * choice.
     */
    override fun onBackPressed() {
        MessageDialog.build()
            .setTitle("提示")
            .setMessage("确定要退出应用？")
            .setOkButton("再看看") { _, _ ->
                false
            }
            .setCancelButton("退出") { dialog, _ ->
                dismissAndExit(dialog)
                // Returning true here follows the dialog's explicit dismissal in dismissAndExit.
                true
            }
            .setCancelable(false)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = ImmersionBar.with(this)
        bar.transparentBar()
        bar.statusBarDarkFont(true)
        bar.init()

        fragments += HomeFragment()
        binding.bottomBar.addItem("首页", R.drawable.ic_tab_home)

        fragments += VideoCourseFragment()
        binding.bottomBar.addItem("教程", R.drawable.ic_tab_video_course)

        fragments += TemplatesFragment()
        binding.bottomBar.addItem("模版", R.drawable.ic_tab_page_template)

        fragments += MineFragment()
        binding.bottomBar.addItem("我的", R.drawable.ic_tab_me)

        // Only taps on the bottom bar move between pages.
        binding.viewPager.isUserInputEnabled = false

        // A limit equal to the page count (four) keeps every page alive. Switching tabs therefore
        // does not rebuild them.
        binding.viewPager.offscreenPageLimit = fragments.size

        binding.viewPager.adapter =
            object : FragmentStateAdapter(this@MainActivity) {
                override fun createFragment(position: Int) = fragments[position]

                override fun getItemCount() = fragments.size
            }

        // Passing false makes the page jump without a scroll animation.
        binding.bottomBar.setOnItemSelectedListener { _, index
            ->
            binding.viewPager.setCurrentItem(index, false)
        }

        // Makes the first tab the initially selected one.
        binding.bottomBar.selectedIndex = defaultTab
    }
}
