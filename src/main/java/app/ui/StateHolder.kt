package app.ui

class StateHolder private constructor() {
    fun getSharedState(): RemoteConfigManager {
        return RemoteConfigManager.getLazyInstance().value
    }

    companion object {
        @JvmStatic
        fun init() {
        }

    }
}
