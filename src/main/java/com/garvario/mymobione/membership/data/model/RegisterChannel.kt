package com.garvario.mymobione.membership.data.model

/** The way a registration came in. */
enum class RegisterChannel {
    GENERAL
}
