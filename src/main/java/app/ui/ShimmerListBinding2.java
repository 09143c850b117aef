/*
 * View-binding holder for a card whose root is the custom CardRootLayout. It holds an image, a
 * container, a shimmer placeholder layout and two text views, each stored once as a final field.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding2 implements ViewBinding {

    private final CardRootLayout root;

    public final ImageView image;

    public final LinearLayout container;

    /**
     * ShimmerFrameLayout animates a shimmer over its children. This binding never starts or stops
     * it, so that is left to the code using the binding.
     */
    public final ShimmerFrameLayout shimmer;

    public final TextView primaryText;

    public final TextView secondaryText;

    public ShimmerListBinding2(
            CardRootLayout root,
            ImageView image,
            LinearLayout container,
            ShimmerFrameLayout shimmer,
            TextView primaryText,
            TextView secondaryText) {
        this.root = root;
        this.image = image;
        this.container = container;
        this.shimmer = shimmer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public CardRootLayout getRoot() {
        return root;
    }

}
