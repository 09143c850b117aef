/*
 * Holds fixed references to the views of one action layout under a RelativeLayout root: a button,
 * a divider, two TextInputView fields, an icon and a progress bar. The constructor only stores
 * what it is given, and getRoot hands back the stored root.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActionBinding implements ViewBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final View divider;

    @NonNull
    public final TextInputView primaryBinding;

    @NonNull
    public final TextInputView secondaryBinding;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final RelativeLayout root;

    /**
     * Arguments come in a different order from the field declarations, with divider last;
     * primaryBinding and secondaryBinding share a type, so swapping them still compiles.
     */
    public ActionBinding(@NonNull RelativeLayout root, @NonNull Button button,
                          @NonNull TextInputView primaryBinding, @NonNull TextInputView secondaryBinding,
                          @NonNull ImageView iconView, @NonNull ProgressBar progressBar, @NonNull View divider) {
        this.root = root;
        this.button = button;
        this.primaryBinding = primaryBinding;
        this.secondaryBinding = secondaryBinding;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.divider = divider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
