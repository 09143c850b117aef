/*
 * Wraps Firebase Remote Config in one shared instance that sets defaults and a minimum fetch
 * interval, fetches and activates values, and then subscribes to live updates. After the first
 * successful fetch every registered listener gets all known keys; each later update is activated
 * first and listeners get only the keys whose value strings are among the updated keys. Getters
 * read a key's string, log it, and turn it into a Gson-parsed data class or an OkHttp Dns.
 * Listeners sit in one list without duplicates.
 */
package app.ui

import com.garvario.mymobione.R
import com.garvario.mymobione.data.firebase.CustomerServiceInfo
import com.garvario.mymobione.data.firebase.HomeRewardsProgramInfo
import com.garvario.mymobione.data.firebase.HomeVipRights
import com.garvario.mymobione.data.firebase.MemberCardInfo
import com.garvario.mymobione.firebase.remoteconfig.FirebaseRemoteConfigKey
import com.garvario.mymobione.network.OkHttpDnsType
import com.garvario.mymobione.utils.GarvarioLogger
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import okhttp3.Dns

class RemoteConfigManager private constructor() {

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    companion object {
        /**
         * Used as the minimum fetch interval, so fetches inside this window are served from the
         * cached values.
         */
        private val CACHE_EXPIRY_SECONDS = 10800L // 3 hours

        // 使用 by lazy 確保初始化
        @JvmStatic
        val instance: RemoteConfigManager by lazy { RemoteConfigManager() }

        /** The companion under the name some callers give it. */
        val holder get() = this
    }

    /**
     * Notification follows insertion order; the contains checks in the add methods keep each
     * listener here at most once.
     */
    private val listeners = mutableListOf<RemoteConfigListener>()

    private val gson = Gson()

    /**
     * 初始化並同步 Remote Config
     */
    fun fetchRemoteConfig() {
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // 設定拉取間隔（例如每 3 小時最多拉取一次）
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = CACHE_EXPIRY_SECONDS
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        // The real-time update listener is attached only inside this success callback, so a failed
        // first fetch leaves no live updates and no notification.
        remoteConfig.fetchAndActivate().addOnSuccessListener {
            notifyListeners(FirebaseRemoteConfigKey.getAllKeys())

            // ✅ 啟用即時監聽
            remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // 當有變更時，重新 activate 並通知
                    remoteConfig.activate().addOnCompleteListener {
                        // For example, if only MEMBER_CARD_INFO's value string is in updatedKeys,
                        // listeners receive a one-element list.
                        notifyListeners(
                            FirebaseRemoteConfigKey.getAllKeys()
                                .filter { it.value in configUpdate.updatedKeys }
                        )
                    }
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                }
            })
        }
    }

    fun getMemberCardInfo(): MemberCardInfo? {
        return getStringRemoteConfig(FirebaseRemoteConfigKey.MEMBER_CARD_INFO)
    }

    fun getCustomerServiceInfo(): CustomerServiceInfo? {
        return getStringRemoteConfig(FirebaseRemoteConfigKey.CUSTOMER_SERVICE_INFO)
    }

    fun getHomeRewardsProgramInfo(): HomeRewardsProgramInfo? {
        return getStringRemoteConfig(FirebaseRemoteConfigKey.HOME_REWARDS_PROGRAM_INFO)
    }

    fun getHomeVipRights(): HomeVipRights? {
        return getStringRemoteConfig(FirebaseRemoteConfigKey.HOME_VIP_RIGHTS)
    }

    fun getAndroidApiDns(): Dns? {
        val configKey = FirebaseRemoteConfigKey.ANDROID_API_DNS
        val jsonString = remoteConfig.getString(configKey.value)
        logRemoteConfigValue(configKey.value, jsonString)
        // Returns null when OkHttpDnsType.create gives null; unlike the parsing getters there is
        // no try here, so anything create throws reaches the caller.
        return OkHttpDnsType.create(jsonString)?.dns
    }

    /**
     * 通用方法：根據 Key 拉取 JSON 並解析為指定型別
     * @param key FirebaseRemoteConfigKey
     */
    private inline fun <reified T> getStringRemoteConfig(key: FirebaseRemoteConfigKey): T? {
        // Any Throwable from reading, logging or Gson parsing becomes null, so callers cannot tell
        // a missing value from malformed JSON.
        return try {
            val jsonString = remoteConfig.getString(key.value)
            logRemoteConfigValue(key.value, jsonString)
            gson.fromJson(jsonString, T::class.java)
        } catch (e: Throwable) {
            null // 解析失敗返回 null
        }
    }

    private fun logRemoteConfigValue(key: String, jsonString: String) {
        // Key and value are joined with no separator between them.
        GarvarioLogger.logFirebaseRemoteConfig("$key$jsonString")
    }


    fun addListener(viewModel: BaseViewModel, listener: RemoteConfigListener) {
        // A listener already present is ignored, so a second call with another view model adds no
        // second removal hook.
        if (!listeners.contains(listener)) {
            listeners.add(listener)

            viewModel.addDisposable {
                removeListener(listener)
            }
        }
    }

    /**
     * Nothing removes this listener automatically; the caller must call removeListener.
     */
    fun addListenerImmediately(listener: RemoteConfigListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: RemoteConfigListener) {
        listeners.remove(listener)
    }

    private fun notifyListeners(updatedKeys: List<FirebaseRemoteConfigKey>) {
        listeners.forEach { it.onRemoteConfigActivated(updatedKeys) }
    }
}

/** [RemoteConfigManager.instance] for the Kotlin callers that call its Java getter. */
fun RemoteConfigManager.Companion.getInstance(): RemoteConfigManager = instance

/** The view models' base that keeps the listeners to drop when the view model is cleared. */
typealias BaseViewModel = BaseMembershipViewModel
