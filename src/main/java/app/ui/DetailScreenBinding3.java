/*
 * Holds references to a detail screen's views: a scrollable content area, a footer and four text
 * fields. The constructor stores each one as given, and getRoot returns the outer LinearLayout.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding3 implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final LinearLayout footerLayout;

    /**
     * The NestedScrollView is stored beside contentLayout and footerLayout; the binding itself
     * does not record how they nest.
     */
    public final NestedScrollView scrollView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView priceView;

    public final TextView dateView;

    /**
     * The four TextView arguments share one type, so swapping their order compiles but binds the
     * wrong views.
     */
    public DetailScreenBinding3(
            LinearLayout rootView,
            LinearLayout contentLayout,
            LinearLayout footerLayout,
            NestedScrollView scrollView,
            TextView titleView,
            TextView subtitleView,
            TextView priceView,
            TextView dateView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dateView = dateView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
