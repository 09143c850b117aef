/*
 * Shows and hides the soft keyboard for an activity by fetching the input method service under a
 * name computed at runtime. hideSoftInput and showSoftInput3 catch any exception from the lookup
 * or the call. They report it to GarvarioLogger as a GarvarioCrashlyticsException whose title and
 * detail are built from runtime-keyed text, with the exception appended to the detail.
 * focusAndShowKeyboard picks a path by SDK level: at or above a threshold it shows the IME through
 * the window's insets controller, and below it, it focuses the EditText and calls showSoftInput3
 * after a posted delay.
 */
package app.ui

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.garvario.mymobione.utils.GarvarioCrashlyticsException
import com.garvario.mymobione.utils.GarvarioLogger

@Deprecated("Use SoftInputVisibility's extension function instead")
object SoftInputHelper {
    private const val focusDelay = 100L

    /**
     * Does nothing when activity is null; the default HIDE_IMPLICIT_ONLY flag hides the keyboard
     * only if the user did not explicitly open it.
     */
    fun hideSoftInput(
        activity: Activity?,
        view: View,
        flag: Int = InputMethodManager.HIDE_IMPLICIT_ONLY,
    ) {
        if (activity != null) {
            val serviceKeyMask = (2007076651.inv() and 0x77a1a751) or (2007082833.inv() and 0x77a18f2b)
            val serviceOffsetMask = (613871559.inv() and 0x2496b6b3) or (613856947.inv() and 0x2496efc7)
            // The key and offset passed to ViewBinders3.decodeText both come from
            // ServiceSeed.value() XORed with fixed masks, so the service name depends on that seed
            // at runtime.
            val serviceName = ViewBinders3.decodeText(
                "",
                (ServiceSeed.value() xor serviceKeyMask).toShort(),
                (ServiceSeed.value() xor serviceOffsetMask).toShort(),
            )
            try {
                // A service of another type fails the cast with ClassCastException, and a null
                // result fails the non-null cast; either way control reaches the catch below.
                val inputMethodManager = activity.getSystemService(serviceName) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, flag)
            } catch (e: Exception) {
                val titlePrefix = ViewBindingFactory8.decodeText(
                    "",
                    (PrefixSeed.value() xor (((-1090445185).inv() and 0x40fefec4) or (1090453188.inv() and 0xbf01207f.toInt()))).toShort(),
                )
                // Decode the obfuscated text with runtime keys
                val titleKey = (MessageSeed.value() xor (0x2e87290f xor 0x2e870c65)).toShort()
                // Each code point below drops by titleKey plus its index plus titleOffset; for
                // example, with key 3 and offset 2, the character at index 2 drops by 7.
                val titleOffset = (MessageSeed.value() xor (0x1f061545 xor 0x1f06097e)).toShort()
                val titleCodes = IntArray("".length)
                val titleReader = CodePointReader("")
                var titleLength = 0
                while (titleReader.hasNext()) {
                    val codePoint = titleReader.next()
                    val codec = CharCodec.of(codePoint)
                    titleCodes[titleLength] = codec.encode(codec.decode(codePoint) - (titleKey + titleLength) - titleOffset)
                    titleLength++
                }
                // The logged title is the ViewBindingFactory8 prefix followed by the loop's
                // output.
                val title = titlePrefix + String(titleCodes, 0, titleLength)

                val detailMask = ((1575480552.inv() and 0x1826c2ca) or (405193418.inv() and 0x5de7ece8)) xor 0x45c133f2
                val detailKey = (MessageSeed.value() xor (0x3f3ae144 xor 0x3f3ad5e7)).toShort()
                val detailOffset = (MessageSeed.value() xor detailMask).toShort()
                val detailCodes = IntArray("".length)
                val detailReader = CodePointReader("")
                var detailLength = 0
                while (detailReader.hasNext()) {
                    val codePoint = detailReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Unlike the title loop, this shift is added: each code point rises by
                    // detailKey plus its index plus detailOffset.
                    detailCodes[detailLength] = codec.encode(codec.decode(codePoint) + (detailKey + detailLength) + detailOffset)
                    detailLength++
                }
                // Appending e uses its toString, so the caught exception's class name and message
                // end up in the logged detail.
                val detail = String(detailCodes, 0, detailLength) + e

                GarvarioLogger.loge(
                    GarvarioCrashlyticsException(title, detail)
                )
            }
        }
    }

    /**
     * Follows the same pattern as hideSoftInput but asks the service to show the keyboard for
     * editText, and builds the service name inline instead of through a helper.
     */
    fun showSoftInput3(activity: Activity?, editText: EditText) {
        if (activity != null) {
            val serviceMask = (1084343278.inv() and 0x3baadf00) or (1001053952.inv() and 0x40a1c3ee)
            val serviceKeyMask = (2064344420.inv() and serviceMask) or (serviceMask.inv() and 0x7b0b6564)
            val serviceKey = (MessageSeed.value() xor serviceKeyMask).toShort()
            val serviceStep = (MessageSeed.value() xor ((0x37ca7e96 or 0x37ca76f0) and (936017558.inv() or 936015600.inv()))).toShort()
            val serviceCodes = IntArray("".length)
            val serviceReader = CodePointReader("")
            var serviceLength = 0
            while (serviceReader.hasNext()) {
                val codePoint = serviceReader.next()
                val codec = CharCodec.of(codePoint)
                // Here each code point drops by serviceKey XOR (index times serviceStep), so index
                // 0 subtracts the key itself and later positions subtract the key mixed with a
                // growing step.
                serviceCodes[serviceLength] = codec.encode(codec.decode(codePoint) - (serviceKey.toInt() xor (serviceLength * serviceStep)))
                serviceLength++
            }
            val serviceName = String(serviceCodes, 0, serviceLength)
            try {
                val inputMethodManager = activity.getSystemService(serviceName) as InputMethodManager
                // SHOW_IMPLICIT marks the request as not coming directly from the user.
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            } catch (e: Exception) {
                val prefixMask = 0x2fc6000a xor 0x1d9ee1cb
                val prefixKeyMask = (prefixMask or 0xcda759f4.toInt()) and (prefixMask.inv() or (-844670476).inv())
                val prefixOffsetMask = ((-1403123373).inv() and 0x53a1a48a) or (1403102346.inv() and 0xac5e0953.toInt())
                // This prefix comes from ViewBindingFactory7, with a key and an offset both
                // derived from RuntimeSeed.
                val titlePrefix = ViewBindingFactory7.decodeString(
                    "",
                    (RuntimeSeed.value() xor prefixKeyMask).toShort(),
                    (RuntimeSeed.value() xor prefixOffsetMask).toShort(),
                )
                val titleKey = (DefaultSeedProvider3.seed() xor ((751393240.inv() and 0x2cc9293e) or (751380798.inv() and 0x2cc959d8))).toShort()
                val titleCodes = IntArray("".length)
                val titleReader = CodePointReader("")
                var titleLength = 0
                while (titleReader.hasNext()) {
                    val codePoint = titleReader.next()
                    val codec = CharCodec.of(codePoint)
                    titleCodes[titleLength] = codec.encode(codec.decode(codePoint) - (titleKey + titleLength))
                    titleLength++
                }
                val title = titlePrefix + String(titleCodes, 0, titleLength)

                val detailMask = (0xe5b1c43 or 0xe3cf032) and (240852035.inv() or 238874674.inv())
                val detailKey = (LevelSeed.value() xor ((detailMask or 0x67803b) and (detailMask.inv() or 6783035.inv()))).toShort()
                val detailStep = (LevelSeed.value() xor ((0x7ba0484e or 0x7ba06a1b) and (2074101838.inv() or 2074110491.inv()))).toShort()
                val detailCodes = IntArray("".length)
                val detailReader = CodePointReader("")
                var detailLength = 0
                while (detailReader.hasNext()) {
                    val codePoint = detailReader.next()
                    val codec = CharCodec.of(codePoint)
                    val table = KeyTable.keys
                    // The table key cycles through KeyTable.keys by index modulo its size, so a
                    // four-entry table reuses its first key at index 4; the table must be
                    // non-empty for the modulo to succeed.
                    val tableKey = table[detailLength % table.size]
                    val step = detailLength * detailStep
                    // The amount subtracted is tableKey XOR (index times detailStep plus
                    // detailKey), which combines the cycling table key with a per-position step.
                    detailCodes[detailLength] = codec.encode(codec.decode(codePoint) - (tableKey.toInt() xor (step + detailKey)))
                    detailLength++
                }
                val detail = String(detailCodes, 0, detailLength) + e

                GarvarioLogger.loge(
                    GarvarioCrashlyticsException(title, detail)
                )
            }
        }
    }

    fun focusAndShowKeyboard(activity: Activity?, editText: EditText) {
        // The SDK threshold is derived from LevelSeed at runtime. At or above it the
        // insets-controller path runs; below it the focus-then-delay path runs.
        if (Build.VERSION.SDK_INT >= (LevelSeed.value() xor ((0x43d3355c or 0x94a3c7b) and (1137915228.inv() or 155860091.inv())))) {
            showInsetsIme(activity?.window, editText)
        } else {
            editText.requestFocus()
            // The show request is posted on the EditText after requestFocus, and its delay in
            // milliseconds is computed from DefaultSeedProvider3.seedMix() XORed with a fixed
            // mask. A null activity still reaches showSoftInput3, which then does nothing.
            editText.postDelayed(
                { ->
                    showKeyboardDeferred(activity, editText)
                },
                DefaultSeedProvider3.seedMix() xor 0x9b1cdffa9b800e3bUL.toLong(),
            )
        }
    }

    /**
     * Gives the posted lambda a named private target; it only forwards to showSoftInput3.
     */
    private fun showKeyboardDeferred(activity: Activity?, editText: EditText) {
        showSoftInput3(activity, editText)
    }

    private fun showInsetsIme(window: Window?, view: View) {
        view.requestFocus()
        // Focus is requested before showing the IME; a null window or insets controller turns the
        // show call into a no-op through the safe calls.
        window?.insetsController?.show(WindowInsets.Type.ime())
    }
}
