package app.ui;

import android.view.View;
import android.widget.TextView;
import com.garvario.mymobione.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that CardBindings uses; written from its callers, which hold it whole,
 * with the views that StatementCreditDetailFragment reads.
 */
public final class ConstraintProgressBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final TextView titleText;

    public final TextView merchantText;

    public final TextView categoryText;

    public final TextView dateText;

    public final TextView cardNumberText;

    public final TextView amountText;

    public final View ctaRow;

    public final View helpRow;

    public final StatementActionsBinding actionsBlock;

    public ConstraintProgressBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.title_text);
        this.merchantText = rootView.findViewById(R.id.merchant_text);
        this.categoryText = rootView.findViewById(R.id.category_text);
        this.dateText = rootView.findViewById(R.id.date_text);
        this.cardNumberText = rootView.findViewById(R.id.card_number_text);
        this.amountText = rootView.findViewById(R.id.amount_text);
        this.ctaRow = rootView.findViewById(R.id.cta_row);
        this.helpRow = rootView.findViewById(R.id.help_row);
        this.actionsBlock = new StatementActionsBinding(rootView.findViewById(R.id.actions_block));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
