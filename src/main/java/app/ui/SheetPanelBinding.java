/*
 * Keeps the views of one panel: a ConstraintLayout root with an InputFieldView title bar, a
 * footer, an ObservableScrollView, title and subtitle texts, and a divider. The views arrive
 * already found and are stored final, so each field points at the same view for the binding's
 * lifetime.
 */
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
    public final InputFieldView titleBar;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final View divider;

    public SheetPanelBinding(@NonNull ConstraintLayout rootView, @NonNull InputFieldView titleBar, @NonNull LinearLayout footer, @NonNull ObservableScrollView scrollView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull View divider) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.footer = footer;
        this.scrollView = scrollView;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    /**
     * Returns the ConstraintLayout type rather than plain View, so callers get the root's layout
     * type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
