package unnamed

import com.solneto.xbqsdk.net.XbqHttp
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.vo.LoginVO
import javax.inject.Inject

/**
 * The account calls. Each change of user goes into AppCache, which posts UserInfoChanged.
 */
class UserRepository @Inject constructor() {
    /** Fetches the server's system config. */
    suspend fun prepare(): ApiResponse {
        val resp = XbqHttp.post<Map<String, String>>("config/sysConfig")
        if (resp.success()) AppCache.setSysConfig(resp.data!!)
        return resp
    }

    /** Rereads the logged-in user (features and their expiry); a token the server no longer knows logs out. */
    suspend fun refresh(): ApiResponse {
        if (!AppCache.isLoggedIn()) return ApiResponse.ok()
        val resp = XbqHttp.post<LoginVO>("user/info")
        if (resp.success()) AppCache.setLoginInfo(resp.data!!)
        else if (resp.code == TOKEN_INVALID) AppCache.logout()
        return resp
    }

    suspend fun login(userName: String, password: String) =
        loggedIn(XbqHttp.post("user/login", mapOf("userName" to userName, "password" to password)))

    /** Registers the account and logs it in. */
    suspend fun register(userName: String, password: String) =
        loggedIn(XbqHttp.post("user/register", mapOf("userName" to userName, "password" to password)))

    suspend fun deleteAccount(password: String): ApiResponse {
        val resp = XbqHttp.post<Any>("user/deleteAccount", mapOf("password" to password))
        if (resp.success()) AppCache.logout()
        return resp
    }

    private fun loggedIn(resp: DataResponse<LoginVO>): DataResponse<LoginVO> {
        if (resp.success()) AppCache.setLoginInfo(resp.data!!)
        return resp
    }

    companion object {
        const val TOKEN_INVALID = 401
    }
}
