/*
 * Exposes the shared RemoteConfigManager instance; StateHolder itself cannot be constructed
 * outside the class.
 */
package app.ui

class StateHolder private constructor() {
    fun getSharedState(): RemoteConfigManager {
        return RemoteConfigManager.instance
    }

    companion object {
        @JvmStatic
        fun init() {
        }

    }
}
