/*
 * Binds a list screen rooted in a ConstraintLayout: a toolbar, a RecyclerView, a shimmer
 * placeholder, empty and progress views, custom StatusView and ViewPagerTabLayout views, and text
 * and image views. The constructor stores every reference once, and getRoot exposes the root for
 * ViewBinding callers.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final FrameLayout containerFrame;

    public final ImageView iconImage;

    public final RecyclerView itemList;

    /**
     * Despite the field name, this holds a custom StatusView, not a nested binding.
     */
    public final StatusView headerBinding;

    public final ViewPagerTabLayout footerBinding;

    public final View dividerView;

    /**
     * The shimmer, emptyView and progressView are separate views, so callers choose which one is
     * visible alongside itemList.
     */
    public final ShimmerFrameLayout loadingShimmer;

    public final View emptyView;

    public final Toolbar toolbar;

    public final View progressView;

    public final TextView subtitleText;

    public ShimmerListBinding(ConstraintLayout root, FrameLayout containerFrame,
            ImageView iconImage, RecyclerView itemList,
            StatusView headerBinding, ViewPagerTabLayout footerBinding,
            View dividerView, ShimmerFrameLayout loadingShimmer,
            View emptyView, Toolbar toolbar, View progressView,
            TextView subtitleText) {
        this.root = root;
        this.containerFrame = containerFrame;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.dividerView = dividerView;
        this.loadingShimmer = loadingShimmer;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
        this.progressView = progressView;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
