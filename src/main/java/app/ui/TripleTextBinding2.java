/*
 * Holds three TextView references and the FrameLayout root of a small layout; the constructor
 * fixes them, and getRoot returns the root for the host to attach.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TripleTextBinding2 implements ViewBinding {

    private final FrameLayout root;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public TripleTextBinding2(FrameLayout root, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
