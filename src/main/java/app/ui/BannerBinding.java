/*
 * Holds direct references to the views of one banner layout: a ConstraintLayout root, two
 * guidelines, four ImageFilterView images and three text views. The constructor only stores what
 * it is given, so finding the views and checking that they exist is left to the code that builds
 * the instance. getRoot returns the root for attaching to a parent or setting as content.
 */
package app.ui;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that Checker, ViewBinders14, ViewBindingInflaters use; written from the constructor call that binds it.
 */
public final class BannerBinding implements ViewBinding {
    /**
     * Private because ViewBinding exposes the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageFilterView firstImage;

    @NonNull
    public final ImageFilterView secondImage;

    @NonNull
    public final ImageFilterView thirdImage;

    @NonNull
    public final ImageFilterView fourthImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Parameters are positional, so passing two same-typed views in swapped order compiles and
     * silently mislabels them. Every field is final, so a fresh inflation needs a new binding.
     */
    public BannerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline startGuideline, @NonNull Guideline endGuideline, @NonNull ImageFilterView firstImage, @NonNull ImageFilterView secondImage, @NonNull ImageFilterView thirdImage, @NonNull ImageFilterView fourthImage, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
