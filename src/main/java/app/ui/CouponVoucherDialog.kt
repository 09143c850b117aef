/*
 * A two-button dialog fragment that reports the user's choice to analytics and to its target
 * fragment. onCreateDialog and onResume both force the window to full width and content height.
 * onCreateView inflates the binding, and onActivityCreated wires the buttons to it, so the
 * handlers depend on that order. Each button fires its own BroadcastListener event and logs its
 * label against the CouponDetail in the arguments. It then sends a result code to the target
 * fragment and dismisses the dialog.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import com.garvario.mymobione.data.response.coupon.CouponDetail

class CouponVoucherDialog : AppCompatDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ButtonPairBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requesting no title has to happen before the dialog's content is set, which is why it is
        // done on the freshly created dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Throws if the dialog has no window.
        val window = dialog.window!!
        val windowParams = window.attributes
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = windowParams

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = BindingFactory4.inflatePage(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs each time the activity-created callback fires, so it also runs again after
        // re-creation.
        BroadcastListener.getInstance().openZeroFeeCard()

        binding.run {
            leftButton.setOnClickListener { onSaveClicked(it) }
            rightButton.setOnClickListener { onCancelClicked(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.run {
            // Assigning the attributes back to the window is what makes the changed sizes take
            // effect.
            window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = window?.attributes
        }
    }

    private fun onSaveClicked(view: View?) {
        BroadcastListener.getInstance().openBookingPage()
        submitRemark(binding.leftButton.text.toString())
        // The left button reports 0, the value of Activity.RESULT_CANCELED, while the right button
        // reports RESULT_OK. With no target fragment, nothing is delivered.
        targetFragment?.onActivityResult(targetRequestCode, 0, null)
        dismiss()
    }

    private fun onCancelClicked(view: View?) {
        BroadcastListener.getInstance().openPromotionList()
        submitRemark(binding.rightButton.text.toString())
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        dismiss()
    }

    private fun submitRemark(remark: String) {
        // The argument key is decoded at runtime. If there are no arguments, or no CouponDetail is
        // stored under that key, nothing is tracked.
        arguments
            ?.getParcelable<CouponDetail>(
                KeyedDecoder.decode(
                    "",
                    (MaskKey.get() xor 0x34240b72 xor SaltKey.get()).toShort(),
                    (SaltKey.get() xor 0x3ace).toShort()
                )
            )
            ?.let { coupon ->
                val tracker = Analytics.tracker()
                // The label of the pressed button is sent as the remark, next to the voucher and
                // store names.
                tracker.trackCouponAction(coupon.voucherName, coupon.storeName, remark)
            }
    }

    companion object {
        // Decoded at runtime from the scrambled literal.
        private val TAG = run {
            val key = (CipherKey.get() xor 0x6062).toShort().toInt()
            val source = ""
            val codes = IntArray(source.length)
            val cursor = CharCursor(source)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = GlyphCodec.forChar(ch)
                // Each character's code is lowered by twice the key plus its index. For example,
                // with key 5, the character at index 2 is lowered by 12. GlyphCodec, chosen per
                // character, does the conversion to and from codes.
                codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index))
                index++
            }
            // Only the filled part of codes becomes the string.
            String(codes, 0, index)
        }
    }
}
