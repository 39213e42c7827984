/*
 * Shows the settings screen, which links to the privacy policy and other settings. Logout and
 * account deletion are offered only while LoginManager reports a logged-in user. updateLoginViews
 * sets those two buttons from the login state at creation and again after a successful deletion.
 * Deletion asks for the password in a dialog, and confirmDeleteAccount sends it to
 * UserRepository.deleteAccount in a coroutine tied to the activity's lifecycle.
 */
package com.solneto.wordeditor.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.ActivitySettingBinding
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.LoginManager
import unnamed.SettingStore
import unnamed.UserRepository
import unnamed.bind
import unnamed.textString

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>() {

    @Inject
    lateinit var settingStore: SettingStore

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 状态栏标题栏的配置
        immersionBar {
            statusBarColor(R.color.bg)
            autoDarkModeEnable(true)
        }

        // 初始化显示
        updateLoginViews()

        // 点击事件
        binding.run {
            btnPrivacy.bind { XbqSdk.showPrivacyPolicy(this@SettingActivity) }
            btnOrtherSet.bind { ActivityUtils.startActivity(OtherSettingActivity::class.java) }
            btnBack.bind { finish() }
            // No view refresh is needed after logout because the screen closes right away.
            btnLoginOut.bind {
                // 退出登录
                LoginManager.logout()
                finish()
            }

            btnDeleteAccount.bind {
                // Deletion needs an explicit confirmation. The password comes from the dialog's
                // field edt when confirm is tapped.
                val edt = layoutInflater.inflate(R.layout.dlg_delete_account, null) as EditText
                AlertDialog.Builder(this@SettingActivity)
                    .setMessage(R.string.tips_delete_account)
                    .setView(edt)
                    .setPositiveButton(R.string.confirm_to_delete_account, DeleteAccountListener(this@SettingActivity, edt))
                    .setNegativeButton(R.string.cancel,null)
                    .show()
            }

            binding.featureView.loadAd("settingactivity", this@SettingActivity)
        }
    }

    /**
     * lifecycleScope cancels the request if the activity is destroyed first. On success the
     * buttons are recomputed from LoginManager, so they hide only if it no longer reports a login.
     * On failure the server message is shown and the views stay as they were.
     */
    fun confirmDeleteAccount(ed: EditText) {
        lifecycleScope.launch {
            val password = ed.textString()
            val response = userRepository.deleteAccount(password)
            if (response.success()) {
                updateLoginViews()
                PopTip.show(R.string.delete_account_success)
            } else PopTip.show(response.message)
        }
    }

    fun updateLoginViews() {
        if (LoginManager.isLoggedIn()) {
            binding.btnLoginOut.visibility = View.VISIBLE
            binding.btnDeleteAccount.visibility = View.VISIBLE
        } else {
            binding.btnLoginOut.visibility = View.GONE
            binding.btnDeleteAccount.visibility = View.GONE
        }
    }
}
