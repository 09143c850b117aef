package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import support.ToolbarBinding;

/**
 * View binding of a layout that HomeActivity2, LayoutBinder, ViewBindingFactory8 use; written from the constructor call that binds it.
 */
public final class FragmentPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView badge;

    @NonNull
    public final ViewPagerTabLayout tabStrip;

    @NonNull
    public final View leftNavWidget;

    @NonNull
    public final ToolbarBinding indicator;

    @NonNull
    public final ConstraintRootBinding fragmentContainer;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentPagerBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView badge, @NonNull ViewPagerTabLayout tabStrip, @NonNull View leftNavWidget, @NonNull ToolbarBinding indicator, @NonNull ConstraintRootBinding fragmentContainer, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.badge = badge;
        this.tabStrip = tabStrip;
        this.leftNavWidget = leftNavWidget;
        this.indicator = indicator;
        this.fragmentContainer = fragmentContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
