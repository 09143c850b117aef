/*
 * Holds typed references to a layout rooted at a ConstraintLayout, including a fragment container,
 * a background image and a nested bottom-bar binding, all final and set once in the constructor.
 */
package app.ui;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FragmentContainerView fragmentContainer;

    public final ImageView imageBackground;

    /**
     * bottomBar is itself a binding object, so its views are reached through it rather than
     * directly.
     */
    public final ToolbarBinding bottomBar;

    public FragmentBinding(ConstraintLayout rootView,
                             FragmentContainerView fragmentContainer,
                             ImageView imageBackground, ToolbarBinding bottomBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.imageBackground = imageBackground;
        this.bottomBar = bottomBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
