/*
 * Shows an invoice's prize status inside a fragment that loads only when it is both visible and
 * has a view. tryLoad is called from onActivityCreated and setUserVisibleHint, reads its
 * arguments, and hands two strings to the presenter, which later calls back through the
 * InvoiceListView2 methods (setLoading, showInvoiceInfo, showInvoices, showEmptyState, showError).
 * The shared prizeLabel carries the status and display period; showInvoiceInfo and bindInfoRow
 * update its status, and trackVisit and logPageView report it. Several keys and tags are rebuilt
 * at run time from seed values by shifting each code point.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.InvoiceItem
import com.garvario.mymobione.data.response.invoice.PrizeStatus
import com.garvario.mymobione.data.response.invoice.PrizeStatusEventLabel
import java.util.ArrayList
import app.ui.RandomSource4 as BaseSeed
import app.ui.RandomSource3 as OffsetSeed
import app.ui.NativeSeedHolder as ShiftSeed

class PrizeStatusFragment : BaseFragment2(), InvoiceListView2 {
    /**
     * Set by showInvoiceInfo and cleared in onStop; while true, onResume skips tracking and
     * logging.
     */
    private var resultShown = false
    private var visibleToUser = false
    /**
     * Guards against loading twice; cleared in onDestroyView so a recreated view loads again.
     */
    private var loadStarted = false
    /**
     * Only assigned through setPresenter; stays null until the presenter registers itself.
     */
    private var presenter: WebLauncher? = null
    private var _binding: RecyclerLayoutBinding3? = null
    private var viewCreated = false
    internal var prizeLabel: PrizeStatusEventLabel? = null

    /**
     * The !! throws a NullPointerException if read between onDestroyView and the next
     * onCreateView, so callers outside the view's lifetime must check first.
     */
    private val binding: RecyclerLayoutBinding3
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewBindingHelper4.inflateFlagged(layoutInflater, container, false)
        val root = binding.root
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Either this or setUserVisibleHint may come second; whichever does makes both flags true
        // and starts the load.
        viewCreated = true
        tryLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
        tryLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        viewCreated = false
        loadStarted = false
    }

    override fun onStop() {
        super.onStop()
        resultShown = false
    }

    override fun onResume() {
        super.onResume()
        if (resultShown) return
        trackVisit()
        logPageView()
    }

    /**
     * The first branch runs once per view, when the fragment is visible, has a view and has not
     * started loading yet. Later calls reach the second branch, which only acts once loading has
     * started, and so only while a view exists.
     */
    private fun tryLoad() {
        if (visibleToUser && viewCreated && !loadStarted) {
            showLoading()
            loadStarted = true
            // The fragment is passed in as the view; the field presenter is filled only if
            // setPresenter is called back.
            InvoicePresenter2(this)
            arguments?.let {
                // Argument keys are stored in encoded form and decoded here.
                val firstKeySeed = (SaltSeed.value() xor 0xffffdfb0.toInt()).toShort().toInt()
                val firstCodePoints = IntArray("".length)
                val firstCursor = CodePointCursor("")
                var firstLength = 0
                while (firstCursor.hasNext()) {
                    val codePoint = firstCursor.next()
                    val glyph = Glyph.of(codePoint)
                    // Each code point is moved up by a table entry, chosen by index modulo the
                    // table size, XORed with twice the seed plus the index.
                    val shift = CipherTable.KEYS[firstLength % CipherTable.KEYS.size].toInt()
                    firstCodePoints[firstLength] = glyph.fromValue(
                        glyph.toValue(codePoint) + (shift xor (firstKeySeed + firstKeySeed + firstLength))
                    )
                    firstLength++
                }
                val decryptString = String(firstCodePoints, 0, firstLength)
                val string2 = it.getString(decryptString, "")

                val maskPart = MaskSeed.value() xor 0xcbdbfa80.toInt()
                val offsetPart = OffsetSeed.value() xor 0xc86bc660.toInt()
                val secondKeySeed = (SaltSeed.value() xor maskPart).toShort().toInt()
                val salt = SaltSeed.value()
                val secondKeyOffset = (offsetPart xor salt).toShort().toInt()
                val secondCodePoints = IntArray("".length)
                val secondCursor = CodePointCursor("")
                var secondLength = 0
                while (secondCursor.hasNext()) {
                    val codePoint = secondCursor.next()
                    val glyph = Glyph.of(codePoint)
                    // Each code point is moved down by seed plus index, then by a fixed offset
                    // taken from another seed.
                    secondCodePoints[secondLength] = glyph.fromValue(
                        glyph.toValue(codePoint) - (secondKeySeed + secondLength) - secondKeyOffset
                    )
                    secondLength++
                }
                val decryptString2 = String(secondCodePoints, 0, secondLength)
                val string5 = it.getString(decryptString2, "")

                val shiftPart = ShiftSeed.value() xor 0xcb3cb1b6.toInt()
                val labelMask = MaskSeed.value()
                val labelMask2 = MaskSeed.value()
                // Null when the argument is absent; trackVisit and logPageView then return early.
                prizeLabel = it.getParcelable<PrizeStatusEventLabel>(
                    TwoKeyDecoder.decode(
                        "",
                        (shiftPart xor labelMask).toShort(),
                        (0x42d6 xor labelMask2).toShort()
                    )
                )
                // Copied to a local so the null check holds; the return exits tryLoad, because let
                // is inline, and skips openUrl when the fragment has no context.
                val presenter = presenter
                if (presenter != null) {
                    val context = context ?: return
                    presenter.openUrl(context, string2, string5)
                }
            }
            return
        }

        if (loadStarted) {
            trackVisit()
            logPageView()
            // On a later visibility change the already loaded list is sent back to its first row.
            binding.recyclerView.scrollToPosition(0)
        }
    }

    private fun trackVisit() {
        // Needs all three flags and a label, so it does nothing before the first load or after the
        // view is destroyed.
        if (!visibleToUser || !viewCreated || !loadStarted) return
        val label = prizeLabel ?: return
        AppActions.getInstance().setZoneFilter(label.prizeStatus.status, label.displayPeriod)
    }

    override fun showInvoiceInfo(key: String, invoiceNo: String, prizeInfo: String) {
        // Callbacks may arrive after the fragment is detached; without a context the update is
        // dropped.
        if (context == null) return

        binding.toolbarBinding.root.visibility = View.VISIBLE
        // The first row has no label view, so only its value is shown.
        bindInfoRow(null, binding.toolbarBinding.valueText, key)
        bindInfoRow(binding.toolbarBinding.labelText, binding.toolbarBinding.amountText, invoiceNo)
        bindInfoRow(binding.toolbarBinding.statusText, binding.toolbarBinding.priceText, prizeInfo)

        // If DateNumberFormatter.toInt gives 200 the status becomes WIN; 0 or a negative number
        // gives LOSE; any exception also counts as LOSE.
        val hasWon = run {
            try {
                DateNumberFormatter.toInt(prizeInfo) > 0
            } catch (e: Exception) {
                false
            }
        }

        // bindInfoRow runs first and may already have set UNAVAILABLE; this check keeps that
        // status from being overwritten by WIN or LOSE.
        if (prizeLabel?.prizeStatus != PrizeStatus.UNAVAILABLE) {
            prizeLabel?.prizeStatus = if (hasWon) PrizeStatus.WIN else PrizeStatus.LOSE
        }

        resultShown = true
        trackVisit()
    }

    override fun setLoading(show: Boolean) {
        if (context == null) return

        binding.container.setVisibility(View.VISIBLE)
        // 0 and 8 are the platform values of View.VISIBLE and View.GONE.
        binding.imageView.setVisibility(if (show) 0 else 8)
    }

    override fun showEmptyState() {
        if (context == null) return

        // Hides the list and shows the message area before the text is set.
        resetViews()
        val contentBinding = binding.contentBinding
        val message = getString(OffsetSeed.value() xor 0x48865b91)
        contentBinding.showMessageOnly(message)
        logPageView()
    }

    override fun showInvoices(invoices: ArrayList<InvoiceItem>) {
        if (context == null) return
        dismissLoading()
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // A new adapter and layout manager are made on each call; the adapter also serves as the
        // ListItemBinder for the sticky header decoration.
        val invoiceAdapter = InvoiceAdapter(invoices, InvoiceItemClickListener(this, recyclerView))
        recyclerView.addItemDecoration(StickyHeaderDecoration(invoiceAdapter as ListItemBinder))
        recyclerView.adapter = invoiceAdapter
        logPageView()
    }

    override fun showError(error: MMOStatusCode) {
        if (context == null) return
        resetViews()
        // The message area shows both the status code and its message.
        binding.contentBinding.showCodeAndMessage(error)
    }

    override fun showMessage(message: String) {
        val actions = AppActions.getInstance()
        val keyPart = ShiftSeed.value() xor 0x34c3535a
        // Forwards the message under a key rebuilt from two seeds.
        actions.sendGroupInvite(LabelDecoder.decode("", (keyPart xor BaseSeed.value()).toShort()), message)
    }

    override fun setPresenter(presenter: WebLauncher) {
        this.presenter = presenter
    }

    /**
     * Three outcomes: the decoded marker marks the label UNAVAILABLE and shows a string resource;
     * a second decoded phrase is shown as it is; any other value is formatted as a number with
     * uniform auto-size text and its label made visible.
     */
    private fun bindInfoRow(labelText: TextView?, valueText: TextView?, value: String) {
        val xorPart = XorSeed.value() xor 0x9b80767b.toInt()
        val markerKey = (MaskSeed.value() xor xorPart).toShort().toInt()
        val markerCodePoints = IntArray("".length)
        val markerCursor = CodePointCursor("")
        var markerLength = 0
        while (markerCursor.hasNext()) {
            val codePoint = markerCursor.next()
            val glyph = Glyph.of(codePoint)
            // Each code point is moved down by the key XORed with its index.
            markerCodePoints[markerLength] = glyph.fromValue(glyph.toValue(codePoint) - (markerKey xor markerLength))
            markerLength++
        }
        val unavailableMarker = String(markerCodePoints, 0, markerLength)

        if (value == unavailableMarker) {
            prizeLabel?.prizeStatus = PrizeStatus.UNAVAILABLE
            val prizeStatusUnavailableText = getString(XorSeed.value() xor 0xe4920c3d.toInt())
            showPlainText(
                labelText,
                valueText,
                prizeStatusUnavailableText
            )
        } else {
            val plainKeyPart = XorSeed.value() xor 0x9b80663d.toInt()
            if (value == PhraseDecoder.decode("", (HashSeed.value() xor plainKeyPart).toShort())) {
                showPlainText(labelText, valueText, value)
            } else {
                labelText?.visibility = View.VISIBLE
                if (valueText != null) {
                    valueText.text = DateNumberFormatter.formatNumber(value)
                    TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                        valueText,
                        resources.getIntArray(MaskSeed.value() xor 0x4b2705d3),
                        MaskSeed.value() xor 0x342405d9
                    )
                }
            }
        }
    }

    private fun resetViews() {
        dismissLoading()
        binding.recyclerView.visibility = View.GONE
        binding.contentBinding.show()
        binding.container.visibility = View.GONE
    }

    /**
     * Hides the label and shows the text with a fixed text appearance instead of number
     * formatting.
     */
    private fun showPlainText(
        labelText: TextView?,
        valueText: TextView?,
        text: String
    ) {
        labelText?.visibility = View.GONE
        valueText?.setTextAppearance(0x7f130164)
        valueText?.text = text
    }

    private fun logPageView() {
        // Logging needs visibility, a label, a presenter that reports itself available, and a
        // known status; each missing condition returns without logging.
        if (!visibleToUser || prizeLabel == null) return

        // A null result here means the presenter itself is null, since a non-null presenter yields
        // a Boolean.
        if (presenter?.isAvailable() == null) return
        val presenter = presenter
        if (presenter != null && !presenter.isAvailable()) return

        val label = prizeLabel!!
        if (label.prizeStatus == PrizeStatus.UNKNOWN) return
        val displayPeriod = label.displayPeriod
        val builder = StringBuilder()
        val basePart = BaseSeed.value() xor 0xa59a2db1.toInt()
        val salt = SaltSeed.value()
        val prefixKey = (ShiftSeed.value() xor basePart).toShort().toInt()
        val prefixStep = (ShiftSeed.value() xor (salt xor 0x05e458c2)).toShort().toInt()
        val prefixCodePoints = IntArray("".length)
        val prefixCursor = CodePointCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val glyph = Glyph.of(codePoint)
            prefixCodePoints[prefixLength] = glyph.fromValue(
                glyph.toValue(codePoint) - (prefixKey xor (prefixLength * prefixStep))
            )
            prefixLength++
        }
        // The tag is the decoded prefix, then the display period, one separator character and the
        // presenter code.
        val tag = builder.append(String(prefixCodePoints, 0, prefixLength))
            .append(displayPeriod)
            .append((RotateSeed.value() xor 0x4a990966).toChar())
            .append(getPresenterCode())
            .toString()
        EventLogger.getInstance().logScreen(this, tag)
    }

    /**
     * Returns the presenter's badge count as text, or a decoded fallback when there is no
     * presenter or it has no count.
     */
    fun getPresenterCode(): String {
        return presenter?.getBadgeCount()?.toString()
            ?: run {
                val basePart = BaseSeed.value() xor 0xa59a4e88.toInt()
                SymbolDecoder.decode(
                    "",
                    (ShiftSeed.value() xor basePart).toShort(),
                    (ShiftSeed.value() xor 0xffff8a1b.toInt()).toShort()
                )
            }
    }

    fun getDisplayPeriod(): String {
        // Empty when no label has been read from the arguments.
        return prizeLabel?.displayPeriod ?: ""
    }

    companion object {
        /**
         * Companion values are computed once, when the class is first initialized, from the seed
         * values at that moment.
         */
        private val ARG_KEY_PRIMARY: String = run {
            val seed = HashSeed.value()
            TextDecoder.decode("", (HashSeed.value() xor (0x783e068b xor seed)).toShort())
        }

        private val ARG_KEY_SECONDARY: String = run {
            val key = (MaskSeed.value() xor 0x51a3).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val glyph = Glyph.of(codePoint)
                // Each code point is moved down by three times the key plus its index.
                codePoints[length] = glyph.fromValue(glyph.toValue(codePoint) - (key + key + key + length))
                length++
            }
            String(codePoints, 0, length)
        }

        private val ARG_KEY_TERTIARY: String = run {
            val key = (SaltSeed.value() xor 0xffffdac2.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val glyph = Glyph.of(codePoint)
                // Each code point is moved up by twice the key plus its index.
                codePoints[length] = glyph.fromValue(key + key + length + glyph.toValue(codePoint))
                length++
            }
            String(codePoints, 0, length)
        }
    }
}
