package unnamed

import android.content.Context
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.XbqHttp
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import org.greenrobot.eventbus.EventBus

/**
 * The one store of the logged-in user (kept in SharedPreferences) and of the server's system
 * config (fetched at start by UserRepository.prepare). The code reads it under the names below.
 */
object AppCache {
    private var login: LoginVO? = null
    private var loginLoaded = false
    private var sysConfig: Map<String, String> = emptyMap()
    private val prefs get() = XbqSdk.getApplication().getSharedPreferences("xbq_user", Context.MODE_PRIVATE)

    fun getLoginInfo(): LoginVO? {
        if (!loginLoaded) {
            loginLoaded = true
            login = prefs.getString("login", null)?.let { XbqHttp.gson.fromJson(it, LoginVO::class.java) }
        }
        return login
    }

    /** Stores the user (null logs out) and posts UserInfoChanged. */
    fun setLoginInfo(vo: LoginVO?) {
        login = vo
        loginLoaded = true
        prefs.edit().putString("login", vo?.let { XbqHttp.gson.toJson(it) }).apply()
        EventBus.getDefault().post(UserInfoChanged())
    }

    fun isLoggedIn() = getLoginInfo() != null
    fun getUserId() = getLoginInfo()?.id ?: 0L
    fun logout() = setLoginInfo(null)

    /** The user holds the feature and it has not expired. */
    fun hasFeature(feature: String) =
        getLoginInfo()?.userFeatures?.any { it.feature == feature && it.expireTime > System.currentTimeMillis() } ?: false

    fun setSysConfig(config: Map<String, String>) {
        sysConfig = config
    }

    fun getAll() = sysConfig
    fun get(key: String) = sysConfig[key] ?: ""
    fun getSysConfig(key: SysConfigEnum) = get(key.name)
    fun isSysConfigOn(key: SysConfigEnum) = getSysConfig(key) == "1"

    fun currentLogin() = getLoginInfo()
    fun getValue(key: SysConfigEnum) = getSysConfig(key)
    fun getSysConfigFlag(key: SysConfigEnum) = isSysConfigOn(key)
    fun isConfigEnabled(key: SysConfigEnum) = isSysConfigOn(key)
}

typealias AppConfig = AppCache
typealias ConfigStore = AppCache
typealias SysConfigUtils = AppCache
typealias LoginUtils = AppCache
typealias LoginManager = AppCache
typealias UserManager = AppCache
typealias UserSession = AppCache
typealias VipHelper = AppCache
typealias FeatureChecker = AppCache
