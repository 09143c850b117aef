/*
 * Holds the views of a ConstraintLayout as typed fields: an app bar, a frame container, a
 * RecyclerView, a Guideline, a plain View and five nested bindings for included layouts. The
 * constructor stores all eleven arguments in the fields of the same name, and getRoot returns the
 * root.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class MainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout0;

    /**
     * bottomBar, collapsingToolbarLayout, content, tvSelectInterim and vGroup0 are bindings, not
     * views, so their views are reached through each binding's own fields.
     */
    @NonNull
    public final ShimmerListBinding3 bottomBar;

    @NonNull
    public final FrameMessageBinding collapsingToolbarLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ShimmerLoadingBinding content;

    @NonNull
    public final RecyclerView mainTabBar;

    @NonNull
    public final InfoRowBinding tvSelectInterim;

    @NonNull
    public final Guideline vExpectation;

    @NonNull
    public final View vGroup;

    @NonNull
    public final ToolbarBinding4 vGroup0;

    public MainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout0,
            @NonNull ShimmerListBinding3 bottomBar,
            @NonNull FrameMessageBinding collapsingToolbarLayout,
            @NonNull FrameLayout container, @NonNull ShimmerLoadingBinding content,
            @NonNull RecyclerView mainTabBar, @NonNull InfoRowBinding tvSelectInterim,
            @NonNull Guideline vExpectation, @NonNull View vGroup, @NonNull ToolbarBinding4 vGroup0) {
        this.rootView = rootView;
        this.appBarLayout0 = appBarLayout0;
        this.bottomBar = bottomBar;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.container = container;
        this.content = content;
        this.mainTabBar = mainTabBar;
        this.tvSelectInterim = tvSelectInterim;
        this.vExpectation = vExpectation;
        this.vGroup = vGroup;
        this.vGroup0 = vGroup0;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
