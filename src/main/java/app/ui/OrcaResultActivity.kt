/*
 * Reads a webview result DTO from the launching intent and, when its return code matches the
 * expected value, shows a loading dialog and asks the member repository to exchange the identity
 * id and authorization code. Any other return code finishes the screen with RESULT_CODE and an
 * empty intent. The result is preset to RESULT_CANCELED, so leaving before either path reports
 * cancellation. finishWithStatus and hideLoading are internal, so other code in the module can
 * close the dialog and report a status code and message as extras. Back presses are ignored, and
 * touch events go to TouchMonitor only while two static AtomicBoolean flags read by reflection are
 * both false.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.OrcaMemberInterface
import com.garvario.mymobione.data.response.member.OrcaMemberRepository
import com.garvario.mymobione.membership.orca.OrcaWebviewResultDTO
import com.garvario.mymobione.utils.GarvarioLogger
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.SplitMixRandom as SaltProvider
import app.ui.RandomSource3 as ShiftProvider
import app.ui.StringDecoder as ViewBindingFactory1
import app.ui.ViewBinders2 as BindingUtils

class OrcaResultActivity : AppBaseActivity() {

    /**
     * Created on the first showLoading call and reused after that; until then hideLoading has
     * nothing to dismiss.
     */
    private var loadingDialog: Dialog? = null

    companion object {
        const val REQUEST_CODE  = 12932
        /**
         * Result code set by both finishing paths: finishCancelled with an empty intent and
         * finishWithStatus with code and message extras.
         */
        const val RESULT_CODE   = 12933
        /**
         * Computed once when the companion is initialized, from two short keys made by XORing
         * provider values with constants and passed to a decoder.
         */
        private val HIDDEN_TEXT: String = run {
            val seed = ShiftProvider.shift() xor 0x379451cb
            val first = (ShiftProvider.shift() xor 0x6b4d).toShort()
            val second = (ShiftProvider.shift() xor seed).toShort()
            TextDecoder.decodeString("", first, second)
        }
        private val HIDDEN_NOTE: String = run {
            val salt = SaltProvider.salt() xor 0x4a994d0c
            val first = (PadProvider.pad() xor salt).toShort()
            val second = (PadProvider.pad() xor 0x38cd).toShort()
            LabelDecoder.decodeString("", first, second)
        }
        @JvmField
        val PUBLIC_TEXT: String = run {
            val mask = MaskProvider.mask() xor 0x34c3668c
            val first = (mask xor MixProvider.mix()).toShort()
            val second = (MixProvider.mix() xor -0x5d5f).toShort()
            StringCipher.decryptString("", first, second)
        }
        @JvmField
        val PUBLIC_NOTE: String = run {
            val base = (TweakProvider.tweak() xor 0x1965).toShort()
            val step = (TweakProvider.tweak() xor 0x4153).toShort()
            // Each code point is shifted by its position times step, mixed with base
            val text = ""
            // Sized by UTF-16 length, which is at least the code point count, so only the first
            // count entries are used; a surrogate pair gives length 2 but count 1.
            val decoded = IntArray(text.length)
            val reader = CodePointReader(text)
            var count = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val transform = CharTransform.of(code)
                val index = transform.toIndex(code)
                // The offset is (count * step) xor base, because xor binds looser than
                // multiplication; with step 3 and base 5, the third code point (count 2) gets (6
                // xor 5) = 3 added to its index.
                decoded[count] = transform.fromIndex((count * step xor base.toInt()) + index)
                count++
            }
            String(decoded, 0, count)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_orca_result)
        // Set before the extra is checked, so finishing on a missing or wrong extra reports
        // RESULT_CANCELED to the caller.
        setResult(Activity.RESULT_CANCELED)

        val pad = PadProvider.pad()
        val salt = SaltProvider.salt() xor 0x4a997483
        // The key of the serializable extra is decoded at runtime; the type check below rejects
        // both a missing extra and one of another type.
        val dto = intent.getSerializableExtra(
            ViewBindingFactory1.decryptString(
                "",
                (BiasProvider.bias() xor (pad xor 0x783e1c94)).toShort(),
                (BiasProvider.bias() xor salt).toShort()
            )
        )

        if (dto != null && dto is OrcaWebviewResultDTO) {
            handleResult(dto)
        } else {
            finish()
        }
    }

    private fun showLoading() {
        // Failures while creating or showing the dialog are only logged, so the exchange request
        // that follows is still sent.
        try {
            if (loadingDialog == null) {
                loadingDialog = LayoutBindings.createInflatedDialog(this as Context)
            }
            loadingDialog?.show()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    internal fun hideLoading() {
        // Dismiss errors are logged rather than thrown, so callers can hide the dialog without
        // checking its state.
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    private fun handleResult(dto: OrcaWebviewResultDTO) {
        // A return code that differs from the decoded expected value, including null, goes to
        // finishCancelled instead of the exchange.
        if (dto.rtnCode == BindingUtils.decodeString(
                " ",
                ((MaskProvider.mask() xor -0x34c32af6) xor PadProvider.pad()).toShort()
            )
        ) {
            requestAuthCodeExchange(dto)
        } else {
            finishCancelled()
        }
    }

    private fun requestAuthCodeExchange(d: OrcaWebviewResultDTO) {
        // The dialog is shown before the request; the callback is built from this activity, and
        // the request gets the application instance, identity id and authorization code in that
        // order.
        showLoading()
        OrcaMemberRepository.getInstance()
            .exchangeAuthCode(MainApplication.getInstance(), ExchangeAuthCallback(this), d.identityId, d.authorizationCode)
    }

    /** The string extra the page was opened with (WebviewIntentFactory hands it the membership page's address). */
    val redeemData: String get() {
        // Returns the empty string when there is no intent or the extra is missing, so callers
        // never receive null.
        return intent?.let {
            val maskSeed = MaskProvider.mask() xor 0x34c352f4
            val mask = MaskProvider.mask()
            it.getStringExtra(LayoutBindings4.decodeString(
                "",
                (mask xor -0x53a).toShort(),
                (MaskProvider.mask() xor maskSeed).toShort()
            ))
        } ?: ""
    }

    private fun finishCancelled() {
        // An empty Intent is attached, so the caller gets RESULT_CODE with non-null data but no
        // extras.
        setResult(RESULT_CODE, Intent())
        finish()
    }

    internal fun finishWithStatus(code: MMOStatusCode) {
        val i = Intent()
        // The code and message are stored under keys decoded here at runtime, and then the result
        // is set and the activity finishes.
        val validCode = code.validCode
        val offset = OffsetProvider.offset()
        val codeShift = (SaltProvider.salt() xor (offset xor 0x5a65c667)).toShort()
        val codeText = ""
        // As in PUBLIC_NOTE, the array is sized by UTF-16 length, and only the first codeLength
        // entries form the key.
        val codeKey = IntArray(codeText.length)
        val codeReader = CodePointReader(codeText)
        var codeLength = 0
        while (codeReader.hasNext()) {
            val c = codeReader.next()
            val transform = CharTransform.of(c)
            // Adds (codeShift xor position) to each index; with codeShift 4, the code point at
            // position 1 gets 5 added.
            codeKey[codeLength] = transform.fromIndex((codeShift.toInt() xor codeLength) + transform.toIndex(c))
            codeLength++
        }
        i.putExtra(String(codeKey, 0, codeLength), validCode)

        val validMessage = code.validMessage
        val shiftSeed = ShiftProvider.shift() xor -0x37946059
        val messageShift = (shiftSeed xor MixProvider.mix()).toShort()
        val messageText = ""
        val messageKey = IntArray(messageText.length)
        val messageReader = CodePointReader(messageText)
        var messageLength = 0
        while (messageReader.hasNext()) {
            val c = messageReader.next()
            val transform = CharTransform.of(c)
            // Subtracts twice messageShift plus the position; with messageShift 2, the code point
            // at position 3 loses 7.
            messageKey[messageLength] = transform.fromIndex(transform.toIndex(c) - (messageShift + messageShift + messageLength))
            messageLength++
        }
        i.putExtra(String(messageKey, 0, messageLength), validMessage)
        setResult(RESULT_CODE, i)
        finish()
    }

    /**
     * No super call, so the screen stays open until one of the result paths calls finish.
     */
    override fun onBackPressed() {
        // disable back act
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Locking on the TouchMonitor class makes the two flag reads and the forward one step
        // relative to other code synchronized on that class.
        synchronized(TouchMonitor::class.java) {
            val classShift = (MaskProvider.mask() xor -0x4618).toShort()
            val classText = ""
            val classChars = IntArray(classText.length)
            val classReader = CodePointReader(classText)
            var classLength = 0
            while (classReader.hasNext()) {
                val c = classReader.next()
                val transform = CharTransform.of(c)
                val index = transform.toIndex(c)
                // Adds three times classShift plus the position to each index; with classShift 1,
                // position 2 gets 5 added.
                classChars[classLength] = transform.fromIndex(classShift + classShift + classShift + classLength + index)
                classLength++
            }
            val className = String(classChars, 0, classLength)
            val fieldName = FieldKeyDecoder.decodeString(
                "",
                (OffsetProvider.offset() xor -0x1d9).toShort()
            )
            // Reads a static field by reflection through get(null); failing to load the class or
            // find or read the field gives null.
            val activeField: Any? = try {
                val clz = Class.forName(className)
                val fld = clz.getDeclaredField(fieldName)
                fld.isAccessible = true
                fld.get(null)
            } catch (t: Throwable) {
                null
            }
            // Forward the event only while neither reflected flag is set
            if (!(activeField as AtomicBoolean).get()) {
                val monitorClassName = ClassKeyDecoder.decodeString(
                    "",
                    (MixProvider.mix() xor -0x709b).toShort()
                )
                val monitorShift = (MixProvider.mix() xor -0x3a06).toShort()
                val monitorText = ""
                val monitorChars = IntArray(monitorText.length)
                val monitorReader = CodePointReader(monitorText)
                var monitorLength = 0
                while (monitorReader.hasNext()) {
                    val c = monitorReader.next()
                    val transform = CharTransform.of(c)
                    // Subtracts (monitorShift xor position); with monitorShift 6, position 3 loses
                    // 5.
                    monitorChars[monitorLength] = transform.fromIndex(transform.toIndex(c) - (monitorShift.toInt() xor monitorLength))
                    monitorLength++
                }
                val monitorFieldName = String(monitorChars, 0, monitorLength)
                val monitorField: Any? = try {
                    val clz = Class.forName(monitorClassName)
                    val fld = clz.getDeclaredField(monitorFieldName)
                    fld.isAccessible = true
                    fld.get(null)
                } catch (t: Throwable) {
                    null
                }
                if (!(monitorField as AtomicBoolean).get()) {
                    // Reached only when both reflected flags are false.
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // The event then continues to normal dispatch whatever the flags hold, so views still
        // receive it.
        return super.dispatchTouchEvent(ev)
    }
}
