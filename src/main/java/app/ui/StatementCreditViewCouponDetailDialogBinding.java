/*
 * Inflates the coupon detail sheet and binds its close icon, panel and five texts by id in one
 * step. The constructor is private, so inflate is the only way in: it inflates the layout, casts
 * its root and then runs the lookups. A dialog can then take getRoot as its content and fill the
 * texts from the public fields.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.garvario.mymobione.R;

/**
 * View binding of the statement-credit coupon's detail sheet (CouponDetailDialog): the coupon's name, discount,
 * period, rules and notes in a panel that scrolls, and the sheet's close icon.
 */
public final class StatementCreditViewCouponDetailDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View leftPanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView validPeriodText;

    @NonNull
    public final TextView rulesText;

    @NonNull
    public final TextView notesText;

    private StatementCreditViewCouponDetailDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        icon = rootView.findViewById(R.id.coupon_detail_sheet_close);
        leftPanel = rootView.findViewById(R.id.coupon_detail_sheet_panel);
        titleText = rootView.findViewById(R.id.coupon_detail_sheet_title);
        discountText = rootView.findViewById(R.id.coupon_detail_sheet_discount);
        validPeriodText = rootView.findViewById(R.id.coupon_detail_sheet_period);
        rulesText = rootView.findViewById(R.id.coupon_detail_sheet_rules);
        notesText = rootView.findViewById(R.id.coupon_detail_sheet_notes);
    }

    @NonNull
    public static StatementCreditViewCouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root but
        // cannot apply its layout_ attributes, since no parent exists to build LayoutParams; the
        // cast throws ClassCastException if that root is not a LinearLayout.
        return new StatementCreditViewCouponDetailDialogBinding(
                (LinearLayout) inflater.inflate(R.layout.statement_credit_coupon_detail_sheet, null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
