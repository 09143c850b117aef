/*
 * Holds the views of a layout rooted in a CoordinatorLayout, a content frame and a toolbar, so
 * callers reach them as fields instead of looking them up by id. The constructor only stores the
 * references it is given.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorToolbarBinding implements ViewBinding
{
    @NonNull private final CoordinatorLayout root;

    @NonNull public final FrameLayout contentFrame;

    @NonNull public final Toolbar toolbar;

    public CoordinatorToolbarBinding(@NonNull CoordinatorLayout root,
                                      @NonNull FrameLayout contentFrame, @NonNull Toolbar toolbar)
    {
        this.root = root;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull public CoordinatorLayout getRoot() { return root; }
}
