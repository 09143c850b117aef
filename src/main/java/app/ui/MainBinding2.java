/*
 * Holds a ConstraintLayout-rooted layout's toolbar, a plain view and a FragmentContainerView. The
 * constructor receives each view already built and keeps it in a public final field.
 */
package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that CardBindings, RedeemResultActivity, ViewBinders14 use; written from the constructor call that binds it.
 */
public final class MainBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View viewToolbar;

    @NonNull
    public final FragmentContainerView fragment;

    @NonNull
    public final Toolbar toolbar;

    public MainBinding2(@NonNull ConstraintLayout rootView, @NonNull View viewToolbar, @NonNull FragmentContainerView fragment, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.viewToolbar = viewToolbar;
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    /**
     * The ConstraintLayout is the view that a host attaches for this binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
