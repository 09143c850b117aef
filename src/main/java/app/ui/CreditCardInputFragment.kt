/*
 * Shows a two-control screen for one credit card statement transaction, read with a text value
 * from the fragment arguments in onViewCreated. Once the fragment is resumed, it reports the
 * transaction and logs it. Each control logs its own label, sends its own broadcast, opens a deep
 * link computed from code points and then finishes the activity. The click handlers, saveInput and
 * closeWithCheck read inputText and transactionItem, so they rely on onViewCreated having run
 * first.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem

class CreditCardInputFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ButtonTextBinding

    private var transactionItem: StatementCreditCardTransactionItem? = null

    private var inputText = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBinders2.inflateButtonTextBinding(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments Bundle or a missing key both leave inputText as the empty string.
        inputText = arguments?.getString(
            SplitKeyDecoder.decode(
                "",
                (CipherOffset.value() xor 0x6b69).toShort(),
                (CipherOffset.value() xor 0x3651).toShort()
            )
        ) ?: ""

        // Stays null when there are no arguments or no parcelable under the key, and then no
        // reporting is launched.
        transactionItem =
            arguments?.getParcelable<StatementCreditCardTransactionItem>(
                PairedKeyDecoder.decode(
                    "",
                    (CipherShift.value() xor 0x87c1f7d8.toInt() xor CipherTweak.value()).toShort(),
                    (CipherTweak.value() xor 0x05e47d00 xor CipherTweak.value()).toShort()
                )
            )

        transactionItem?.let { item ->
            lifecycleScope.launchWhenResumed {
                BroadcastListener.getInstance().showStatementItem(inputText, item)
                val gmda = Analytics.getTracker()
                gmda.logTransaction(item)
            }
        }

        binding.titleText.setOnClickListener {
            BroadcastListener.getInstance().hideProgressBar()
            // Logging runs before the activity check, so the click is recorded even when the
            // fragment is detached.
            saveInput(binding.titleText.text.toString())

            // activity is null once the fragment is detached, so no link is opened and nothing is
            // finished.
            val acct = activity ?: return@setOnClickListener
            // Decode the obfuscated link target
            val key = (CipherNonce.value() xor 0xcbdbf9f3.toInt() xor CipherPad.value()).toShort()
            val chars = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is lowered by twice the key plus its index; for example, with
                // key 3 the character at index 2 drops by 8.
                chars[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + index))
                index++
            }
            DeepLinkLauncher.startDeepLink(
                acct,
                String(chars, 0, index)
            )
            // The current activity is closed after the deep link is started, so the target
            // replaces this screen.
            acct.finish()
        }

        binding.actionButton.setOnClickListener {
            BroadcastListener.getInstance().openExpressCheckout()
            saveInput(binding.actionButton.text.toString())

            val acct = activity ?: return@setOnClickListener
            // Decode the obfuscated link target
            val key = (CipherBias.value() xor 0xcb3cc585.toInt() xor CipherOffset.value()).toShort()
            val chars = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Unlike the title handler, this shift adds twice the key plus the index instead
                // of subtracting it.
                chars[index] = codec.fromCode(codec.toCode(codePoint) + (key + key + index))
                index++
            }
            DeepLinkLauncher.startDeepLink(
                acct,
                String(chars, 0, index)
            )
            acct.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val gmda = Analytics.getTracker()
        // Runs on every resume, so returning to this screen records it again.
        gmda.trackScreen(this)
    }

    /**
     * If inputText differs from the computed value, StatementCreditActivity.navigateBack runs
     * before finish; with no activity, neither runs.
     */
    fun closeWithCheck() {
        activity?.let {
            if (!gmdExpected(inputText)) {
                StatementCreditActivity.navigateBack()
            }
            it.finish()
        }
    }

    private fun saveInput(text: String) {
        val gmda = Analytics.getTracker()
        // transactionItem may still be null here and is passed on as is.
        gmda.logInput(text, transactionItem)
    }

    /**
     * The expected string is rebuilt on every call, and the comparison is exact, case-sensitive
     * String equality.
     */
    private fun gmdExpected(text: String): Boolean {
        // Decode the obfuscated expected value and compare
        val first = (CipherMask.value() xor 0x9b806e24.toInt() xor CipherMask.value()).toShort()
        val step = (CipherMask.value() xor 0x468b).toShort()
        val chars = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val table = CipherTable.KEYS
            chars[index] = codec.fromCode(
                codec.toCode(codePoint) - (table[index % table.size].toInt() xor (index * step + first))
            )
            index++
        }
        return text == String(chars, 0, index)
    }

    companion object {
        private val PREFIX_TEXT_UNUSED: String = MixedKeyDecoder.decode(
            "",
            (CipherSalt.value() xor 0x37942561 xor CipherMask.value()).toShort(),
            (CipherMask.value() xor 0x3ea5).toShort()
        )
        private val SUFFIX_TEXT_UNUSED: String = SingleKeyDecoder.decode(
            "",
            (CipherBias.value() xor 0xcb3ca6a5.toInt() xor CipherOffset.value()).toShort()
        )
    }
}
