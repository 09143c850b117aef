/*
 * Fills in an SMS one-time code through SmsRetriever's user-consent flow. startListening adds this
 * observer to the fragment's view lifecycle, registers a broadcast receiver and then asks
 * SmsRetriever to start consent. The consent screen's result comes back through the launcher
 * registered at construction. onConsentResult takes the message text from the returned Intent,
 * matches it against smsPattern and hands the match to the callback. The receiver is unregistered
 * in onDestroy, and startListening reads viewLifecycleOwner, so it must be called while the
 * fragment's view exists.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient

/**
 * 自動帶入 SMS OTP。
 * 監聽 user consent 的 SMS，若有就自動填。
 */

class SmsConsentObserver(
    private val fragment: Fragment,
    digits: Int,
    callback: StringCallback
) : DefaultLifecycleObserver {

    /**
     * Built once per instance: decodeString rebuilds a fixed prefix with a key mixed from two
     * Cipher values, then the digits count is appended before a closing '}'.
     */
    private val smsPattern: Regex = run {
        val key = (CipherOffset.value() xor 0x4a9953b8 xor CipherSalt.value()).toShort()
        Regex(decodeString("") { value, index -> value - (key + index) } + digits + '}')
    }
    /**
     * The launcher is registered in the constructor because registerForActivityResult has to be
     * called before the fragment is created, not later from startListening.
     */
    private val launcher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onConsentResult(callback, result)
    }

    private val receiver = ResultReceiver(this)
    /**
     * Runs when the fragment's view lifecycle is destroyed, because that is the lifecycle
     * startListening attaches this observer to.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        fragment.context?.unregisterReceiver(receiver)
    }

    /**
     * Start listening for SMS User Consent requests.
     */
    fun startListening() {
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
        val context = fragment.context ?: return
        // The action key, the receiver flags and the permission key are each derived by XORing
        // Cipher values with constants at call time.
        val actionKey = (CipherOffset.value() xor 0x4a9964f0 xor CipherShift.value()).toShort()
        val flags = CipherMask.value() xor 0xfa1bf729.toInt()
        val permissionKey = CipherSeed.value() xor 0x5a65c2d0
        // The permission argument limits which senders this receiver accepts broadcasts from.
        context.registerReceiver(
            receiver,
            IntentFilter(TextCipher.decode("", actionKey)),
            DualKeyCipher.decode("", (CipherSalt.value() xor 0x6e3b).toShort(), (permissionKey xor CipherSalt.value()).toShort()),
            null,
            flags
        )
        // Consent is requested only after the receiver is registered, so a broadcast that arrives
        // right away still finds it.
        requestSmsConsent()
    }

    /**
     * Reads the consented SMS and passes the extracted code to the callback.
     */
    private fun onConsentResult(callback: StringCallback, result: ActivityResult) {
        // Any exception thrown inside is dropped, and every early return below ends without
        // calling the callback.
        runCatching {
            if (result.resultCode != Activity.RESULT_OK) return@runCatching
            val intent = result.data ?: return@runCatching
            val key = (0x576f xor CipherShift.value()).toShort()
            // The extra name is rebuilt with the key counted twice plus the character's position.
            val message = intent.getStringExtra(decodeString("") { value, index -> value - (key + key + index) }) ?: return@runCatching
            // Only the first match of smsPattern is passed on. A message with no match ends here
            // silently.
            val text = extractOtp(message) ?: return@runCatching
            callback.onResult(text)
        }
    }

    /**
     * Dynamically request consent.
     */
    private fun requestSmsConsent() {
        val context = fragment.context ?: return
        runCatching {
            val client: SmsRetrieverClient = SmsRetriever.getClient(context)
            // A null sender lets a message from any number go through consent. The returned Task
            // is not observed, and exceptions thrown while starting are dropped.
            client.startSmsUserConsent(null)
        }
    }

    private fun extractOtp(s: String): String? {
        return smsPattern.find(s)?.value
    }

    /**
     * Static wrappers that let Java callers reach the private launcher and requestSmsConsent.
     */
    companion object {
        @JvmStatic
        fun launcherOf(observer: SmsConsentObserver): ActivityResultLauncher<Intent> = observer.launcher

        @JvmStatic
        fun requestConsent(observer: SmsConsentObserver) {
            observer.requestSmsConsent()
        }

        /** Rebuilds a protected string one code point at a time. */
        private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(transform(codec.toValue(codePoint), index))
                index++
            }
            return String(codePoints, 0, index)
        }
    }
}
