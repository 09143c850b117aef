/*
 * Holds the views of a linear-layout screen so callers reach them without lookups: a content
 * frame, the included header's own binding and a toolbar. The constructor only stores the
 * references it is given.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBinders10 uses; written from the constructor call that binds it.
 */
public final class ToolbarContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * A nested binding, so the header's views are reached through it.
     */
    @NonNull
    public final IncludedHeaderBinding header;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarContentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame, @NonNull IncludedHeaderBinding header, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.header = header;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
