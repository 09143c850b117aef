/*
 * Holds the views of one inflated layout whose root is a LinearLayout, so callers can reach an
 * image, two texts, an inner LinearLayout, a shimmer container and three plain views directly
 * instead of by id lookup. The constructor only stores the references it is handed, so the caller
 * must already have found each view under the root. getRoot returns that root for attaching or
 * showing.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of a layout that BindingFactory5, LayoutBinders, ProfileBinding3 use; written from the constructor call that binds it.
 */
public final class ShimmerLoadingBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * ShimmerFrameLayout is the Shimmer library's container that animates a sheen over its
     * children while its shimmer runs; starting and stopping it is up to the caller.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    public ShimmerLoadingBinding3(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.shimmerLayout = shimmerLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
