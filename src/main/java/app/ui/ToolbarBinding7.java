/*
 * Holds a LinearLayout root with an appcompat Toolbar, a subtitle view and a FrameLayout named
 * contentFrame; getRoot returns the root as a LinearLayout.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding7 implements ViewBinding {

    private final LinearLayout rootLayout;

    public final FrameLayout contentFrame;

    public final TextView subtitleView;

    /**
     * A plain view here; it acts as the app bar only if a host passes it to setSupportActionBar.
     */
    public final Toolbar toolbar;

    public ToolbarBinding7(LinearLayout rootLayout, FrameLayout contentFrame, TextView subtitleView, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
