package app.ui

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences: the shared file that [SecurePrefs] (the [store]) opens, and the plain
 * entries that the session, the security settings and the key vault keep in it. Where one entry
 * is written and read under different names, those names share its key.
 */
class AppPrefs private constructor() {

    /** Whether the home screen finished its first load. */
    fun setCompleted(completed: Boolean) = putBoolean(KEY_HOME_COMPLETED, completed)

    /** The client values that the web plug-in bridge hands to its pages. */
    class Storage {
        val defaultValue: String
            get() = getDeviceId()

        val storedValue: String
            get() = getRegion()
    }

    companion object {
        private const val KEY_VAULT_IV = "vault_iv"
        private const val KEY_VAULT_KEY = "vault_key"
        private const val KEY_REGION = "region"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_ACCOUNT_NAME = "account_name"
        private const val KEY_EMAIL = "email"
        private const val KEY_LOCALE = "locale"
        private const val KEY_FIRST_RUN = "first_run"
        private const val KEY_DEBUG_MODE = "debug_mode"
        private const val KEY_NOTIFICATIONS = "notifications_enabled"
        private const val KEY_COUPON_TIME = "coupon_update_time"
        private const val KEY_MARKETING_COUPON_TIME = "marketing_coupon_update_time"
        private const val KEY_HOME_COMPLETED = "home_completed"

        private var prefs: SharedPreferences? = null

        @JvmField
        val instance = AppPrefs()

        /** The encrypted entries of the same file. */
        @JvmField
        val store = SecurePrefs

        @JvmField
        val storage = Storage()

        @JvmStatic
        fun getPrefs(): SharedPreferences? = prefs

        @JvmStatic
        fun setPrefs(preferences: SharedPreferences?) {
            prefs = preferences
        }

        @JvmStatic
        fun getInstance(): AppPrefs = instance

        /** Opens the preferences file for [context] (once) and gives the instance. */
        @JvmStatic
        fun fromContext(context: Context): AppPrefs = SecurePrefs.getInstance(context)

        private fun getString(key: String): String = prefs?.getString(key, "") ?: ""

        private fun putString(key: String, value: String?) {
            prefs?.edit()?.putString(key, value)?.apply()
        }

        private fun putBoolean(key: String, value: Boolean) {
            prefs?.edit()?.putBoolean(key, value)?.apply()
        }

        private fun remove(vararg keys: String) {
            prefs?.edit()?.apply { keys.forEach { remove(it) } }?.apply()
        }

        /** Whether a member is logged in: the session flag that login sets and logout clears. */
        @JvmStatic
        fun isLoggedIn(): Boolean = SecurePrefs.isSessionFlagged()

        /** The key vault's initial vector (Base64), written under the other names below. */
        @JvmStatic
        fun getTimeZone(): String = getString(KEY_VAULT_IV)

        @JvmStatic
        fun setTimeZone(value: String?) = putString(KEY_VAULT_IV, value)

        @JvmStatic
        fun setUserId(value: String?) = putString(KEY_VAULT_IV, value)

        @JvmStatic
        fun clearTimeZone() = remove(KEY_VAULT_IV)

        /** The key vault's wrapped AES key. */
        @JvmStatic
        fun getSessionToken(): String = getString(KEY_VAULT_KEY)

        @JvmStatic
        fun setAuthHeader(value: String?) = putString(KEY_VAULT_KEY, value)

        /** Drops the key vault's entries so that it makes new ones. */
        @JvmStatic
        fun resetPlatform() = remove(KEY_VAULT_IV, KEY_VAULT_KEY)

        @JvmStatic
        fun getRegion(): String = getString(KEY_REGION)

        @JvmStatic
        fun setRegion(value: String?) = putString(KEY_REGION, value)

        @JvmStatic
        fun getDeviceId(): String = getString(KEY_DEVICE_ID)

        @JvmStatic
        fun setDeviceId(value: String?) = putString(KEY_DEVICE_ID, value)

        @JvmStatic
        fun setAccountName(value: String?) = putString(KEY_ACCOUNT_NAME, value)

        @JvmStatic
        fun getEmail(): String = getString(KEY_EMAIL)

        @JvmStatic
        fun getLocale(): String = getString(KEY_LOCALE)

        @JvmStatic
        fun isFirstRun(): Boolean = prefs?.getBoolean(KEY_FIRST_RUN, false) ?: false

        @JvmStatic
        fun setDebugMode(enabled: Boolean) = putBoolean(KEY_DEBUG_MODE, enabled)

        @JvmStatic
        fun setNotificationsEnabled(enabled: Boolean) = putBoolean(KEY_NOTIFICATIONS, enabled)

        @JvmStatic
        fun saveCouponTimestamp(time: Long) = prefs?.edit()?.putLong(KEY_COUPON_TIME, time)?.apply()

        @JvmStatic
        fun saveMarketingCouponTimestamp(time: Long) = prefs?.edit()?.putLong(KEY_MARKETING_COUPON_TIME, time)?.apply()

        internal fun couponTimestamp(): Long = prefs?.getLong(KEY_COUPON_TIME, 0L) ?: 0L

        internal fun marketingCouponTimestamp(): Long = prefs?.getLong(KEY_MARKETING_COUPON_TIME, 0L) ?: 0L

        /** Drops the secure-login entries (pattern and PIN). */
        @JvmStatic
        fun clearPreferences() = remove(KEY_ACCOUNT_NAME, KEY_REGION, KEY_FIRST_RUN)

        /** Drops the quick-login session entries. */
        @JvmStatic
        fun clearSession() = remove(KEY_NOTIFICATIONS, KEY_DEBUG_MODE)
    }
}
