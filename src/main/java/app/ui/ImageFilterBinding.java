/*
 * Exposes the four ImageFilterViews and the guideline of an image layout whose root is an
 * IrregularShadowLayout, returned only through getRoot.
 */
package app.ui;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ImageFilterBinding implements ViewBinding {
    private final IrregularShadowLayout root;
    public final ImageFilterView leftImage;
    public final Guideline guideline;
    public final ImageFilterView bottomImage;
    public final ImageFilterView centerImage;
    public final ImageFilterView rightImage;

    /**
     * The positional order is left, center, guideline, right, bottom, which differs from the field
     * declaration order, so follow this list when constructing.
     */
    public ImageFilterBinding(IrregularShadowLayout irregularShadowLayout, ImageFilterView imageFilterView, ImageFilterView imageFilterView2, Guideline guideline2, ImageFilterView imageFilterView3, ImageFilterView imageFilterView4) {
        this.root = irregularShadowLayout;
        this.leftImage = imageFilterView;
        this.centerImage = imageFilterView2;
        this.guideline = guideline2;
        this.rightImage = imageFilterView3;
        this.bottomImage = imageFilterView4;
    }

    public IrregularShadowLayout getRoot() {
        return this.root;
    }
}
