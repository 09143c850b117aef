package com.garvario.mymobione.eventtracking.mission

/** How redeeming a mission's reward ended, as analytics records it. */
enum class MissionRedeemType {
    Success,
    Expired,
    Error,
    Navigation,
}
