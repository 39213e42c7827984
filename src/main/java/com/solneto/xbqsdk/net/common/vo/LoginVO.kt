package com.solneto.xbqsdk.net.common.vo

import androidx.annotation.Keep
import com.solneto.xbqsdk.XbqSdk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The logged-in user, as the server returns it on login, register and user info. */
@Keep
class LoginVO(
    val id: Long = 0,
    val userName: String = "",
    val token: String = "",
    val userFeatures: List<UserFeatureVO> = emptyList(),
)

/** A feature the user has bought, valid until expireTime (epoch milliseconds). */
@Keep
class UserFeatureVO(val feature: String = "", val expireTime: Long = 0) {
    fun formatSimpleFeature(): String =
        "有效期至: " + SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(expireTime))
}

fun UserFeatureVO.formatFeature(getText: (String) -> String = XbqSdk.getFeatureText): String =
    getText(feature) + " " + formatSimpleFeature()
