/*
 * Holds the views of a list screen rooted in a ConstraintLayout: a banner, a carousel list, a
 * status view, loading and marquee texts, two plain views and two nested bindings. The constructor
 * stores the references it is given, and getRoot returns the root. Because two members are
 * bindings rather than views, their inner views are reached one level deeper through those
 * bindings' own fields.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout that ViewBindingFactories2.bindDetailLayout binds (LayoutHelper names it ListScreenBinding5); written from the constructor call that binds it.
 */
public final class SimpleHolder implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout banner;

    /**
     * The binding sets no layout manager or adapter, and a RecyclerView shows no rows until its
     * caller has set both.
     */
    @NonNull
    public final RecyclerView carouselRecyclerview;

    @NonNull
    public final StatusView directExchangeRateLayout;

    /**
     * A nested binding, not a view; the views of the included part are reached through its fields,
     * and its getRoot gives that part's top view.
     */
    @NonNull
    public final ToolbarRelativeBinding include;

    @NonNull
    public final TextView loadingMask;

    @NonNull
    public final TextView marqueeBar;

    @NonNull
    public final View pagerTitle;

    @NonNull
    public final View quickServiceBridge;

    @NonNull
    public final SingleViewBinding quickServiceContainer;

    /**
     * Same-typed arguments, such as the two TextView or the two View parameters, can be swapped at
     * a call site without a compile error, silently binding each field to the other view.
     */
    public SimpleHolder(@NonNull ConstraintLayout rootView, @NonNull LinearLayout banner,
            @NonNull RecyclerView carouselRecyclerview, @NonNull StatusView directExchangeRateLayout,
            @NonNull ToolbarRelativeBinding include, @NonNull TextView loadingMask, @NonNull TextView marqueeBar,
            @NonNull View pagerTitle, @NonNull View quickServiceBridge, @NonNull SingleViewBinding quickServiceContainer) {
        this.rootView = rootView;
        this.banner = banner;
        this.carouselRecyclerview = carouselRecyclerview;
        this.directExchangeRateLayout = directExchangeRateLayout;
        this.include = include;
        this.loadingMask = loadingMask;
        this.marqueeBar = marqueeBar;
        this.pagerTitle = pagerTitle;
        this.quickServiceBridge = quickServiceBridge;
        this.quickServiceContainer = quickServiceContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
