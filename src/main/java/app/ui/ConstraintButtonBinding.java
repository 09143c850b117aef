/*
 * Holds the views of one bound layout as final fields, filled once by the constructor, so screens
 * reach each view through a field instead of an id lookup. The nested progressBar binding brings
 * its own panel of views with it. getRoot hands back the ConstraintLayout that contains them all.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that CardBindings, StatementCreditDetailFragment, ViewBinders14 use; written from the constructor call that binds it.
 */
public final class ConstraintButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final StatusView searchBar;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final ObservableScrollView recyclerView;

    @NonNull
    public final View divider;

    @NonNull
    public final StatementCreditView footer;

    /**
     * This is a whole nested binding, not a view. The panel's rows, coupon block and points input
     * are reached through its fields, and its own getRoot gives the panel's view.
     */
    @NonNull
    public final ConstraintProgressBinding progressBar;

    public ConstraintButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull StatusView searchBar, @NonNull LinearLayout actionRow, @NonNull ObservableScrollView recyclerView, @NonNull View divider, @NonNull StatementCreditView footer, @NonNull ConstraintProgressBinding progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.searchBar = searchBar;
        this.actionRow = actionRow;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.footer = footer;
        this.progressBar = progressBar;
    }

    /**
     * Returns the container passed to the constructor, the same instance on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
