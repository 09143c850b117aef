package com.garvario.mymobione.data.response.loading

/** The home screen's particle effect that remote config sets: ParticleView.applyEffect reads it. */
data class RemoteConfigHomeEffect(
    val images: List<String>? = null,
    val type: Int = 0,
    val intensity: Int = 0,
    val duration: Double = 0.0,
    val scaleRange: Double = 0.0,
)
