package com.garvario.mymobione.data.response.vip

/** The member's life insurance tier; ERROR when it could not be read, NONE without one. */
enum class GarvarioLifeType {
    ERROR, NONE;

    /** A VIP of the life insurer: a tier that is neither unread nor absent (as VipRightsDialog counts it). */
    val isVip: Boolean get() = this != ERROR && this != NONE
}
