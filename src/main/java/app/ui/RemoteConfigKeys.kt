/*
 * Lookup over FirebaseRemoteConfigKey that lists every key or returns the first whose value
 * matches, or null when none does.
 */
package app.ui

import com.garvario.mymobione.firebase.remoteconfig.FirebaseRemoteConfigKey

class RemoteConfigKeys private constructor() {

    fun getAllKeys(): List<FirebaseRemoteConfigKey> = FirebaseRemoteConfigKey.allKeys

    fun findKeyByValue(value: String): FirebaseRemoteConfigKey? {
        return FirebaseRemoteConfigKey.values().find { it.value == value }
    }
}
