/*
 * Holds direct references to the views of one inflated layout with a ConstraintLayout root: two
 * buttons, an image, three text views and a nested toolbar binding. Each view is passed to the
 * constructor once. Callers then reach the views through the public final fields and the layout
 * through getRoot.
 */
package app.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonsBinding implements ViewBinding {
    public final ToolbarRelativeBinding contentBinding;
    public final TextView footerText;
    public final ImageView iconImage;
    public final Button primaryButton;
    private final ConstraintLayout rootLayout;
    public final Button secondaryButton;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments are stored in the order given, so the first Button becomes primaryButton and the
     * first TextView becomes titleText; swapping arguments swaps the fields.
     */
    public ButtonsBinding(ConstraintLayout constraintLayout, Button button, Button button2, ImageView imageView, ToolbarRelativeBinding toolbarRelativeBinding, TextView textView, TextView textView2, TextView textView3) {
        this.rootLayout = constraintLayout;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.iconImage = imageView;
        this.contentBinding = toolbarRelativeBinding;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
