/*
 * A four-label redeem confirmation screen that reads a RedeemTripProductDisplayData parcelable
 * from its arguments. labelTwo reports the click, submits a transfer request and finishes the host
 * activity with result 201. labelOne runs navigateOnConfirm, which reports the click, submits an
 * application and opens the trip product screen. The binding is set in onCreateView, so
 * navigateOnConfirm must not run before the view exists.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductDisplayData
import app.ui.ViewBindingFactory6.decodeString

class RedeemProductFragment2 : Fragment() {

    private lateinit var binding: FourLabelBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as the lifecycle owner ties the back-press callback to it, so the
        // callback is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this, BackPressCallback(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = LayoutBinders.inflateFourLabel(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the clicked view is not a TextView, the tracked text becomes the string "null",
        // because toString is called on a null value.
        binding.labelTwo.setOnClickListener { view: View ->
            trackClick((view as? TextView)?.text.toString())
            arguments?.let { arguments ->
                val redeemData: RedeemTripProductDisplayData? = arguments.getParcelable(decodeString("", (0x0000000000001BA6 xor 0x00000000000029F9).toShort(), (0x00000000DCA72BF1u xor 0xDCA73D07u).toShort()))
                redeemData?.let { data ->
                    RedeemFlowTracker.getInstance().submitTransferRequest(
                        data.requestData.tripProduct.validProductName, data.requestData.tripProduct.validProductPoint.toString(), data.requestData.tripProduct.validProductMile.toString(), data.requestData.redeemUnit
                    )
                }
            }
            // This still runs when the arguments or the parcelable are missing, so the activity
            // closes with result 201 even if nothing was submitted.
            activity?.let { activity ->
                activity.setResult(201)
                activity.finish()
            }
        }
        binding.labelOne.setOnClickListener { view: View ->
            navigateOnConfirm()
        }
    }


    /**
     * Sends the button text with the product name, point, mile and redeem unit to analytics, and
     * does nothing when the arguments or the parcelable are absent.
     */
    private fun trackClick(text: String) {
        arguments?.let { arguments ->
            val redeemData: RedeemTripProductDisplayData? = arguments.getParcelable(decodeString("", (0x00000000000026D9 xor 0x00000000000009BE).toShort(), (0x00000000BDB8E1B2u xor 0x695A4788u xor 0x3B96D01Au).toShort()))
            redeemData?.let { data ->
                Analytics.AnalyticsTracker.getInstance().trackRedeemButtonClick(
                    text, data.requestData.tripProduct.validProductName, data.requestData.tripProduct.validProductPoint.toString(), data.requestData.tripProduct.validProductMile.toString(), data.requestData.redeemUnit
                )
            }
        }
    }

    internal fun navigateOnConfirm() {
        trackClick(binding.labelOne.text.toString())
        arguments?.let { arguments ->
            val redeemData: RedeemTripProductDisplayData? = arguments.getParcelable(decodeString("", (0x000000000000069E xor 0x00000000000037BB).toShort(), (0x00000000A59F9536u xor 0x00000000A59B89EEu).toShort()))
            redeemData?.let { data ->
                RedeemFlowTracker.getInstance().submitApplication(
                    data.requestData.tripProduct.validProductName, data.requestData.tripProduct.validProductPoint.toString(), data.requestData.tripProduct.validProductMile.toString(), data.requestData.redeemUnit
                )
            }
        }
        // setFlags replaces any flags already on the intent, leaving only FLAG_ACTIVITY_CLEAR_TOP.
        context?.let { context ->
            val intent = TripProductNavigator.createTripProductIntent(context).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Exceptions from cleanExpired are swallowed so the trip product screen still opens if
            // the call fails.
            try {
                TaskRegistry.cleanExpired()
            } catch (e: Exception) {
            }

            startActivity(intent)
        }
    }

    companion object {
        private val TAG: String = decodeString("", (0x000000006A471556 xor 0x000000004A876AF6).toShort(), (0x00000000414A82F4u xor 0x00000000414AEC20u).toShort())
    }
}
