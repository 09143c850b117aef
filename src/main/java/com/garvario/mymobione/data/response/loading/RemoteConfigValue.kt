package com.garvario.mymobione.data.response.loading

/** The start-up config: the features it turns on and where a profile upgrade starts. */
data class RemoteConfigValue(
    val remoteConfig: RemoteConfig? = null,
    val orcaMemberProfileUpgradeSource: String? = null,
)
