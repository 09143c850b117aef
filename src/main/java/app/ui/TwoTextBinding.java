package app.ui;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a text view, with a second text view.
 */
public final class TwoTextBinding implements ViewBinding {
    private final TextView root;

    public final TextView secondaryText;

    public TwoTextBinding(TextView root, TextView secondaryText) {
        this.root = root;
        this.secondaryText = secondaryText;
    }

    @Override
    public TextView getRoot() {
        return root;
    }

}
