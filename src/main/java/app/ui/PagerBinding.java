/*
 * Groups the views of a ConstraintLayout that holds an indicator, a tab strip and a ViewPager, so
 * that callers reach them as fields rather than by id.
 */
package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * View binding of a layout that BindingFactory4, LayoutBindings6, PagerTabsFragment use; written from the constructor call that binds it.
 */
public final class PagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View indicator;

    @NonNull
    public final PagerTabView tabs;

    @NonNull
    public final ViewPager pager;

    /**
     * Only stores the views it is given; finding them in the inflated layout is the caller's job.
     */
    public PagerBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator, @NonNull PagerTabView tabs, @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
