/*
 * Holds a layout with a fragment container, a tab strip and a ViewPager2, plus two included
 * layouts kept as their own bindings; every field is final and set once by the constructor.
 */
package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of a layout that HomeActivity2, LayoutBinder, ViewBindingFactory8 use; written from the constructor call that binds it.
 */
public final class FragmentPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ViewPagerTabLayout tabStrip;

    /**
     * This is typed as a plain View, so callers must cast it to use anything beyond View.
     */
    @NonNull
    public final View leftNavWidget;

    /**
     * The badge and the indicator are nested bindings, so their views are reached through them.
     */
    @NonNull
    public final ToolbarBinding badge;

    @NonNull
    public final ConstraintRootBinding indicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are stored in the order given, with no checks; the two nested bindings are of
     * different types, so a swap between them will not compile.
     */
    public FragmentPagerBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fragmentContainer, @NonNull ViewPagerTabLayout tabStrip, @NonNull View leftNavWidget, @NonNull ToolbarBinding badge, @NonNull ConstraintRootBinding indicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.tabStrip = tabStrip;
        this.leftNavWidget = leftNavWidget;
        this.badge = badge;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
