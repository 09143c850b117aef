package app.ui;

import android.view.View;
import android.widget.TextView;
import com.garvario.mymobione.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the actions block in ConstraintProgressBinding; written from what StatementCreditDetailFragment reads.
 */
public final class StatementActionsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final View couponsLink;

    public final View termsLink;

    public final TextView titleText;

    public final View separator;

    public final TextView hintText;

    public final TextView subtitleText;

    public StatementActionsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.couponsLink = rootView.findViewById(R.id.coupons_link);
        this.termsLink = rootView.findViewById(R.id.terms_link);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.separator = rootView.findViewById(R.id.separator);
        this.hintText = rootView.findViewById(R.id.hint_text);
        this.subtitleText = rootView.findViewById(R.id.subtitle_text);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
