package com.garvario.mymobione.data.response.vip

/** The member's life insurance tier; ERROR when it could not be read, NONE without one. */
enum class GarvarioLifeType { ERROR, NONE }
