/*
 * Builds intents that open RegistrationActivity4, with or without the register data attached as a
 * Parcelable extra under a key made at run time.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.garvario.mymobione.membership.cubesso.CubeSsoRegisterData

/**
 * Cube SSO Intent 工廠
 * RegistrationActivity4 的統一Intent創建點
 */
object CubeSsoIntents {
    fun createIntent(context: Context): Intent {
        return Intent(context, RegistrationActivity4::class.java)
    }

    /**
     * Reuses createIntent so both paths target the same activity, and the cast needs the data to
     * be Parcelable.
     */
    fun createIntentWithData(context: Context, data: CubeSsoRegisterData): Intent {
        return createIntent(context).putExtra(
            StringUnmasker.unmask("", (SeedOffset.offset() xor 0x783E77C6 xor SeedShift.shift()).toShort()),
            data as Parcelable
        )
    }
}
