/*
 * Pairs a LinearLayout root, returned by getRoot, with a single message TextView.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
    public final TextView messageText;
    private final LinearLayout root;

    public TitleBinding(LinearLayout linearLayout, TextView textView) {
        this.root = linearLayout;
        this.messageText = textView;
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
