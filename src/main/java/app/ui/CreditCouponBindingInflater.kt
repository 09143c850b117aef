/*
 * Inflates one statement-credit coupon row and gathers ten of its child views, found by id, into
 * an ItemCreditCouponBinding.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.garvario.mymobione.R

/** Inflates a statement-credit coupon row and binds its views. */
object CreditCouponBindingInflater {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemCreditCouponBinding {
        // The parent is passed only so the root gets its layout params; the row is added by hand
        // next. So parent must be non-null whenever attach is true, or the !! throws.
        val root = inflater.inflate(R.layout.item_credit_coupon, parent, false)
        if (attach) parent!!.addView(root)
        return ItemCreditCouponBinding(
            root as FrameLayout, root.findViewById(R.id.credit_coupon_frame), root.findViewById(R.id.credit_coupon_content),
            root.findViewById(R.id.credit_coupon_left_image), root.findViewById(R.id.credit_coupon_right_image),
            root.findViewById(R.id.credit_coupon_name), root.findViewById(R.id.credit_coupon_discount),
            root.findViewById(R.id.credit_coupon_min_amount), root.findViewById(R.id.credit_coupon_period),
            root.findViewById(R.id.credit_coupon_unit), root.findViewById(R.id.credit_coupon_status),
        )
    }
}
