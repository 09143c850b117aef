/*
 * Shows the result of a trip product redemption read from the fragment arguments, and sends every
 * exit to the product history screen. onAttach registers a back-press handler, onCreateView
 * inflates the binding, and onViewCreated fills it. onViewCreated must run after onCreateView
 * because binding is lateinit. The click handler logs the redemption, submits it, and then
 * navigates the same way as back or missing data.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductDisplayData
import com.garvario.mymobione.home.creditcard.trip.TripProductPageType

class RedeemProductFragment : Fragment() {

    private lateinit var binding: OverlayDetailBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle, so back presses open product history
        // instead of popping the fragment.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(
            true) {
            override fun handleOnBackPressed() {
                openProductHistory()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutBindings6.inflateBinding5(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null both when there are no arguments and when the bundle has no parcelable
        // under the decoded key; the check below handles both cases.
        val redeemProduct = arguments?.let { args ->
            // The bundle key is stored encoded and decoded here at runtime.
            val salt = KeySalt.current() xor 0xb566bed3.toInt()
            val shift = (KeyMask.current() xor salt).toShort()
            val codePoints = IntArray("".length)
            val scanner = CodePointScanner("")
            var index = 0
            // Each code point is shifted by shift * 3 plus its position within the range its
            // mapper defines, so index must advance in step with the scanner.
            while (scanner.hasNext()) {
                val codePoint = scanner.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) + shift * 3 + index)
                index++
            }
            // Only the first index slots are filled, so the String is built from that count and
            // not from the whole array.
            args.getParcelable<RedeemTripProductDisplayData>(String(codePoints, 0, index))
        }
        // Without data there is nothing to show, so the screen goes to product history and the
        // views keep their layout defaults.
        if (redeemProduct == null) {
            openProductHistory()
            return
        }
        binding.nameText.text = redeemProduct.redeemNo
        // Points get a leading minus and miles a leading plus, so a displayRedeemPoint of 500
        // shows as -500.
        binding.timeText.text = ("-${redeemProduct.requestData.displayRedeemPoint}")
        binding.thirdText.text = redeemProduct.requestData.tripProduct.validProductName
        binding.dueText.text = ("+${redeemProduct.requestData.displayRedeemMile}")
        binding.amountText.text = redeemProduct.requestData.tripProduct.validProductUnit
        // The clicked view is passed along so that its label can be logged.
        binding.firstText.setOnClickListener { onRedeemClicked(redeemProduct, it) }
    }

    private fun onRedeemClicked(redeemProduct: RedeemTripProductDisplayData, view: View) {
        // The label is taken only when the view is a TextView; otherwise the null result's
        // toString logs the text "null".
        RedeemEventLogger.getInstance().logRedeemClick(
            (view as? TextView)?.text.toString(),
            redeemProduct.requestData.tripProduct.validProductName,
            redeemProduct.requestData.tripProduct.validProductPoint.toString(),
            redeemProduct.requestData.tripProduct.validProductMile.toString(),
            redeemProduct.requestData.redeemUnit
        )
        BroadcastListener.getInstance().submitEnrollment(
            redeemProduct.requestData.tripProduct.validProductName,
            redeemProduct.requestData.tripProduct.validProductPoint.toString(),
            redeemProduct.requestData.tripProduct.validProductMile.toString(),
            redeemProduct.requestData.redeemUnit
        )
        // Logging and submission both happen before leaving, and both read the same product
        // fields.
        openProductHistory()
    }

    internal fun openProductHistory() {
        // Does nothing while the fragment has no context. CLEAR_TOP finishes any activities above
        // an existing history screen instead of stacking a new one.
        context?.let { context ->
            val intent = TripProductNavigator.createTripProductIntent(context, TripProductPageType.PRODUCT_HISTORY).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // An Exception from cleanup is swallowed so that it cannot stop the navigation that
            // follows.
            try { TaskRegistry.cleanExpired() } catch (e: Exception) { }
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Built once when the companion loads, from two keys derived from KeySeed.
         */
        private val TAG = DualKeyDecoder.decode(
            "",
            (KeySeed.current() xor 0xFFFFEE42.toInt()).toShort(),
            (KeySeed.current() xor 0xFFFFC89D.toInt()).toShort()
        )
    }
}
