/*
 * Holds the views of an image grid: an ImageGridLayout root, four ImageFilterView images and a
 * Guideline, stored as given and read through the public fields.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBinders4 uses; written from the constructor call that binds it.
 */
public final class ImageGridBinding implements ViewBinding {
    @NonNull
    private final ImageGridLayout rootView;

    @NonNull
    public final ImageFilterView firstImage;

    @NonNull
    public final ImageFilterView secondImage;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageFilterView thirdImage;

    @NonNull
    public final ImageFilterView fourthImage;

    /**
     * Arguments are stored as passed, with no lookup or check; callers must keep the parameter
     * order, since the four ImageFilterView parameters can be swapped without a type error.
     */
    public ImageGridBinding(@NonNull ImageGridLayout rootView, @NonNull ImageFilterView firstImage, @NonNull ImageFilterView secondImage, @NonNull Guideline guideline, @NonNull ImageFilterView thirdImage, @NonNull ImageFilterView fourthImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.guideline = guideline;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }

    @Override
    @NonNull
    public ImageGridLayout getRoot() {
        return rootView;
    }
}
