package com.garvario.mymobione.password.forget

/** The page that opened the password reset; analytics files the reset's screens under it. */
enum class ForgetPasswordPageSource {
    LOGIN,
    SETTING;

    fun getGaPageCategory(): String = name
}
