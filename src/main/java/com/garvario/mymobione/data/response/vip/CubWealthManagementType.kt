package com.garvario.mymobione.data.response.vip

/** The member's wealth management tier; ERROR when it could not be read, NONE without one. */
enum class CubWealthManagementType { ERROR, NONE }
