package app.ui

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * @description: 用於顯示密碼文字的轉換。
 */
class PasswordMaskTransformation (val mode: Int = DEFAULT_MODE ) :
    PasswordTransformationMethod() {
    companion object {
        private const val DEFAULT_MODE = 0

        /**
         * Mode that transforms the password with [MaskedCharSequence].
         * 使用 [MaskedCharSequence] 轉換密碼的模式。
         */
        const val MODE_MASKED = 1

        /**
         * Mode that transforms the password with [FilteredCharSequence].
         * 使用 [FilteredCharSequence] 轉換密碼的模式。
         */
        const val MODE_PARTIAL = 2


    }

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return when ( mode) {
            MODE_MASKED -> MaskedCharSequence(source)
            MODE_PARTIAL -> FilteredCharSequence(source)
            else -> super.getTransformation(source, view)
        }
    }
}
