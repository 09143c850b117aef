/*
 * Binds a scrolling screen whose header is itself a nested ProductCardBinding, alongside a logo, a
 * container, a scroll view, a CardRootLayout and a title.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
    public final LinearLayout container;
    public final CardRootLayout contentBinding;
    public final ProductCardBinding header;
    public final ImageView logo;
    private final LinearLayout root;
    public final NestedScrollView scrollView;
    public final TextView titleText;

    /**
     * Arguments are stored by position: root, header, logo, container, scroll view,
     * contentBinding, title. Of the two LinearLayouts, the root comes first and the container
     * second.
     */
    public ScrollContentBinding(LinearLayout linearLayout, ProductCardBinding productCardBinding, ImageView imageView, LinearLayout linearLayout2, NestedScrollView nestedScrollView, CardRootLayout cardRootLayout, TextView textView) {
        this.root = linearLayout;
        this.header = productCardBinding;
        this.logo = imageView;
        this.container = linearLayout2;
        this.scrollView = nestedScrollView;
        this.contentBinding = cardRootLayout;
        this.titleText = textView;
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
