/*
 * Device checks for the UI: whether a network is connected, the name of the running Android
 * release, and whether a secure setting calls for a warning dialog. Every string these checks need
 * is built at run time by walking the code points of a literal and shifting each one by values
 * taken from helper objects. The two context-taking checks return a fixed default when the context
 * is null.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import com.garvario.mymobione.utils.GarvarioLogger
import com.garvario.mymobione.R

object NetworkUtils {
    // Without a context the network is treated as connected
    fun isNetworkConnected(context: Context?): Boolean {
        var result = true
        context?.let {
            // The seed, together with the per-index mask and the index itself, sets the shift
            // applied to each code point.
            val seed = (UTG.HJ() xor (0x3fdcad28 xor 0x3fdcd267)).toShort()
            val codes = IntArray("".length)
            val cursor = sJG("")
            var index = 0
            while (cursor.UrG()) {
                val codePoint = cursor.NrG()
                val glyph = uxG.OA(codePoint)
                val mask = JB.UU[index % JB.UU.size]
                codes[index] = glyph.xXG((mask.toInt() xor (seed + seed + index)) + glyph.gXG(codePoint))
                index++
            }
            // The built string names the system service. Only an active network that reports
            // connected yields true, and a missing active network gives false.
            result = (it.getSystemService(String(codes, 0, index)) as ConnectivityManager).activeNetworkInfo?.isConnected == true
        }

        return result
    }

    fun getOsVersionName(): String {
        try {
            // The reflected VERSION_CODES field at index SDK_INT supplies the name. Any exception,
            // such as an index past the end of the array, is logged, and the built fallback string
            // is returned.
            val fields = Build.VERSION_CODES::class.java.fields
            return fields[Build.VERSION.SDK_INT].name
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
        val seed = (THG.UU() xor 0x34f).toShort()
        val codes = IntArray("".length)
        val cursor = sJG("")
        var index = 0
        while (cursor.UrG()) {
            val codePoint = cursor.NrG()
            val glyph = uxG.OA(codePoint)
            codes[index] = glyph.xXG(seed + index + glyph.gXG(codePoint))
            index++
        }
        return String(codes, 0, index)
    }

    /**
     * Warning 視窗
     */
    fun showWarningDialog(
        context: Context?,
        dismissListener: DialogInterface.OnDismissListener? = null
    ): Boolean {
        // Stays false for debug builds and null contexts, because both apply blocks are then
        // skipped.
        var isWarning = false
        // 開發者選項為1時警告，debug 版則不檢查
        context
            ?.takeIf { !BuildTypeUtils.isDebug() }
            ?.apply {
                val iqMask = FxG.iq() xor 0xcb3ce82f.toInt()
                val xaMask = uVG.xA() xor (0x1ca5e142 xor 0x46c047a8)
                val seed = (THG.UU() xor iqMask).toShort()
                val offset = (THG.UU() xor xaMask).toShort()
                val codes = IntArray("".length)
                val cursor = sJG("")
                var index = 0
                while (cursor.UrG()) {
                    val codePoint = cursor.NrG()
                    val glyph = uxG.OA(codePoint)
                    codes[index] = glyph.xXG(seed + index + glyph.gXG(codePoint) + offset)
                    index++
                }
                // Reads the secure setting under the built name with a default of 0 when it is
                // absent, so only a stored 1 triggers the warning.
                isWarning = Settings.Secure.getInt(contentResolver, String(codes, 0, index), 0) == 1
            }
            ?.apply {
                if (isWarning) {
                    val warningDialog =
                        MessageDialog(
                            this,
                            null,
                            getString(R.string.warning_dialog_title),
                            getString(R.string.warning_dialog_message),
                            ActionIntentClickListener(this),
                            getString(R.string.warning_dialog_positive_button_text),
                            ClickAllowedChecker()
                        )

                    // The caller's dismiss listener is attached before show, so it fires when the
                    // dialog closes.
                    warningDialog.apply { setOnDismissListener(dismissListener) }
                        .show()
                }
            }
        return isWarning
    }
}
