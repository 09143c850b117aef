/*
 * Holds a RelativeLayout-rooted layout's toolbar, title text and FrameLayout container, so callers
 * can reach each through a field. The constructor receives them already found, and nothing here
 * inflates a view.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBinders10, ViewBinders use; written from the constructor call that binds it.
 */
public final class MainScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Each view is stored once and never replaced, because every field is final.
     */
    public MainScreenBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container, @NonNull TextView titleView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * Gives ViewBinding callers the outer RelativeLayout to attach.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
