/*
 * Gathers the views of a detail screen under a ConstraintLayout root: two nested bindings,
 * FormBinding4 for the body and DetailBinding8 for the toolbar, plus an InputFieldView header, a
 * button, a footer LinearLayout and three text views. Nested bindings are kept whole, so their own
 * views are reached through bodyBinding and toolbarBinding rather than through this class.
 */
package app.ui;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailBinding7 implements ViewBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final InputFieldView headerBinding;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final FormBinding4 bodyBinding;

    @NonNull
    public final DetailBinding8 toolbarBinding;

    @NonNull
    private final ConstraintLayout root;

    /**
     * root and contentLayout are both ConstraintLayout, and titleView, subtitleView and dateView
     * are all TextView, so argument order alone keeps them apart.
     */
    public DetailBinding7(@NonNull ConstraintLayout root, @NonNull Button actionButton,
                           @NonNull InputFieldView headerBinding, @NonNull ConstraintLayout contentLayout,
                           @NonNull LinearLayout footerLayout, @NonNull TextView titleView,
                           @NonNull TextView subtitleView, @NonNull TextView dateView,
                           @NonNull FormBinding4 bodyBinding, @NonNull DetailBinding8 toolbarBinding) {
        this.root = root;
        this.actionButton = actionButton;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.bodyBinding = bodyBinding;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
