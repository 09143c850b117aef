package app.ui

import androidx.fragment.app.FragmentActivity
import com.garvario.mymobione.R

/** The OTP step's "not your number?" answer: the phone on file is changed through customer service. */
object ActivityDialogs {
    fun showDialog(activity: FragmentActivity) {
        MessageDialog(activity, null, activity.getString(R.string.otp_phone_changed), null, null,
            activity.getString(R.string.login_ok), AcceptAllViewFilter()).show()
    }
}
