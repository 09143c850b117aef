/*
 * Groups references to the parts of a pager screen behind the ViewBinding interface, including an
 * app bar, a ViewPager2 and two nested layout objects. All references arrive through the
 * constructor and stay fixed, and getRoot returns the ConstraintLayout that holds them.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public final class PagerScreenBinding implements ViewBinding {

    private final ConstraintLayout root;
    /**
     * A ConstraintLayout helper that takes its position from the edge of the views it references,
     * so views constrained to it move when those views change size.
     */
    public final Barrier barrier;
    public final View divider;
    public final AppBarLayout appBar;
    public final ImageView logoImage;
    public final ShimmerListBinding3 contentLayout;
    public final ToolbarLayoutBinding toolbarLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ViewPager2 viewPager;

    public PagerScreenBinding(ConstraintLayout root, Barrier barrier, View divider, AppBarLayout appBar, ImageView logoImage,
                              ShimmerListBinding3 contentLayout, ToolbarLayoutBinding toolbarLayout, TextView titleText,
                              TextView subtitleText, ViewPager2 viewPager) {
        this.root = root;
        this.barrier = barrier;
        this.divider = divider;
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
