/*
 * Holds a loading row with a shimmer container, a divider and four text views under a
 * ConstraintLayout root exposed only by getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding implements ViewBinding {
    public final TextView dateText;
    public final View divider;
    private final ConstraintLayout root;
    public final ShimmerFrameLayout shimmer;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * The four TextViews are assigned title, value, date and status in argument order; they share
     * a type, so the compiler does not check this order.
     */
    public ShimmerLoadingBinding(ConstraintLayout constraintLayout, View view, ShimmerFrameLayout shimmerFrameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.root = constraintLayout;
        this.divider = view;
        this.shimmer = shimmerFrameLayout;
        this.titleText = textView;
        this.valueText = textView2;
        this.dateText = textView3;
        this.statusText = textView4;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
