/*
 * Holds a label and a value TextView under a LinearLayout root, which only getRoot exposes.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SummaryRowBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final TextView labelText;
    public final TextView valueText;

    public SummaryRowBinding(LinearLayout rootLayout, TextView labelText, TextView valueText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
