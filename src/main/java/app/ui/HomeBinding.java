/*
 * HomeBinding holds the views of a screen built from a FrameLayout root. It has a Material
 * AppBarLayout with a CollapsingToolbarLayout, three images, top, bottom and footer rows, a
 * ViewPagerTabLayout, a nested ToolbarRelativeBinding, three text fields and a ViewPager2.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class HomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * The type is ToolbarRelativeBinding rather than a platform view, so the views inside it are
     * reached through that object's fields.
     */
    @NonNull
    public final ToolbarRelativeBinding bannerView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ImageView coverImage;

    /**
     * In Material layouts a CollapsingToolbarLayout sits inside the AppBarLayout and shrinks as
     * content scrolls, which is why both are kept here.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final ImageView logoImage;

    /**
     * ViewPager2 pages through content supplied by a RecyclerView adapter. That adapter is set
     * elsewhere; this binding only holds the widget.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView subtitleView;

    /**
     * The name sheet stands as it is, and its type is ViewPagerTabLayout.
     */
    @NonNull
    public final ViewPagerTabLayout sheet;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final ImageView backImage;

    /**
     * The sixteen parameters come in a different order from the field declarations, for example
     * backImage comes sixth here but is declared last. Match callers against this signature.
     */
    public HomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull FrameLayout headerContainer, @NonNull ImageView coverImage,
            @NonNull ImageView logoImage, @NonNull ImageView backImage,
            @NonNull LinearLayout topBar, @NonNull LinearLayout bottomBar,
            @NonNull LinearLayout footer, @NonNull ViewPagerTabLayout sheet,
            @NonNull ToolbarRelativeBinding bannerView, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull TextView infoView,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.headerContainer = headerContainer;
        this.coverImage = coverImage;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.footer = footer;
        this.sheet = sheet;
        this.bannerView = bannerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
