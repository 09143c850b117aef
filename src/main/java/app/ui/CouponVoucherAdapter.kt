/*
 * Supplies the rows of a coupon's voucher list. Each voucher's format code becomes its view type,
 * and that code is mapped back to a format to choose a layout and holder. Every bound row gets the
 * same coupon detail alongside its own voucher. RecyclerView calls getItemViewType before
 * onCreateViewHolder, so the two must stay in step, and binding then reads the voucher at the
 * position.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.coupon.CouponDetail
import com.garvario.mymobione.data.response.coupon.CouponVoucher
import com.garvario.mymobione.data.response.coupon.VoucherFormat
import com.garvario.mymobione.R

/**
 * Views are inflated against parentView rather than the parent RecyclerView passes in, so that
 * view's context and layout params are the ones used.
 */
class CouponVoucherAdapter(
    private val vouchers: List<CouponVoucher>,
    private val detail: CouponDetail,
    private val parentView: ViewGroup
) : RecyclerView.Adapter<VoucherViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        return createHolder(viewType)
    }

    /**
     * Maps the view type back through VoucherFormat.lookup. S0 and IMG both yield the plain coupon
     * layout and CouponItemViewHolder, and V1 to V3 share the v1 layout with the three barcode
     * formats.
     */
    private fun createHolder(viewType: Int): VoucherViewHolder {
        val voucherFormat = VoucherFormat.lookup(viewType)

        return when (voucherFormat) {
            VoucherFormat.S0 -> {
                val view = LayoutInflater.from(parentView.context)
                    .inflate(R.layout.listitem_coupon, parentView, false)
                CouponItemViewHolder(this, view)
            }
            VoucherFormat.V1, VoucherFormat.V2, VoucherFormat.V3, VoucherFormat.CODE128, VoucherFormat.CODE39, VoucherFormat.EAN13 -> {
                val view = LayoutInflater.from(parentView.context)
                    .inflate(R.layout.listitem_coupon_v1, parentView, false)
                VoucherItemViewHolder(this, view)
            }
            VoucherFormat.V4 -> {
                val view = LayoutInflater.from(parentView.context)
                    .inflate(R.layout.listitem_coupon_v4, parentView, false)
                VoucherV4ViewHolder(this, view)
            }
            VoucherFormat.V5 -> {
                val view = LayoutInflater.from(parentView.context)
                    .inflate(R.layout.listitem_coupon_v5, parentView, false)
                VoucherV5ViewHolder(this, view)
            }
            VoucherFormat.V6 -> {
                val view = LayoutInflater.from(parentView.context)
                    .inflate(R.layout.listitem_coupon_v6, parentView, false)
                VoucherV6ViewHolder(this, view)
            }
            VoucherFormat.IMG -> {
                val view = LayoutInflater.from(parentView.context)
                    .inflate(R.layout.listitem_coupon, parentView, false)
                CouponItemViewHolder(this, view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return vouchers[position].voucherFormat.code
    }

    /**
     * The detail is read before the null check, and a null voucher leaves the holder's previous
     * content in place.
     */
    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val voucher = getVoucher(position)
        val couponDetail = couponDetail()
        if (voucher == null) return
        holder.bind(couponDetail, voucher)
    }

    override fun getItemCount() = vouchers.size

    /**
     * Returns null at or past the end of the list, for example position 3 with three vouchers.
     */
    private fun getVoucher(position: Int): CouponVoucher? {
        return if (position < itemCount) vouchers[position] else null
    }

    private fun couponDetail(): CouponDetail {
        return detail
    }
}
