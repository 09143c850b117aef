/*
 * Holds references to the views of a layout whose root is an IrregularShadowLayout: a frame, a
 * guideline, two images, a linear content layout and six text views. The constructor stores each
 * one once, and callers read the views through the public final fields and the root through
 * getRoot.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidelineBinding4 implements ViewBinding {
    public final TextView captionText;
    public final LinearLayout contentLayout;
    public final FrameLayout frameLayout;
    public final Guideline guideline;
    public final TextView footerText;
    public final ImageView leftImage;
    /**
     * The root is typed as IrregularShadowLayout, so getRoot narrows ViewBinding's View return
     * type to that class.
     */
    private final IrregularShadowLayout rootView;
    public final ImageView rightImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView unitText;
    public final TextView valueText;

    /**
     * The six TextView arguments go in order to titleText, subtitleText, captionText, valueText,
     * unitText and footerText; a caller passing them in another order binds the wrong views.
     */
    public GuidelineBinding4(IrregularShadowLayout irregularShadowLayout, FrameLayout frameLayout, Guideline guideline, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = irregularShadowLayout;
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.contentLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.captionText = textView3;
        this.valueText = textView4;
        this.unitText = textView5;
        this.footerText = textView6;
    }

    @Override
    public IrregularShadowLayout getRoot() {
        return this.rootView;
    }
}
