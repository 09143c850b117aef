/*
 * Pairs a RelativeLayout root with a single StatusView child; the constructor stores both, and
 * getRoot returns the root typed as RelativeLayout so callers need no cast.
 */
package app.ui;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding3 implements ViewBinding {
    @NonNull
    public final StatusView contentBinding;

    @NonNull
    private final RelativeLayout root;

    public ContainerBinding3(@NonNull RelativeLayout root, @NonNull StatusView contentBinding) {
        this.root = root;
        this.contentBinding = contentBinding;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
