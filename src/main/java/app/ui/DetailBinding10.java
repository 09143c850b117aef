/*
 * Holds the views of a two-sided detail layout under a constraint layout root. It keeps three
 * divider views, left and right frames, a CardRootLayout item for each side and three text views.
 * Every field is final and is assigned once in the constructor. getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailBinding10 implements ViewBinding {
    public final View bottomDivider;
    public final View centerDivider;
    public final TextView captionText;
    public final TextView detailText;
    public final FrameLayout leftFrame;
    public final CardRootLayout leftItem;
    public final TextView rightCaptionText;
    public final FrameLayout rightFrame;
    public final CardRootLayout rightItem;
    private final ConstraintLayout rootLayout;
    public final View topDivider;

    /**
     * Parameters come in a different order from the field declarations, so callers must pass views
     * in exactly the order listed here.
     */
    public DetailBinding10(ConstraintLayout rootView, View topDivider, FrameLayout leftFrame, FrameLayout rightFrame, View bottomDivider, View centerDivider, CardRootLayout leftItem, CardRootLayout rightItem, TextView captionText, TextView detailText, TextView rightCaptionText) {
        this.rootLayout = rootView;
        this.topDivider = topDivider;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.bottomDivider = bottomDivider;
        this.centerDivider = centerDivider;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.captionText = captionText;
        this.detailText = detailText;
        this.rightCaptionText = rightCaptionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
