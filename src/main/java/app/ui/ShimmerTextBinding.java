/*
 * Holds a CardRootLayout root with a ShimmerFrameLayout and a text view; getRoot returns the
 * CardRootLayout type, so callers reach its own methods without casting.
 */
package app.ui;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerTextBinding implements ViewBinding {

    private final CardRootLayout rootView;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView textView;

    public ShimmerTextBinding(CardRootLayout rootView, ShimmerFrameLayout shimmerLayout, TextView textView) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
        this.textView = textView;
    }

    @Override
    public CardRootLayout getRoot() {
        return rootView;
    }
}
