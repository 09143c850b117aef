/*
 * Shows one coupon's detail. When its view is created, it asks CouponDetailPresenter to load the
 * coupon named in the arguments. showCouponDetail renders a loaded detail and
 * showCouponDetailError renders a failed status. The presenter is built with the fragment and
 * keeps the detail that getDetail reads. When the host activity is a VoucherDisplayListener, the
 * fragment also sets that activity's toolbar title and brightness switch.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.CouponDetail
import com.garvario.mymobione.data.response.coupon.VoucherFormat

/**
 * A coupon's detail: its store and name and its vouchers (number, barcode, picture or use button).
 * Its screen shows the brightness switch; opened with brightness on, the screen starts at full
 * brightness.
 */
class CouponDetailFragment2 : Fragment() {

    val presenter = CouponDetailPresenter(this)

    /**
     * Missing arguments or a missing key read as false, so the screen keeps its brightness unless
     * asked to change it.
     */
    private val isBrightnessOn: Boolean get() = arguments?.getBoolean(ARGS_BRIGHTNESS, false) ?: false
    private val couponId: String get() = arguments?.getString(ARGS_COUPON_ID) ?: ""

    fun getDetail(): CouponDetail? = presenter.detail

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.coupon_detail_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set before any load, so the adapter set later already has one. The
        // !! throws if the layout has no voucher list.
        view.findViewById<RecyclerView>(R.id.coupon_detail_vouchers)!!.layoutManager = LinearLayoutManager(view.context)
        presenter.loadDetail(couponId)
    }

    fun showCouponDetail(data: CouponDetail) {
        // Returns quietly when the view is gone, so an answer that arrives after the view is
        // destroyed changes nothing.
        val root = view ?: return
        // Hides any message left by an earlier failed load.
        root.findViewById<TextView>(R.id.coupon_detail_message)!!.visibility = View.GONE
        root.findViewById<TextView>(R.id.coupon_detail_store)!!.text = data.storeName
        root.findViewById<TextView>(R.id.coupon_detail_name)!!.text = data.voucherName
        val list = root.findViewById<RecyclerView>(R.id.coupon_detail_vouchers)!!
        list.adapter = CouponVoucherAdapter(data.vouchers, data, list)

        val listener = activity as? VoucherDisplayListener ?: return
        listener.updateToolbarTitle(data.voucherType)
        // The switch turns on if any voucher uses one of the three barcode formats. For example,
        // an EAN13 voucher plus a picture voucher give true, and an empty voucher list gives
        // false.
        listener.shouldShowBrightness(data.vouchers.any { it.voucherFormat in BARCODE_FORMATS })
        if (isBrightnessOn) {
            // Assigning the attributes back goes through Window.setAttributes, which applies the
            // change; 1.0f is full brightness.
            requireActivity().window.attributes = requireActivity().window.attributes.apply { screenBrightness = 1.0f }
        }
        // The button offers the opposite of the current state: restore when brightness is on, full
        // when it is off.
        listener.onChangeBrightness(getString(if (isBrightnessOn) R.string.coupon_brightness_restore else R.string.coupon_brightness_full))
    }

    fun showCouponDetailError(mmoStatusCode: MMOStatusCode) {
        val message = view?.findViewById<TextView>(R.id.coupon_detail_message) ?: return
        message.text = mmoStatusCode.validPopupMessage
        message.visibility = View.VISIBLE
    }

    companion object {
        // The arguments' names are hidden strings, as VoucherFragmentFactory's copies of them are.
        private const val ARGS_BRIGHTNESS = ""
        private const val ARGS_COUPON_ID = ""

        private val BARCODE_FORMATS = setOf(VoucherFormat.CODE128, VoucherFormat.CODE39, VoucherFormat.EAN13)

        /** The voucher formats that the detail shows. */
        @JvmStatic
        fun getSupportedFormats(): ArrayList<VoucherFormat> = ArrayList(VoucherFormat.values().toList())

        @JvmStatic
        fun newInstance(isBrightnessOn: Boolean, couponId: String): CouponDetailFragment2 =
            VoucherFragmentFactory.newInstance(isBrightnessOn, couponId)
    }
}
