/*
 * Shows a list of carriers in a RecyclerView and reports each outcome to AnalyticsTracker. The
 * binding exists only between onCreateView and onDestroyView. Every onResume shows a loading state
 * and calls onDialogDismissed on the presenter that setPresenter stored. The CarrierView callbacks
 * showCarriers, showNoCarriers and showStatusError each return early when the fragment is
 * detached. They reach views only through the nullable _binding, so a call that arrives after
 * onDestroyView leaves the views alone.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.Carrier
import app.ui.SplitMixRandom as EtaSeed

class CarrierListFragment : BaseFragment2(), CarrierView {

    /**
     * Set only through setPresenter; while it is null, onResume still shows loading but makes no
     * presenter call.
     */
    private var presenter: RedeemCallbacks? = null
    private var _binding: ListBinding5? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, which is why the view callbacks
     * below use _binding? instead.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BindingFactory.inflateListBinding(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenPresenter(this)
        binding.textView.setOnClickListener {
            // If the clicked view is not a TextView the safe cast yields null, and toString then
            // tracks the text "null".
            AnalyticsTracker.getInstance().trackClick((it as? TextView)?.text.toString())
            BroadcastListener.getInstance().openEmergencyContact()
            // Tracking and openEmergencyContact still run when detached; only the launch below
            // needs a host activity.
            val hostActivity = activity ?: return@setOnClickListener
            // Decodes the obfuscated literal passed as the second argument
            val decodeKey = (EpsilonSeed.value() xor (0x484f6b59 xor 0x484f5117)).toShort()
            // Each code point's code is lowered by decodeKey plus its position, so with decodeKey
            // 5 the character at index 2 drops by 7. The array is sized in UTF-16 units, which is
            // never fewer than the code points read.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.of(cp)
                codes[index] = codec.fromCode(codec.toCode(cp) - (decodeKey + index))
                index++
            }
            // Only the first index entries are used, because surrogate pairs yield fewer code
            // points than the array length.
            val decoded = String(codes, 0, index)
            // Each mask is combined with ZetaSeed below, and toShort keeps only the low 16 bits of
            // the result as a key.
            val firstMask = AlphaSeed.value() xor 0x5a65dae1
            val secondMask = GammaSeed.value() xor 0xcb3c80d8.toInt()
            StringResolver.launch(
                hostActivity,
                decoded,
                "",
                null,
                PairKeyDecoder.decode(
                    "",
                    (ZetaSeed.value() xor firstMask).toShort(),
                    (ZetaSeed.value() xor secondMask).toShort()
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the list is requested again each time it becomes
        // visible.
        showLoading()
        presenter?.onDialogDismissed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; later callbacks see a null _binding and skip their view
        // updates.
        _binding = null
    }

    override fun showCarriers(carrierList: List<Carrier>) {
        if (activity == null) return
        dismissLoading()
        val recyclerView = _binding?.recyclerView
        _binding?.statusView?.hide()
        recyclerView?.apply {
            // A new layout manager and adapter are set on each call, replacing any list shown
            // earlier.
            layoutManager = LinearLayoutManager(context)
            adapter = CarrierAdapter(carrierList)
            visibility = View.VISIBLE
        }
        AnalyticsTracker.getInstance().trackScreen(
            this,
            label = OffsetDecoder.decode("", ((0x19a37e59 xor 0x19a36970) xor EtaSeed.value()).toShort()) + carrierList.size
        )
    }

    override fun showNoCarriers() {
        if (activity == null) return
        hideContent()
        // Shows only a message taken from a string resource, with no retry or code-specific text.
        _binding?.statusView?.showMessageOnly(getString(0x7f12024f))
        AnalyticsTracker.getInstance()
            .trackScreen(
                this,
                label = MaskDecoder.decode("", ((0x6d0f90cf xor 0x4c0a5a8e xor 0x21058d07) xor BetaSeed.value()).toShort())
            )
    }

    override fun showStatusError(statusCode: MMOStatusCode) {
        if (activity == null) return
        hideContent()
        _binding?.statusView?.showMessageForCode(statusCode)
        AnalyticsTracker.getInstance()
            .trackScreen(this)
    }

    private fun hideContent() {
        dismissLoading()
        // Shared by the empty and error paths: it dismisses loading and sets the list's visibility
        // from a value computed at runtime from EtaSeed.
        _binding?.recyclerView?.visibility = EtaSeed.value() xor 0x4a990931
    }

    override fun setPresenter(presenter: RedeemCallbacks?) {
        this.presenter = presenter
    }

    companion object {
        // Decoded from an obfuscated literal when the class is loaded
        private val tag: String = run {
            // Computed once when the companion object is first initialised; every later use sees
            // the same string.
            val mask = 0x1dbbacf2 xor 0x24b068e6
            val seed = AlphaSeed.value()
            val key = (AlphaSeed.value() xor (mask xor 0xc6f41034.toInt())).toShort()
            val shift = (AlphaSeed.value() xor (seed xor 0xa59a4bbc.toInt())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.of(cp)
                // Each code becomes code plus key plus index minus shift; with key 4, shift 1 and
                // index 2 it rises by 5.
                codes[index] = codec.fromCode(key + index + codec.toCode(cp) - shift)
                index++
            }
            String(codes, 0, index)
        }
    }
}
