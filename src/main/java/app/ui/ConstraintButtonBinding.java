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
    public final StatusView actionRow;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final ObservableScrollView searchBar;

    @NonNull
    public final View recyclerView;

    @NonNull
    public final StatementCreditView divider;

    @NonNull
    public final ConstraintProgressBinding progressBar;

    public ConstraintButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull StatusView actionRow, @NonNull LinearLayout footer, @NonNull ObservableScrollView searchBar, @NonNull View recyclerView, @NonNull StatementCreditView divider, @NonNull ConstraintProgressBinding progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.actionRow = actionRow;
        this.footer = footer;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
