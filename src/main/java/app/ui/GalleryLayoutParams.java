/*
 * Adds nothing to Gallery.LayoutParams: each constructor passes straight to the matching
 * superclass one, building from XML attributes, from a width and height, or from another params
 * object.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Gallery;

public class GalleryLayoutParams extends Gallery.LayoutParams {

    public GalleryLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public GalleryLayoutParams(int w, int h) {
        super(w, h);
    }

    public GalleryLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
