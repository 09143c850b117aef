/*
 * Builds the Intent that opens RegistrationActivity and attaches the RegistrationForm to it as an
 * extra.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.membership.data.model.RegistrationForm

object RegistrationIntents {
    fun createRegistrationIntent(context: Context, form: RegistrationForm): Intent = Intent(context, RegistrationActivity::class.java).apply {
        val mask = LayoutSalt.value()
        // The extra key is decoded from CopySalt and LayoutSalt values at call time, so any reader
        // of the extra needs the key decoded the same way.
        putExtra(KeyDecoder.decode("", (CopySalt.value() xor 0x3a64).toShort(),
                (CopySalt.value() xor (mask xor 0x34242ac5)).toShort()), form)
    }
}
