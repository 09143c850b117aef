/*
 * Holds a FrameLayout root and two text views inside it, all passed in ready-made; getRoot returns
 * the frame so the caller can attach the layout.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding2 implements ViewBinding {
    private final FrameLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;

    public FrameTextBinding2(FrameLayout rootLayout, TextView firstText, TextView secondText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
