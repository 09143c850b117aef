/*
 * Maps each Remote Config entry the app reads to its key string, with lookups over the whole set.
 */
package com.garvario.mymobione.firebase.remoteconfig

/** The Remote Config entries that the app reads; [value] is the entry's key. */
enum class FirebaseRemoteConfigKey(val value: String) {
    ANDROID_API_DNS("android_api_dns"),
    CUSTOMER_SERVICE_INFO("customer_service_info"),
    HOME_REWARDS_PROGRAM_INFO("home_rewards_program_info"),
    HOME_VIP_RIGHTS("home_vip_rights"),
    MEMBER_CARD_INFO("member_card_info");

    companion object {
        @JvmField
        val allKeys: List<FirebaseRemoteConfigKey> = values().toList()

        /**
         * Returns the same list as allKeys, for Java callers.
         */
        @JvmStatic
        fun getAllKeys(): List<FirebaseRemoteConfigKey> = allKeys

        /**
         * For example, "home_vip_rights" gives HOME_VIP_RIGHTS, and any unlisted string gives
         * null.
         */
        @JvmStatic
        fun findKeyByValue(value: String): FirebaseRemoteConfigKey? = values().find { it.value == value }
    }
}
