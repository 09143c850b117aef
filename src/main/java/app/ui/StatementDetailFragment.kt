/*
 * Shows a transaction detail dialog whose message is the customer service phone. onViewCreated
 * reads referenceNo from the arguments under a key built at run time, then asks BroadcastListener
 * to open an upsell page. The confirm button reports the button text and a parcelable transaction
 * item, then calls finishWithResult. finishWithResult resets StatementCreditActivity only when
 * referenceNo differs from a run-time-built string, then finishes the activity. Click handlers are
 * companion helpers that take the fragment explicitly.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem
import app.ui.ShadowText as StringCrypt

internal class StatementDetailFragment : Fragment() {

    /**
     * Becomes empty when there are no arguments or the key is missing, because the elvis fallback
     * covers both cases.
     */
    private var referenceNo = ""
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ViewBinders8.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument key is built code point by code point: each code point is mapped to a code,
        // lowered by a key-table term, and mapped back through the same GlyphMapper.
        referenceNo = arguments?.let {
            val primarySeed = PrimarySeed.value()
            val shiftMask = (primarySeed or 0x37941b43) and (primarySeed.inv() or 932453187.inv())
            val shift = (shiftMask xor QuaternarySeed.value()).toShort()
            val step = (QuaternarySeed.value() xor
                    ((0x4108992a or 0x4108bb93) and (1091082538.inv() or 1091091347.inv()))).toShort()
            val source = ""
            val codes = IntArray(source.length)
            val cursor = CodePointCursor(source)
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val code = mapper.toCode(codePoint)
                val keys = KeyTable.VALUES
                // Infix xor binds looser than + and *, so this subtracts key xor (index*step +
                // shift); for example, key 5, index 2, step 3 and shift 1 give 5 xor 7 = 2.
                codes[index] = mapper.fromCode(code - (keys[index % keys.size].toInt() xor index * step + shift))
                index++
            }
            // index counts the slots actually written, so only those slots form the key.
            it.getString(String(codes, 0, index))
        } ?: ""
        binding.messageView.text = DeepLinkLauncher.getCustomerServicePhone()

        binding.actionButton.setOnClickListener { onConfirmClicked(this, it) }
        binding.messageView.setOnClickListener { onBackClicked(this, it) }

        // The upsell page opens whenever arguments exist, even if referenceNo fell back to empty.
        if (arguments != null) {
            BroadcastListener.getInstance().openUpsellPage(referenceNo)
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.defaultHolder.getAnalytics().trackScreen(this)
    }

    /**
     * With no attached activity nothing happens, including the reset.
     */
    fun finishWithResult() {
        activity?.let {
            if (!isUnset(referenceNo)) { resetPendingState() }
            it.finish()
        }
    }

    companion object {
        /**
         * Computed once at companion initialization, from a fixed mask XORed with SecondarySeed
         * into the short passed to reveal.
         */
        private val ARG_KEY: String = run {
            val mask = (-889465706).inv() and 0x3504457b or (889472379.inv() and 0xcafbd496.toInt())
            StringCrypt.reveal("", (SecondarySeed.value() xor mask).toShort())
        }
        private val TAG_NAME: String = run {
            val baseMask = (0x3e16ab7 or 0x275edbe0) and (65104567.inv() or 660528096.inv())
            val shiftMask = (-616540722).inv() and baseMask or (baseMask.inv() and 0xdb4055ce.toInt())
            val stepMask = (-133838510).inv() and 0x7fa6733 or (133850931.inv() and 0xf805c952.toInt())
            val shift = (shiftMask xor SecondarySeed.value()).toShort()
            val step = (stepMask xor SecondarySeed.value()).toShort()
            val source = ""
            val codes = IntArray(source.length)
            val cursor = CodePointCursor(source)
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val code = mapper.toCode(codePoint)
                val keys = KeyTable.VALUES
                val tableKey = keys[index % keys.size]
                // Here the offset doubles shift and adds index*step, and the key-table term is
                // added rather than subtracted; for example, shift 2, step 3 and index 1 give an
                // offset of 7.
                val offset = (shift + shift) + index * step
                codes[index] = mapper.fromCode((tableKey.toInt() xor offset) + code)
                index++
            }
            String(codes, 0, index)
        }

        /**
         * Reporting needs arguments, but the fragment still finishes whenever it has an activity.
         */
        private fun onConfirmClicked(fragment: StatementDetailFragment, @Suppress("UNUSED_PARAMETER") view: View) {
            fragment.arguments?.let {
                BroadcastListener.getInstance().openSyncStatus()
                val tracker = Analytics.defaultHolder.getAnalytics()
                val buttonText = fragment.binding.actionButton.text.toString()
                val primarySeed = PrimarySeed.value()
                val shiftMask = (-932467468).inv() and primarySeed or (primarySeed.inv() and 0xc86bacf4.toInt())
                val senarySeed = SenarySeed.value()
                val shift = (TertiarySeed.value() xor shiftMask).toShort()
                val step = (TertiarySeed.value() xor
                        (885224145.inv() and senarySeed or (senarySeed.inv() and 0x34c372d1))).toShort()
                val source = ""
                val codes = IntArray(source.length)
                val cursor = CodePointCursor(source)
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // Each code point moves up by shift + step + its index, with no key-table
                    // term.
                    codes[index] = mapper.fromCode(shift + index + mapper.toCode(codePoint) + step)
                    index++
                }
                tracker.reportTransactionDetail(
                    buttonText,
                    it.getParcelable<StatementCreditCardTransactionItem>(String(codes, 0, index)))
            }

            if (fragment.activity != null) { fragment.finishWithResult() }
        }

        private fun onBackClicked(fragment: StatementDetailFragment, @Suppress("UNUSED_PARAMETER") view: View) {
            // fragment.activity can be null here if the fragment is already detached.
            ViewBinders.showShareDialog(fragment.activity)
        }
    }

    /**
     * Builds its comparison string by moving each code point up by shift plus its index, then
     * tests value for exact equality.
     */
    private fun isUnset(value: String): Boolean {
        val baseMask = (0x59eb4ea9 or 0x4440b997) and (1508593321.inv() or 1145092503.inv())
        val shiftMask = (baseMask or 0x1dab8cc2) and (baseMask.inv() or 497781954.inv())
        val shift = (shiftMask xor QuinarySeed.value()).toShort()
        val source = ""
        val codes = IntArray(source.length)
        val cursor = CodePointCursor(source)
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            codes[index] = mapper.fromCode(shift + index + mapper.toCode(codePoint))
            index++
        }
        return value == String(codes, 0, index)
    }

    private fun resetPendingState() {
        StatementCreditActivity.reset()
    }
}
