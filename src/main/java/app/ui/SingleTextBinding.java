/*
 * Holds one message TextView under a LinearLayout root, which only getRoot exposes.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final TextView messageText;

    public SingleTextBinding(LinearLayout rootLayout, TextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
