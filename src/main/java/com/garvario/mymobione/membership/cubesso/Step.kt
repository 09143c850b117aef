/*
 * Steps of the stepwise registration in declaration order, each with its title's string resource
 * and the Fragment class that shows it; findStep maps a stored name back to its step.
 */
package com.garvario.mymobione.membership.cubesso

import androidx.fragment.app.Fragment
import app.ui.MemberTermsFragment
import app.ui.OtpVerifyFragment
import app.ui.RegisterFragment2
import app.ui.ResetPasswordFragment
import com.garvario.mymobione.R

/** The stepwise registration's steps in their order: each with its title and its page. */
enum class Step(val nameResId: Int, val clazz: Class<out Fragment>) {
    INFO(R.string.registration_step_info, RegisterFragment2::class.java),
    OTP(R.string.registration_step_otp, OtpVerifyFragment::class.java),
    PASSWORD(R.string.registration_step_password, ResetPasswordFragment::class.java),
    POLICY(R.string.registration_step_policy, MemberTermsFragment::class.java);

    companion object {
        /**
         * Compares each entry's exact, case-sensitive name, so "OTP" gives OTP while "otp" or an
         * unknown name gives null.
         */
        fun findStep(name: String): Step? = values().firstOrNull { it.name == name }
    }
}
