package com.garvario.mymobione.data.response.vip

/** The member's wealth management tier; ERROR when it could not be read, NONE without one. */
enum class CubWealthManagementType {
    ERROR, NONE;

    /** A VIP of wealth management: a tier that is neither unread nor absent (as VipRightsDialog counts it). */
    val isVip: Boolean get() = this != ERROR && this != NONE
}
