/*
 * Holds ready-made references to the views of one layout rooted in a ConstraintLayout: four
 * guidelines, four icons, an actions row and four text views. A caller builds it once with every
 * view already found and then reads the public fields directly. getRoot hands back the top-level
 * layout so the whole tree can be attached as a screen or item view.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ConstraintGuidesBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final Guideline guideTop;
    public final Guideline guideStart;
    public final Guideline guideEnd;
    public final Guideline guideBottom;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final LinearLayout actionsLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;

    /**
     * Each argument is stored unchanged, with no lookup or null check here, so the caller is
     * responsible for passing the views that belong to this layout.
     */
    public ConstraintGuidesBinding(ConstraintLayout rootLayout, Guideline guideTop, Guideline guideStart, Guideline guideEnd,
            Guideline guideBottom,
            ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
            LinearLayout actionsLayout, TextView titleText, TextView subtitleText,
            TextView valueText, TextView footerText) {
        this.rootLayout = rootLayout;
        this.guideTop = guideTop;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.guideBottom = guideBottom;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    /**
     * Returns the private root, as the ViewBinding contract requires, so callers can attach the
     * whole layout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
