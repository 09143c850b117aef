/*
 * Builds ExchangeDetailDialog instances with their argument Bundle already set; create passes
 * detailHtml as null, so both paths write the same two keys.
 */
package app.ui

import android.os.Bundle

/**
 * 用於創建帶參數的 Fragment
 */
object ArgsFragmentFactory {
    /**
     * 創建只帶 imageRes 參數的 ExchangeDetailDialog 實例
     */
    @JvmStatic
    fun create(imageRes: String?): ExchangeDetailDialog {
        return createWithArgs(imageRes)
    }

    /**
     * 創建帶有 imageRes 與 detailHtml 參數的 ExchangeDetailDialog 實例
     */
    @JvmStatic
    fun createWithArgs(imageRes: String?, detailHtml: String? = null): ExchangeDetailDialog {
        return ExchangeDetailDialog().apply {
            val args = Bundle()
            // The keys are decoded at runtime, so the dialog must read them back with identical
            // keys, and null values are stored as null entries.
            args.putString(LayoutBinder.decryptText("", (SaltSeed.value() xor (0x47cba5dd xor 0x6e311ad9 xor -704298745)).toShort()), imageRes)
            args.putString(StringDecoder.decodeString("", (MaskSeed.value() xor (0x32872beb xor 0x656b54ae xor 0x57ec2bef)).toShort()), detailHtml)
            arguments = args
        }
    }
}
