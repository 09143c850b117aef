/*
 * References the views of a screen that pairs a Lottie animation with text. These are an outer and
 * a content constraint layout, a guideline, two image views, left and right linear layouts, the
 * animation view, a title, a subtitle and a divider. Each reference is fixed in a final field by
 * the constructor, and getRoot returns the outer constraint layout. The guideline is a
 * ConstraintLayout helper that other views are positioned against, so it is held like any other
 * view here.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Lottie binding.
 */
public final class LottieBinding implements ViewBinding {
	/**
	 * Rootview.
	 */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Content layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    
    /**
     * Guideline.
     */
    @NonNull
    public final Guideline guideline;
    
    /**
     * Icon image.
     */
    @NonNull
    public final ImageView iconImage;
    
    /**
     * Image view.
     */
    @NonNull
    public final ImageView imageView;
    
    /**
     * Left Layout.
     */
    @NonNull
    public final LinearLayout leftLayout;
    
    /**
     * Right Layout.
     */
    @NonNull
    public final LinearLayout rightLayout;
    
    /**
     * Animation view.
     */
    @NonNull
    public final LottieAnimationView animationView;
    
    /**
     * Title textbox.
     */
    @NonNull
    public final TextView titleTextbox;
    
    /**
     * Subtitle textbox.
     */
    @NonNull
    public final TextView subtitleTextbox;
    
    /**
     * Lottie divider.
     */
    @NonNull
    public final View lottieDivider;

    /**
     * Constructor for LottieBinding.
     */
    public LottieBinding(@NonNull ConstraintLayout rootView_, @NonNull ConstraintLayout contentLayout_, 
        @NonNull Guideline guildeline, @NonNull ImageView iconImage_, @NonNull ImageView imageView_, 
        @NonNull LinearLayout leftLayout_, @NonNull LinearLayout rightLayout_, @NonNull LottieAnimationView animationView_, 
        @NonNull TextView titleTextbox_, @NonNull TextView subtitleTextbox_, @NonNull View lottieDivider_) {
        // The argument spelled guildeline is stored in the guideline field. The eleven arguments
        // are matched by position, so the two ImageView and the two LinearLayout parameters must
        // not be swapped; a swap compiles but binds the wrong view.
        rootView = rootView_;
        contentLayout = contentLayout_;
        guideline = guildeline;
        iconImage = iconImage_;
        imageView = imageView_;
        leftLayout = leftLayout_;
        rightLayout = rightLayout_;
        animationView = animationView_;
        titleTextbox = titleTextbox_;
        subtitleTextbox = subtitleTextbox_;
        lottieDivider = lottieDivider_;
    }

    /**
     * Returns the outer layout rather than contentLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
