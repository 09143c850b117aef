/*
 * Bundles a detail screen's views, including a NestedScrollView and four TextViews, so callers
 * reach each view through a field. The constructor stores the seven views it is given, and getRoot
 * returns the root.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding class for a LinearLayout root containing a NestedScrollView.
 */
public final class DetailScrollBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; innerLayout is a separate reference to another
     * LinearLayout.
     */
    private final LinearLayout root;

    public final LinearLayout innerLayout;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView priceText;

    public DetailScrollBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout innerLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText,
            @NonNull TextView priceText
    ) {
        this.root = root;
        this.innerLayout = innerLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.priceText = priceText;
    }

    /**
     * The narrowed return type lets callers use LinearLayout methods on the root without casting.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
