/*
 * Holds references to the views of a layout with a LinearLayout root: two ConstraintLayout panels,
 * four images, a footer LinearLayout and three text views. The constructor stores each reference
 * once, and callers read them through the public final fields and the root through getRoot.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiPanelBinding implements ViewBinding {
    public final TextView captionText;
    public final ConstraintLayout bottomPanel;
    public final ImageView firstImage;
    public final LinearLayout footerLayout;
    public final ImageView fourthImage;
    private final LinearLayout rootLayout;
    public final ImageView secondImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView thirdImage;
    public final ConstraintLayout topPanel;

    /**
     * The two LinearLayout arguments differ by position: the first is the root and the second is
     * footerLayout. In the same way, the first ConstraintLayout is topPanel and the second is
     * bottomPanel, the four images fill firstImage through fourthImage, and the texts fill
     * titleText, subtitleText and captionText in that order.
     */
    public MultiPanelBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootLayout = linearLayout;
        this.topPanel = constraintLayout;
        this.bottomPanel = constraintLayout2;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.footerLayout = linearLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.captionText = textView3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
