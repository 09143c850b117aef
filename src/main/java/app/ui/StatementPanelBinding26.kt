/*
 * Inflates one applied statement-credit row and builds a ProfileHeaderBinding from the root and
 * the views found by id under it. Each call makes a fresh row, so a list adapter would call it
 * once per created holder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvario.mymobione.R

/** Inflates an applied statement credit's row (layout statement_credit_applied_row) and binds its views. */
object StatementPanelBinding26 {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ProfileHeaderBinding {
        // Passing false makes inflate return the row's own root, which the cast needs, while the
        // parent still supplies LayoutParams; with true it would return the parent instead.
        val root = inflater.inflate(R.layout.statement_credit_applied_row, parent, false) as ConstraintLayout
        // When attach is true, a null parent throws NullPointerException here, while with attach
        // false a null parent is accepted.
        if (attach) parent!!.addView(root)
        // The arguments follow ProfileHeaderBinding's constructor order, which is checked only by
        // type, so misordering two ids of the same view type still compiles.
        return ProfileHeaderBinding(
            root, root.findViewById(R.id.applied_guideline), root.findViewById(R.id.applied_expand_arrow),
            root.findViewById(R.id.applied_coupon), root.findViewById(R.id.applied_expand), root.findViewById(R.id.applied_enlarge_rate),
            root.findViewById(R.id.applied_extra), root.findViewById(R.id.applied_points), root.findViewById(R.id.applied_detail),
            root.findViewById(R.id.applied_coupon_space), root.findViewById(R.id.applied_coupon_amount), root.findViewById(R.id.applied_card_number),
            root.findViewById(R.id.applied_redeemed_amount), root.findViewById(R.id.applied_total), root.findViewById(R.id.applied_redeemed_points),
            root.findViewById(R.id.applied_company), root.findViewById(R.id.applied_status), root.findViewById(R.id.applied_merchant),
            root.findViewById(R.id.applied_amount), root.findViewById(R.id.applied_date),
        )
    }
}
