/*
 * Holds the profile screen's display state as plain fields that refresh fills from LoginUtils.
 * When logged in, refresh builds the account and user-ID text from the login info, checks the
 * WORD_EDITOR feature and formats the user features. When logged out, those text fields hold
 * localized prompts and the feature data is cleared. Nothing updates on its own, so call refresh
 * before reading.
 */
package com.solneto.wordeditor.bean.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.utils.formatUserFeatures
import com.solneto.wordeditor.vip.FeatureEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import unnamed.LoginUtils

class MineViewModel(private val context: Context) : ViewModel() {
    var loggedIn: Boolean = false
    var wordEditorAllowed: Boolean = false
    var chargeEnabled: Boolean = false
    var accountText: String = ""
    var userIdText: String = ""
    var userFeatures: String = ""

    fun refresh() {
        loggedIn = LoginUtils.isLoggedIn()
        chargeEnabled = LoginUtils.getSysConfigFlag(SysConfigEnum.IS_CHARGE)
        if (loggedIn) {
            val loginInfo = LoginUtils.getLoginInfo()
            // If loginInfo is null, string interpolation renders its fields as the text "null"
            // rather than failing.
            accountText = "帐号: ${loginInfo?.userName}"
            userIdText = "用户ID: ${loginInfo?.id}"
            wordEditorAllowed = LoginUtils.hasFeature(FeatureEnum.WORD_EDITOR.name)
            context.resources.getString(R.string.renew_vip)
            // formatUserFeatures may return null, so the field falls back to an empty string.
            userFeatures = formatUserFeatures(loginInfo?.userFeatures) ?: ""
        } else {
            accountText = context.resources.getString(R.string.not_login)
            userIdText = context.resources.getString(R.string.login_can_use_more_functions)
            context.resources.getString(R.string.subscribe_immediately)
            wordEditorAllowed = false
            userFeatures = ""
        }
    }
}
