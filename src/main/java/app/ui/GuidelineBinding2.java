/*
 * Binds a CardRootLayout that holds two Guidelines and two plain views. All are set once by the
 * constructor, and getRoot returns the root with its custom type.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidelineBinding2 implements ViewBinding {
    private final CardRootLayout root;

    /**
     * Guidelines only anchor constraints for other views and draw nothing themselves.
     */
    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final View topView;

    public final View bottomView;

    public GuidelineBinding2(CardRootLayout root, Guideline startGuideline,
            Guideline endGuideline, View topView, View bottomView) {
        this.root = root;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topView = topView;
        this.bottomView = bottomView;
    }

    @Override
    public CardRootLayout getRoot() {
        return root;
    }

}
