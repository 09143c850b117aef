package com.garvario.mymobione.data

import java.io.Serializable

/** A card campaign as its list shows it. */
data class ActivityInfo(
    val pid: String = "",
    val name: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val duration: String = "",
    val countDownLabel: String = "",
    val isFull: Boolean = false,
    val isLogged: Boolean = false,
) : Serializable
