/*
 * Keeps typed references to a layout rooted at a CardRootLayout: a Guideline, four plain Views and
 * the root itself, all fixed at construction. getRoot returns the CardRootLayout type rather than
 * View, so callers get the custom root without a cast.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidelineBinding3 implements ViewBinding {

    private final CardRootLayout rootView;

    public final Guideline verticalCenter;

    public final View viewButtonBottom;

    public final View viewButtonRight;

    public final View viewButtonTop;

    public final View viewLevelBar;

    public GuidelineBinding3(CardRootLayout rootView, Guideline verticalCenter,
                               View viewButtonBottom, View viewButtonRight, View viewButtonTop,
                               View viewLevelBar) {
        this.rootView = rootView;
        this.verticalCenter = verticalCenter;
        this.viewButtonBottom = viewButtonBottom;
        this.viewButtonRight = viewButtonRight;
        this.viewButtonTop = viewButtonTop;
        this.viewLevelBar = viewLevelBar;
    }

    @Override
    public CardRootLayout getRoot() {
        return this.rootView;
    }
}
