/*
 * Holds the views of one scrolling layout: a NestedScrollView root, two guidelines, and a title
 * and a content text, all passed in already bound and kept unchanged.
 */
package app.ui;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBinders2, ViewBinders14 use; written from the constructor call that binds it.
 */
public final class ScrollViewBinding2 implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView contentView;

    /**
     * Stores each view as given and looks nothing up itself, so the code that binds the layout
     * must hand over the views in this order.
     */
    public ScrollViewBinding2(@NonNull NestedScrollView rootView, @NonNull Guideline startGuideline, @NonNull Guideline endGuideline, @NonNull TextView titleView, @NonNull TextView contentView) {
        this.rootView = rootView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
