/*
 * Makes a shown bottom sheet dialog open at full height and, when dragged down, hide without
 * stopping at the collapsed state.
 */
package app.ui

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens a bottom sheet fully expanded once it shows. */
object BottomSheetDialogHelper {
    fun expandBottomSheet(sheet: BottomSheetDialog, dialog: DialogInterface) {
        // Throws if dialog is not a BottomSheetDialog; without the sheet view the call returns
        // having changed nothing.
        val bottomSheet = (dialog as BottomSheetDialog)
            .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        sheet.behavior.skipCollapsed = true
    }
}
