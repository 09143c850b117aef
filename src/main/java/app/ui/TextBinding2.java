/*
 * Pairs a FrameLayout root with one TextView; the root is private, so outside code reaches it only
 * through getRoot, which returns it typed as FrameLayout.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView textView;

    public TextBinding2(@NonNull FrameLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
