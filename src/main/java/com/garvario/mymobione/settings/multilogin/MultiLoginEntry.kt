package com.garvario.mymobione.settings.multilogin

import com.garvario.mymobione.R

/** The page that opened the quick-login setup; it picks the setup's pattern title and completion toasts. */
enum class MultiLoginEntry(
    val patternTitleResId: Int,
    val toastFingerprintCompleteResId: Int,
    val toastPatternCompleteResId: Int,
) {
    SETTINGS(R.string.multi_login_pattern_title, R.string.multi_login_bio_complete, R.string.multi_login_pattern_complete),
    TRANSACTION(R.string.multi_login_pattern_title, R.string.multi_login_bio_complete, R.string.multi_login_pattern_complete),
    CUBE_SSO(R.string.multi_login_pattern_title, R.string.multi_login_bio_complete, R.string.multi_login_pattern_complete),
    MULTI_LOGIN_CHALLENGE(R.string.multi_login_pattern_title, R.string.multi_login_bio_complete, R.string.multi_login_pattern_complete),
}
