package com.solneto.wordeditor.utils

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.solneto.wordeditor.vip.FeatureEnum
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.common.vo.UserFeatureVO
import com.solneto.xbqsdk.net.common.vo.formatFeature
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.ensurePermission
import unnamed.LoginUtils
import unnamed.loginThen
import unnamed.startThen

/**
 * The stages a gated action belongs to. Callers name the stage; every stage needs the editor
 * feature while charging is on.
 */
enum class StageEnum { new_doc, export, others }

/** Charging off, or the user holds the editor feature. */
private fun vipGranted(): Boolean =
    !LoginUtils.getSysConfigFlag(SysConfigEnum.IS_CHARGE) || LoginUtils.hasFeature(FeatureEnum.WORD_EDITOR.name)

/**
 * The VIP gate: not logged in leads to login (and the gate is asked again once it succeeds); no
 * feature while charging is on leads to the purchase screen, and the callback runs only if the user
 * holds the feature when it returns.
 */
fun requireVip(activity: ComponentActivity, name: String, stage: StageEnum, callback: () -> Unit) {
    when {
        !LoginUtils.isLoggedIn() -> activity.loginThen { requireVip(activity, name, stage, callback) }
        !vipGranted() -> activity.startThen(XbqSdk.getBuyVipIntent(activity, FeatureEnum.WORD_EDITOR.name)) {
            if (LoginUtils.isLoggedIn() && vipGranted()) callback()
        }
        else -> callback()
    }
}

fun ensureVip(activity: ComponentActivity, name: String, stage: StageEnum, callback: () -> Unit) =
    requireVip(activity, name, stage, callback)

fun ComponentActivity.runWithStage(name: String, stage: StageEnum, block: () -> Unit) =
    requireVip(this, name, stage, block)

fun Fragment.startStage(name: String, stage: StageEnum, block: () -> Unit) =
    requireVip(requireActivity(), name, stage, block)

/**
 * Opens the purchase screen for the editor feature (after login when needed); the callback runs
 * when the purchase screen returns, whatever it bought.
 */
fun requestVip(fragment: Fragment, name: String, stage: StageEnum, callback: () -> Unit) {
    val activity = fragment.requireActivity()
    activity.loginThen {
        activity.startThen(XbqSdk.getBuyVipIntent(activity, FeatureEnum.WORD_EDITOR.name)) { callback() }
    }
}

/** Explains, then asks for the storage permissions; the block runs once all are granted. */
fun requestStoragePermission(fragment: Fragment, message: String, block: () -> Unit) {
    fragment.ensurePermission(
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
        message,
        block
    )
}

/** One line per feature with its expiry, null when the user has none. */
fun formatUserFeatures(features: List<UserFeatureVO>?): String? =
    features?.takeIf { it.isNotEmpty() }?.joinToString("\n") { it.formatFeature(XbqSdk.getFeatureText) }
