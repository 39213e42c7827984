/*
 * Hosts the login and register fragments in a ViewPager2 with swiping turned off, so pages change
 * only in code: LoginFragment moves to index 1 and back press returns to index 0.
 */
package com.solneto.wordeditor.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bytedance.sdk.openadsdk.R
import com.gyf.immersionbar.ImmersionBar
import com.solneto.wordeditor.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {
    /**
     * Back moves from the register page to the login page; on the login page it closes this activity.
     */
    override fun onBackPressed() {
        if (binding.viewPager.currentItem == 1) {
            binding.viewPager.setCurrentItem(0, true)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
    }

    val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            init()
        }

        // The order matters: index 0 must be the login page and index 1 the register page, since
        // onBackPressed and LoginFragment use those positions.
        fragments.add(LoginFragment())
        fragments.add(RegisterFragment())

        binding.viewPager.isUserInputEnabled = false
        // Setting the limit to the page count keeps both pages alive, so text typed on one
        // survives a switch to the other.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
    }
}
