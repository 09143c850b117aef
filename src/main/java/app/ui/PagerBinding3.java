/*
 * Hands callers a LinearLayout root together with its ViewPagerTabLayout and ViewPager2, so they
 * need no lookups by id; getRoot returns that root.
 */
package app.ui;

import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the tabbed pager that Cleanup.bindPagerLayout binds: the tabs, the header and the pages.
 */
public final class PagerBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPagerTabLayout tabLayout;

    /**
     * The header is itself a binding, not a view: its views are reached through its own getRoot.
     */
    @NonNull
    public final ViewOnlyBinding header;

    @NonNull
    public final ViewPager2 viewPager;

    public PagerBinding3(@NonNull LinearLayout rootView, @NonNull ViewPagerTabLayout tabLayout, @NonNull ViewOnlyBinding header, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.header = header;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
