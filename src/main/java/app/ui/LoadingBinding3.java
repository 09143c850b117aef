/*
 * Wraps a ConstraintLayout root and one ProgressBar, both stored by the constructor; progressBar
 * is public for direct use, while the root is private and reached only through getRoot.
 */
package app.ui;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingBinding3 implements ViewBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final ConstraintLayout root;

    public LoadingBinding3(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
