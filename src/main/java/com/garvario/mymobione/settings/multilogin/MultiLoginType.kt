package com.garvario.mymobione.settings.multilogin

/** The quick-login kinds a member can turn on: biometrics or a drawn pattern; NONE when none is chosen. */
enum class MultiLoginType {
    BIO,
    PATTERN,
    NONE,
}
