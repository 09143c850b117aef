/*
 * A view binding that keeps a RelativeLayout root and four final child references: a frame
 * container, a content layout, a nested ActionBarBinding and a Toolbar. The constructor sets each
 * of them once, and getRoot returns the root.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class MainLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final FrameLayout frameContainer;

    public final RelativeLayout contentLayout;

    public final ActionBarBinding footerBinding;

    public final Toolbar toolbar;

    public MainLayoutBinding(RelativeLayout rootView, FrameLayout frameContainer,
                             RelativeLayout topBar,
                             ActionBarBinding footerBinding,
                             Toolbar toolbar) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        // The constructor parameter named topBar is stored as contentLayout.
        this.contentLayout = topBar;
        this.footerBinding = footerBinding;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
