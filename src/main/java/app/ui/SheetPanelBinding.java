package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBinders7, LayoutBindings7, RedemptionCodeFragment use; written from the constructor call that binds it.
 */
public final class SheetPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final InputFieldView divider;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleBar;

    @NonNull
    public final View separatorView;

    public SheetPanelBinding(@NonNull ConstraintLayout rootView, @NonNull InputFieldView divider, @NonNull LinearLayout footer, @NonNull ObservableScrollView scrollView, @NonNull TextView title, @NonNull TextView titleBar, @NonNull View separatorView) {
        this.rootView = rootView;
        this.divider = divider;
        this.footer = footer;
        this.scrollView = scrollView;
        this.title = title;
        this.titleBar = titleBar;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
