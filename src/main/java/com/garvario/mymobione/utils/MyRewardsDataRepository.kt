package com.garvario.mymobione.utils

import com.garvario.mymobione.data.response.loading.RemoteConfig

/** Keeps the rewards features that the start-up config turned on, and where a profile upgrade started. */
object MyRewardsDataRepository {
    var remoteConfig: RemoteConfig = RemoteConfig()
        @JvmName("remoteConfigValue") get
        @JvmName("updateRemoteConfig") set

    var orcaMemberProfileUpgradeSource: String? = null

    @JvmStatic
    fun getRemoteConfig(): RemoteConfig = remoteConfig

    @JvmStatic
    fun getRepository(): MyRewardsDataRepository = this
}
