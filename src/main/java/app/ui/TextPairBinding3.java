/*
 * Binds a layout whose root is itself a TextView; getRoot returns that view, and secondText is a
 * separate reference.
 */
package app.ui;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding3 implements ViewBinding {
    private final TextView rootText;
    public final TextView secondText;

    public TextPairBinding3(TextView rootText, TextView secondText) {
        this.rootText = rootText;
        this.secondText = secondText;
    }

    @Override
    public TextView getRoot() {
        return rootText;
    }
}
