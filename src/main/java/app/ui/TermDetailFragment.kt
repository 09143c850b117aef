/*
 * Fragment that shows one term's id, name and description from its arguments bundle and reports
 * user choices to an optional LoadCallback. The lateinit binding is inflated in onCreateView and
 * filled in onViewCreated, so no view access may happen before onCreateView. After resuming, it
 * asks AppServices to open the order detail for the term id and logs an event. The confirm and
 * cancel texts each open an AppServices page, log an event tagged with the term id, and then fire
 * onFailed or onLoaded respectively.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

class TermDetailFragment : Fragment() {

    private lateinit var binding: ProfileBinding
    /**
     * Stays empty when there are no arguments or the id key is absent, and the click events then
     * log an empty tab.
     */
    private var termId: String = ""
    /**
     * Set through setListener. While it is null, clicks still open pages and log events but notify
     * nobody.
     */
    private var listener: LoadCallback? = null

    companion object {
        /**
         * For the code point at position i, subtracts shift + i, adds offset, and re-encodes the
         * result.
         */
        private val KEY_TERM_DESC: String = run {
            val alpha = KeyAlpha.value()
            val shiftMask = 0x33f658be xor 0x4bc86f9c
            val offsetMask = 0x29f16342 xor 0x29f13f77
            val shift = (KeyBeta.value() xor (shiftMask xor alpha)).toShort()
            val offset = (offsetMask xor KeyBeta.value()).toShort()
            val encoded = ""
            val codePoints = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CodePointCodec.of(codePoint)
                codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + index) + offset)
                index++
            }
            String(codePoints, 0, index)
        }
        private val KEY_TERM_ID: String = PairDecoder.decode(
            "",
            ((0x517a49a3 xor 0x517a46bf) xor KeyDelta.value()).toShort(),
            (KeyDelta.value() xor (0x59b167 xor 0x3afafd68 xor 0x3aa3247d)).toShort()
        )
        private val KEY_TERM_NAME: String = TwinKeyDecoder.decode(
            "",
            ((0x37113d18 xor 0xc8ee82e5.toInt()) xor KeyEpsilon.value()).toShort(),
            (KeyEpsilon.value() xor (0x6ca42e72 xor 0x74d321aa xor 0xe788a794.toInt())).toShort()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileBindingFactory.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, no text field is filled and termId keeps its default.
        arguments?.let { bundle ->
            val idMask = KeyZeta.value()
            termId = bundle.getString(LabelDecoder.decode("", (KeyTheta.value() xor (idMask xor 0xc86b9b98.toInt())).toShort()), "")
            // Runs only once the fragment is resumed and is cancelled together with the lifecycle
            // scope.
            lifecycleScope.launchWhenResumed {
                AppServices.getInstance().openOrderDetail(termId)
                Analytics.EventLogger.instance().trackEvent(action = termId)
            }

            binding.termIdText.text = termId

            // Name key: the code point at position i is shifted up by shift + i.
            val nameKey = run {
                val epsilon = KeyEpsilon.value()
                val shift = (KeyGamma.value() xor (epsilon xor 0xcb3cf1d3.toInt())).toShort()
                val encoded = ""
                val codePoints = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CodePointCodec.of(codePoint)
                    codePoints[index] = codec.encode(shift + index + codec.decode(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            // A missing key yields empty text instead of null.
            binding.termNameText.text = bundle.getString(nameKey, "")

            // Description key: position i adds a ShortLookup entry, cycling by index modulo the
            // table size, XORed with 2 * shift + i.
            val descKey = run {
                val mask = KeyGamma.value() xor (0x769758bc xor 0x42b36850)
                val shift = (KeyDelta.value() xor mask).toShort()
                val encoded = ""
                val codePoints = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CodePointCodec.of(codePoint)
                    val tableValue = ShortLookup.values[index % ShortLookup.values.size]
                    val mixed = tableValue.toInt() xor (shift + shift + index)
                    codePoints[index] = codec.encode(mixed + codec.decode(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            binding.termDescText.text = bundle.getString(descKey, "")
        }
        // Confirm notifies onFailed while cancel notifies onLoaded, and each one logs its own
        // label text.
        binding.confirmText.setOnClickListener {
            AppServices.getInstance().openDepositPage()
            Analytics.EventLogger.instance().trackEvent(tab = termId, action = binding.confirmText.text.toString())
            listener?.onFailed()
        }
        binding.cancelText.setOnClickListener {
            AppServices.getInstance().openPaymentSettings()
            Analytics.EventLogger.instance().trackEvent(tab = termId, action = binding.cancelText.text.toString())
            listener?.onLoaded()
        }
    }

    fun setListener(callback: LoadCallback) {
        listener = callback
    }
}
