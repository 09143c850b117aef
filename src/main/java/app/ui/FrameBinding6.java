/*
 * FrameBinding6 keeps only a FrameLayout root, with no child view references.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding6 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The single argument becomes the result of getRoot.
     */
    public FrameBinding6(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
