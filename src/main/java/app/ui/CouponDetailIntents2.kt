/*
 * Builds an Intent that opens MemberDetailActivity and carries the given user, which may be null,
 * as a Serializable extra under a key decoded at call time from a seed value.
 */
package app.ui

import android.content.Context
import android.content.Intent

import com.garvario.mymobione.data.user.User

import java.io.Serializable

object CouponDetailIntents2 {

    fun createIntent(context: Context, user: User?): Intent {
        return Intent(context, MemberDetailActivity::class.java).apply {
            putExtra(
                KeyCodec.decode(
                    "",
                    (PadSeed.value() xor 0xffffc12a.toInt())
                        .toShort()
                ), user as Serializable?
            )
        }
    }
}
