/*
 * Looks up the statement-credit detail's transaction panel by id once, at construction, and keeps
 * each view in a final field. Two sub-blocks get their own holder classes. Each holder searches
 * only inside its block's view, so their ids resolve within that block. getRoot gives back the
 * panel view passed in, typed as a plain View.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.garvario.mymobione.R;

/**
 * View binding of the statement-credit detail's transaction panel (cl_progress); written from the
 * fields that StatementCreditDetailFragment reads: the transaction's rows, the coupon block and the
 * points input block.
 */
public final class ConstraintProgressBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull public final TextView merchantText;
    @NonNull public final TextView categoryText;
    @NonNull public final TextView dateText;
    @NonNull public final TextView cardNumberText;
    @NonNull public final TextView amountText;
    @NonNull public final TextView titleText;
    @NonNull public final View ctaRow;
    @NonNull public final View helpRow;
    @NonNull public final ActionsBlock actionsBlock;
    @NonNull public final StatusBlock statusBlock;

    public ConstraintProgressBinding(@NonNull View rootView) {
        this.rootView = rootView;
        merchantText = rootView.findViewById(R.id.statement_detail_merchant);
        categoryText = rootView.findViewById(R.id.statement_detail_category);
        dateText = rootView.findViewById(R.id.statement_detail_date);
        cardNumberText = rootView.findViewById(R.id.statement_detail_card_number);
        // The lookup takes two steps: the actions block is found under rootView first, then its
        // children are found under that block rather than under the whole panel.
        actionsBlock = new ActionsBlock(rootView.findViewById(R.id.statement_detail_actions));
        amountText = rootView.findViewById(R.id.statement_detail_amount);
        titleText = rootView.findViewById(R.id.statement_detail_title);
        ctaRow = rootView.findViewById(R.id.statement_detail_cta_row);
        helpRow = rootView.findViewById(R.id.statement_detail_help_row);
        // The same two-step lookup as the actions block, for the points input and the message
        // under it.
        statusBlock = new StatusBlock(rootView.findViewById(R.id.statement_detail_status));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The coupon block: its links to the coupon list and the terms, and the chosen coupon's text. */
    public static final class ActionsBlock {
        @NonNull public final View root;
        @NonNull public final View couponsLink;
        @NonNull public final View termsLink;
        @NonNull public final TextView titleText;
        @NonNull public final View separator;
        @NonNull public final View hintText;
        @NonNull public final TextView subtitleText;

        /**
         * Package-private, so only code in app.ui builds a block. Being a static nested class, a
         * block keeps no link to the outer binding.
         */
        ActionsBlock(@NonNull View root) {
            couponsLink = root.findViewById(R.id.statement_detail_coupons_link);
            termsLink = root.findViewById(R.id.statement_detail_terms_link);
            titleText = root.findViewById(R.id.statement_detail_coupon_title);
            this.root = root;
            separator = root.findViewById(R.id.statement_detail_separator);
            hintText = root.findViewById(R.id.statement_detail_hint);
            subtitleText = root.findViewById(R.id.statement_detail_coupon_subtitle);
        }
    }

    /** The points input block: the input with its error line, and the message under it. */
    public static final class StatusBlock {
        @NonNull public final View root;
        /**
         * The points input is an AmountInputView, found by id in the same way as the plain views.
         */
        @NonNull public final AmountInputView inputHolder;
        @NonNull public final TextView messageText;

        StatusBlock(@NonNull View root) {
            this.root = root;
            inputHolder = root.findViewById(R.id.statement_detail_input);
            messageText = root.findViewById(R.id.statement_detail_message);
        }
    }
}
