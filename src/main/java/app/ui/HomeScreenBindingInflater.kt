/*
 * Builds the OTP page's binding: it inflates fragment_otp_verify and passes the root plus fourteen
 * views looked up by id to HomeScreenBinding, in the constructor's parameter order.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.garvario.mymobione.R

/** Inflates the OTP step's page and binds its views. */
object HomeScreenBindingInflater {
    fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): HomeScreenBinding {
        val root = inflater.inflate(R.layout.fragment_otp_verify, container, attachToParent) as NestedScrollView
        // The arguments are positional, so an id moved within this list lands in another field;
        // findViewById gives null for an id the inflated layout lacks.
        return HomeScreenBinding(
            root,
            root.findViewById(R.id.otp_digit_1), root.findViewById(R.id.otp_digit_2), root.findViewById(R.id.otp_digit_3),
            root.findViewById(R.id.otp_digit_4), root.findViewById(R.id.otp_digit_5), root.findViewById(R.id.otp_digit_6),
            root.findViewById(R.id.otp_loading), root.findViewById(R.id.otp_content), root.findViewById(R.id.otp_countdown),
            root.findViewById(R.id.otp_scroll), root.findViewById(R.id.otp_header), root.findViewById(R.id.otp_footer),
            root.findViewById(R.id.otp_notice), root.findViewById(R.id.otp_error),
        )
    }
}
