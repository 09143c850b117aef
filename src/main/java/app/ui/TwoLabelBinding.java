package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that InfoBannerView, ViewBinders2, ViewBinders9 use; written from the constructor call that binds it;
 * its fields go by the names InfoBannerView reads.
 */
public final class TwoLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    public TwoLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvWelcome, @NonNull TextView tvMemberName, @NonNull View llTierBadge) {
        this.rootView = rootView;
        this.valueText = tvWelcome;
        this.titleText = tvMemberName;
        this.divider = llTierBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
