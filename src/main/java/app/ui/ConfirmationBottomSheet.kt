/*
 * Shows a bottom sheet asking the user to confirm redeeming an item, filling its texts from the
 * item's point, name, mile and unit values. Tapping the name text calls onConfirm and then closes
 * the sheet, while tapping the icon only closes it.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ConfirmationBottomSheet(
    context: Context,
    item: RedeemItem,
    callback: ConfirmCallback
) : BottomSheetDialog(context) {

    init {
        val b = SheetBindingInflater.inflate(LayoutInflater.from(context))
        setContentView(b.root)
        b.subtitleText.setText(item.getRedeemPointText())
        b.timeText.setText(item.getName())
        b.badgeText.setText(item.getRedeemMileText())
        b.hintText.setText(item.getUnit())
        IconLoader.loadIcon(0x7f0802b6, b.statusIconView, false)

        // onConfirm runs before dismiss, so the callback still sees the sheet on screen.
        b.nameText.setOnClickListener {
            callback.onConfirm()
            dismiss()
        }

        b.iconView.setOnClickListener {
            dismiss()
        }

        val behavior = behavior
        // The sheet opens fully expanded, and skipCollapsed makes a downward drag hide it instead
        // of stopping at a collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }
}
