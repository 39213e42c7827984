/*
 * Drives the account screen. It reads login and membership flags from MineViewModel and maps them
 * onto the user header and the VIP panel, and it wires menu entries to other screens, the
 * agreements, cache clearing and logout. Every path that can change account state calls
 * viewModel.refresh() and then updateVipPanel(), in that order, because the panel only reads the
 * view model's fields and would otherwise show stale values. Those paths are start-up, a
 * UserInfoChanged event, the requestVip callback and logout.
 */
package com.solneto.wordeditor.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.bean.viewmodel.MineViewModel
import com.solneto.wordeditor.databinding.FragmentMineBinding
import com.solneto.wordeditor.utils.StageEnum
import com.solneto.wordeditor.utils.requestVip
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.event.UserInfoChanged
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CacheManager
import unnamed.ClearCacheListener
import unnamed.ContextUtils
import unnamed.DatabaseManager
import unnamed.DialogCancelListener
import unnamed.FileUtils
import unnamed.UserSession
import unnamed.bindClick
import unnamed.formatSize
import unnamed.requireLogin

@AndroidEntryPoint
class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so every click handler below reads and refreshes
     * the same instance.
     */
    val viewModel: MineViewModel by viewModels()

    /**
     * 更新会员面板状态
     */
    fun updateVipPanel() {
        // Only reads the view model, so callers must call refresh() first. Example: with
        // chargeEnabled true and wordEditorAllowed false, the panel, the buy button and the unlock
        // text show, while renew and the expiry text hide. With chargeEnabled false, the panel,
        // both buttons and the unlock text hide, while the expiry text still follows
        // wordEditorAllowed alone.
        binding.userNameText.text = viewModel.accountText
        binding.userIdText.text = viewModel.userIdText

        binding.vipPanel.visibility = if (viewModel.chargeEnabled) View.VISIBLE else View.GONE
        binding.renewVipButton.visibility =
            if (viewModel.chargeEnabled && viewModel.wordEditorAllowed) View.VISIBLE else View.GONE
        binding.buyVipButton.visibility =
            if (viewModel.chargeEnabled && !viewModel.wordEditorAllowed) View.VISIBLE else View.GONE

        binding.vipExpireTimeText.text = viewModel.userFeatures
        binding.vipExpireTimeText.visibility =
            if (viewModel.wordEditorAllowed) View.VISIBLE else View.GONE

        // Same condition as buyVipButton, so the unlock hint appears exactly when the buy button
        // does.
        if (viewModel.chargeEnabled && !viewModel.wordEditorAllowed) {
            binding.unlockText.visibility = View.VISIBLE
        } else {
            binding.unlockText.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume: titleBar keeps the user container clear of the status bar,
        // and the status-bar icons are set light.
        immersionBar {
            titleBar(R.id.user_container)
            statusBarDarkFont(false)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread, which the view updates in updateVipPanel need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        viewModel.refresh()
        updateVipPanel()
    }

    companion object{
        const val UNSET_CODE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.refresh()
        updateVipPanel()

        // 点击用户信息区域：未登录跳转登录页
        binding.userContainer.bindClick {
            // A tap by a logged-in user does nothing.
            if (!viewModel.loggedIn) {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
        }

        // 关于我们
        binding.aboutUsButton.bindClick {
            ActivityUtils.startActivity(AboutActivity::class.java)
        }

        // 隐私政策
        binding.privacyButton.bindClick {
            XbqSdk.showPrivacyAgreement(requireContext())
        }

        // 开通会员
        binding.buyVipButton.bindClick {
            // The trailing lambda re-reads account state and redraws the panel; the renew button
            // below makes the identical call.
            requestVip(
                this,
                "minefragment",
                StageEnum.others
            ) {
                viewModel.refresh()
                updateVipPanel()
            }
        }

        // 续费会员
        binding.renewVipButton.bindClick {
            requestVip(
                this,
                "minefragment",
                StageEnum.others
            ) {
                viewModel.refresh()
                updateVipPanel()
            }
        }

        // 应用设置
        binding.settingButton.bindClick {
            requireLogin {
                ActivityUtils.startActivity(SettingActivity::class.java)
            }
        }

        // 用户协议
        binding.userAgreementButton.bindClick {
            XbqSdk.showUserAgreement(requireContext())
        }

        // 清除缓存
        binding.clearCacheButton.bindClick {
            // The shown total adds three directories (app dir, internal cache, external cache) to
            // the sizes reported by CacheManager and DatabaseManager's cache, then formats the sum
            // into confirm_clear_cache; clearing happens only on confirm, through
            // ClearCacheListener.
            val size =
                FileUtils.getDirSize(ContextUtils.getAppDir(requireContext()))
                    .plus(FileUtils.getDirSize(requireContext().cacheDir))
                    .plus(FileUtils.getDirSize(requireContext().externalCacheDir))
                    .plus(CacheManager.get().size())
                    .plus(DatabaseManager.get().cache.size())
                    .formatSize()
            AlertDialog.Builder(context)
                .setMessage(String.format(resources.getString(R.string.confirm_clear_cache), size))
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, DialogCancelListener)
                .setPositiveButton(R.string.confirm, ClearCacheListener(this@MineFragment))
                .show()
        }

        // 意见反馈
        binding.feedbackButton.bindClick {
            requireLogin {
                ActivityUtils.startActivity(FeedbackActivity::class.java)
            }
        }

        // 退出登录
        binding.loginOutButton.bindClick {
            // Refreshing right after logout switches the header and panel to the logged-out state
            // without waiting for an event.
            UserSession.logout()
            viewModel.refresh()
            updateVipPanel()
        }

        binding.adView.loadAd("minefragment", requireActivity())
    }
}
