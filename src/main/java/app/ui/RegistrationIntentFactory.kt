/*
 * Builds the Intent that opens RegistrationActivity5 and carries the registration form as a
 * Parcelable extra under a key rebuilt at call time.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.garvario.mymobione.membership.data.model.RegistrationForm

object RegistrationIntentFactory {
    /**
     * 建立註冊 Intent
     *
     * @param context 上下文
     * @param form 表單資料
     */
    fun createRegistrationIntent(context: Context, form: RegistrationForm): Intent {
        return Intent(context, RegistrationActivity5::class.java).apply {
            // 還原附加資料所用的鍵
            val keyShift = (BaseSeed.value() xor 0x0FF7).toShort()
            val keyChars = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyLength = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val tableKey = CipherTable.KEYS[keyLength % CipherTable.KEYS.size]
                val mixed = (keyShift + keyShift + keyLength) xor tableKey.toInt()
                keyChars[keyLength] = codec.fromIndex(mixed + codec.toIndex(codePoint))
                keyLength++
            }
            // The cast throws ClassCastException unless the form implements Parcelable, and only
            // the filled part of keyChars forms the key.
            putExtra(String(keyChars, 0, keyLength), form as Parcelable)
        }
    }
}
