/*
 * Holds a content FrameLayout and a Toolbar under a RelativeLayout root. It has the same fields as
 * CoordinatorToolbarBinding, but the root type differs, so getRoot returns a RelativeLayout.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarFrameBinding2 implements ViewBinding
{
    @NonNull private final RelativeLayout root;

    @NonNull public final FrameLayout contentFrame;

    @NonNull public final Toolbar toolbar;

    public ToolbarFrameBinding2(@NonNull RelativeLayout root, @NonNull FrameLayout contentFrame,
                                 @NonNull Toolbar toolbar)
    {
        this.root = root;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull public RelativeLayout getRoot() { return root; }
}
