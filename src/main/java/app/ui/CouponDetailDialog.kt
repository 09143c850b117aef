/*
 * Shows a statement-credit coupon in a bottom sheet. The constructor inflates the binding and
 * fills the title, discount, valid period, rules and notes from the coupon. It then wires the
 * close icon and sets the sheet behavior. Once the left panel is laid out, LayoutHelper adjusts
 * its height.
 */
package app.ui

import android.content.Context
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.NativeSeedHolder as KeyProvider

class CouponDetailDialog(context: Context, coupon : StatementCreditCoupon) : BottomSheetDialog(context) {
    init {
        val binding: StatementCreditViewCouponDetailDialogBinding =
            CouponDialogSupport.inflateBinding(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            titleText.text = coupon.activityName
            // Formatted amount, a separator character masked with a runtime key, then the unit text.
            discountText.text = AmountFormatter.format(coupon.discount) +
                (KeyProvider.key() xor 0xcb3cea98.toInt()).toChar() +
                context.getString(0x7f1204d6)
            validPeriodText.text = coupon.validDatePeriod
            rulesText.text = coupon.validRules
            notesText.text = coupon.validNotes
            // The dialog itself is passed along, so the shared close handler can dismiss this
            // sheet.
            icon.setOnClickListener { view ->
                CouponDialogSupport.onCloseClicked(this@CouponDetailDialog, view)
            }
        }
        val sheetBehavior = behavior
        // The sheet state is masked with a runtime key.
        sheetBehavior.state = KeyProvider.key() xor 0xcb3ceabb.toInt()
        // With skipCollapsed set, a downward drag hides the sheet instead of stopping at the
        // collapsed height.
        sheetBehavior.skipCollapsed = true
        val leftPanel = binding.leftPanel
        // Posted so the height adjustment runs after the pending layout pass, when the panel has a
        // measured size.
        leftPanel.post({
            LayoutHelper.adjustHeight(context, leftPanel, binding)
        }
        )
    }
}
