/*
 * Holds the views of a layout rooted in a RelativeLayout, exposing a content FrameLayout and a
 * nested toolbar binding. Each field is set once by the constructor, and getRoot returns the root
 * passed in, which is the view a caller attaches or returns.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ToolbarRelativeBinding toolbar;

    public BannerBinding2(@NonNull RelativeLayout rootView,
                           @NonNull FrameLayout contentLayout,
                           @NonNull ToolbarRelativeBinding toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
