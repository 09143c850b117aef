/*
 * Shows the result screen of a trip-product redemption. It reads its arguments bundle for a
 * redemption code string and a RedeemTripProductDisplayData parcelable. The code label is shown
 * only when a code exists. The phone label opens a message dialog. Both the back button and
 * labelOne run exitRedeemFlow. That method logs the redeem to analytics, submits a redeem event
 * and opens the trip products page with FLAG_ACTIVITY_CLEAR_TOP. The binding is created in
 * onCreateView, so exitRedeemFlow must run only while the view exists.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductDisplayData

class RedeemDetailFragment : Fragment() {
    private lateinit var binding: FiveLabelBinding
    
    companion object {
        /**
         * Both tags are computed once, when the companion object is first initialised.
         */
        private val tagOne = LabelCipher.decodeString("", (SplitMixRandom.nextInt() xor (RandomSource4.nextInt4() xor 0x5a65f29e)).toShort(), (SplitMixRandom.nextInt() xor (SplitMixRandom.nextInt() xor (0x4a4ddc15 xor 0x7e6986bb))).toShort())
        private val tagTwo = ViewBindingFactory7.decodeString("", (RandomSource3.nextInt3() xor (SplitMixRandom.nextInt() xor 0x4a994f85)).toShort())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started, and removes it on destroy. Because it is enabled, the default
        // back action never runs; exitRedeemFlow replaces it.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitRedeemFlow()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LayoutBindings5.inflateRow(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val redemptionCode = arguments?.getString(run {
            // the argument key is stored encoded and decoded here
            val offset = (SplitMixRandom.nextInt() xor (SplitMixRandom.nextInt() xor 0x4a997b17)).toShort()
            val shift = (SplitMixRandom.nextInt() xor (RandomSource6.nextInt6() xor 0xfa1bd97f.toInt())).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Each character is turned into a value by its CharCodec, shifted by offset plus
                // shift plus its position, and turned back into a character.
                codes[index] = codec.fromValue(offset + index + codec.toValue(ch) + shift)
                index++
            }
            String(codes, 0, index)
        }) ?: ""
        // A missing argument falls back to an empty string. In that case labelThree keeps the
        // visibility and text defined by the layout.
        if (redemptionCode.isNotBlank()) {
            binding.labelThree.apply {
                visibility = View.VISIBLE
                // The code is placed between two computed characters.
                text = "${(RandomSource5.nextInt5() xor 0xcb3cea90.toInt()).toChar()}$redemptionCode${((0x14dd21fa xor 0xcfb5d91) xor 0x18267c42).toChar()}"
            }
        }
        binding.labelFour.text = DeepLinkLauncher.getCustomerServicePhone()

        binding.labelFour.setOnClickListener { 
            // A click that arrives after the fragment is detached is ignored.
            val context = context ?: return@setOnClickListener
            // The dialog texts are string resources, and the second is formatted with the same
            // phone number shown on the label. IntentClickListener receives this fragment.
            val dialog = MessageDialog(
                context,
                getString(RandomSource6.nextInt6() xor (0x463e6aeb xor 0xc33798fd.toInt())),
                getString(WASDController.generateLabel() xor 0x72c721a, DeepLinkLauncher.getCustomerServicePhone()),
                getString(SeedGenerator.intSeed() xor 0xE4920E06.toInt()),
                TrueViewFilter(),
                getString(0x5c18c20 xor 0x47dbba5d xor 0x3d0835a9),
                IntentClickListener(this)
            )
            dialog.setHighlighted(true)
            dialog.show()
        }

        binding.labelOne.setOnClickListener {
            exitRedeemFlow()
        }
    }

    internal fun exitRedeemFlow() {
        // Tracking runs first, so the analytics entry is logged before navigation starts.
        trackRedeem(binding.labelOne.text.toString())
        val redeemData = arguments?.getParcelable<RedeemTripProductDisplayData>(run {
            // the argument key is stored encoded and decoded here
            val key = (RandomSource3.nextInt3() xor (SeedGenerator.intSeed() xor 0x9b8029df.toInt())).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Table keys are reused cyclically: position i uses KEYS[i % size].
                val tableKey = CipherTable.KEYS[index % CipherTable.KEYS.size]
                codes[index] = codec.fromValue(codec.toValue(ch) - (tableKey.toInt() xor (key + index)))
                index++
            }
            String(codes, 0, index)
        })
        // Without the parcelable, no redeem event is submitted, but navigation below still
        // happens.
        redeemData?.let {
            val name = it.requestData.tripProduct.validProductName
            val point = it.requestData.tripProduct.validProductPoint.toString()
            val mile = it.requestData.tripProduct.validProductMile.toString()
            val count = it.requestData.redeemUnit

            RedeemEvents.Holder.getInstance().submitWireTransfer(name, point, mile, count)
        }

        context?.let { c ->
            // the trip products page, on its default tab
            val intent = TripProductNavigator.createTripProductIntent(c)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Any exception from cleanExpired is swallowed, so startActivity still runs.
            try {
                Validator.cleanExpired()
            } catch (crimson: Exception) {
            }
            startActivity(intent)
        }
    }

    private fun trackRedeem(label: String) {
        val redeemData = arguments?.getParcelable<RedeemTripProductDisplayData>(run {
            // the argument key is stored encoded and decoded here
            val key = (RandomSource3.nextInt3() xor (RandomSource5.nextInt5() xor 0xcb3c8940.toInt())).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Each character's value is reduced by three times the key plus its position.
                codes[index] = codec.fromValue(codec.toValue(ch) - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        })
        redeemData?.let {
            Analytics.AnalyticsTracker.getTracker().logRedeem(
                label,
                it.requestData.tripProduct.validProductName,
                it.requestData.tripProduct.validProductPoint.toString(),
                it.requestData.tripProduct.validProductMile.toString(),
                it.requestData.redeemUnit
            )
        }
    }
}
