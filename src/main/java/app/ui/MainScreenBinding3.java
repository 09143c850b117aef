/*
 * Holds the views of a screen layout whose outer view is a LinearLayout. They are a toolbar, a
 * ConstraintLayout, two image views, two inner LinearLayouts, two shimmer layouts, a
 * PopularTabView, six labels and a ViewPager2. The constructor receives all seventeen views, the
 * root included, already built and stores each in a final field. Nothing here inflates, finds or
 * changes a view.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of a layout that BindingFactory8, LayoutBinders3, ViewBindingFactory5 use; written from the constructor call that binds it.
 */
public final class MainScreenBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final ImageView mainContent;

    @NonNull
    public final ImageView bottomNav;

    @NonNull
    public final LinearLayout contentScroll;

    @NonNull
    public final LinearLayout emptyState;

    /**
     * A Shimmer library layout, which animates a shine over its children while its shimmer runs.
     * skeletonList is a second, separate one.
     */
    @NonNull
    public final ShimmerFrameLayout skeletonGrid;

    @NonNull
    public final ShimmerFrameLayout skeletonList;

    @NonNull
    public final PopularTabView popularTab;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView homeLabel;

    @NonNull
    public final TextView categoryLabel;

    @NonNull
    public final TextView aiLabel;

    @NonNull
    public final TextView libraryLabel;

    @NonNull
    public final TextView settingsLabel;

    @NonNull
    public final TextView searchLabel;

    /**
     * A ViewPager2 shows no pages until an adapter is set on it, and this binding sets none.
     */
    @NonNull
    public final ViewPager2 pagerContent;

    public MainScreenBinding3(@NonNull LinearLayout rootView, @NonNull ConstraintLayout mainContainer, @NonNull ImageView mainContent, @NonNull ImageView bottomNav, @NonNull LinearLayout contentScroll, @NonNull LinearLayout emptyState, @NonNull ShimmerFrameLayout skeletonGrid, @NonNull ShimmerFrameLayout skeletonList, @NonNull PopularTabView popularTab, @NonNull Toolbar toolbar, @NonNull TextView homeLabel, @NonNull TextView categoryLabel, @NonNull TextView aiLabel, @NonNull TextView libraryLabel, @NonNull TextView settingsLabel, @NonNull TextView searchLabel, @NonNull ViewPager2 pagerContent) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.mainContent = mainContent;
        this.bottomNav = bottomNav;
        this.contentScroll = contentScroll;
        this.emptyState = emptyState;
        this.skeletonGrid = skeletonGrid;
        this.skeletonList = skeletonList;
        this.popularTab = popularTab;
        this.toolbar = toolbar;
        this.homeLabel = homeLabel;
        this.categoryLabel = categoryLabel;
        this.aiLabel = aiLabel;
        this.libraryLabel = libraryLabel;
        this.settingsLabel = settingsLabel;
        this.searchLabel = searchLabel;
        this.pagerContent = pagerContent;
    }

    /**
     * The root is the outer LinearLayout, not mainContainer, so attaching it brings every view
     * above along with it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
