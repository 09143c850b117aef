/*
 * Builds a ViewModelProvider.Factory that creates a UsePointsViewModel from a member type, an
 * optional birthday and a coupon handler.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.garvario.mymobione.home.usepoints2.hbd.MemberType
import java.util.Calendar

class MemberViewModelFactory {
    companion object {
        fun createFactory(memberType: MemberType, userBirthday: Calendar?, garvarioApi: CouponHandler): ViewModelProvider.Factory {
            return viewModelFactory {
                // The arguments are captured when the factory is made and reused for every
                // instance this initializer creates.
                initializer {
                    UsePointsViewModel(
                        memberType, userBirthday, garvarioApi
                    )
                }
            }
        }
    }
}
