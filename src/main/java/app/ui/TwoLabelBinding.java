package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that InfoBannerView, ViewBinders2, ViewBinders9 use; written from the constructor call that binds it.
 */
public final class TwoLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvWelcome;

    @NonNull
    public final TextView tvMemberName;

    @NonNull
    public final View llTierBadge;

    public TwoLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvWelcome, @NonNull TextView tvMemberName, @NonNull View llTierBadge) {
        this.rootView = rootView;
        this.tvWelcome = tvWelcome;
        this.tvMemberName = tvMemberName;
        this.llTierBadge = llTierBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
