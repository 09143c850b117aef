package com.garvario.mymobione.data

/** The card activity sign-up's failures that its screen tells apart. */
enum class CardActivityErrorCode {
    Registered,
    Fulled,
    IncorrectBirthday;

    fun getErrorCode(): String = name
}
