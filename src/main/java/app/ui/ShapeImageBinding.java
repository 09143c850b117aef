/*
 * References a linear layout holding two shapeable images and four divider views, letting callers
 * style or load each image directly. The constructor assigns all seven references to final fields,
 * and getRoot returns the linear layout.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for two shapeable images with dividers.
 */
public final class ShapeImageBinding implements ViewBinding {
	/**
	 * Rootview.
	 */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First image.
     */
    @NonNull
    public final ShapeableImageView topImage;
    
    /**
     * Second image.
     */
    @NonNull
    public final ShapeableImageView bottomImage;
    
    /**
     * First divide.
     */
    @NonNull
    public final View divide1;
    
    /**
     * Second divide.
     */
    @NonNull
    public final View divide2;
    
    /**
     * Third divide.
     */
    @NonNull
    public final View divide3;
    
    /**
     * Fourth divide.
     */
    @NonNull
    public final View divide4;

    /**
     * Constructor for ShapeImageBinding.
     */
    public ShapeImageBinding(@NonNull LinearLayout rootView_, @NonNull ShapeableImageView topImage_,
        @NonNull ShapeableImageView bottomImage_, @NonNull View divide1_, @NonNull View divide2_,
        @NonNull View divide3_, @NonNull View divide4_) {
        // The two images come before the dividers, and the dividers run from divide1 to divide4 in
        // argument order. All four dividers are plain View parameters, so a mix-up in order still
        // compiles and binds the wrong divider.
        rootView = rootView_;
        topImage = topImage_;
        bottomImage = bottomImage_;
        divide1 = divide1_;
        divide2 = divide2_;
        divide3 = divide3_;
        divide4 = divide4_;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
