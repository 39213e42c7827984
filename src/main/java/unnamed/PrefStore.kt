/*
 * Keeps boolean settings in a SharedPreferences file named pref_store followed by the store's
 * name; SettingStore is the same class.
 */
package unnamed

import android.content.Context
import com.solneto.xbqsdk.XbqSdk
import javax.inject.Inject

/** Local settings of the app, one SharedPreferences file per name. */
class PrefStore(private val name: String) {
    @Inject
    constructor() : this("")

    /**
     * Fetched anew on every access; put writes asynchronously through apply.
     */
    private val prefs get() = XbqSdk.getApplication().getSharedPreferences("pref_store$name", Context.MODE_PRIVATE)

    fun get(key: String, default: Boolean) = prefs.getBoolean(key, default)

    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    companion object {
        fun getInstance(name: String) = PrefStore(name)
    }
}

typealias SettingStore = PrefStore
