/*
 * Holds a FrameLayout root wrapping one StatusView, which is stored as contentPager; getRoot
 * returns the frame.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding3 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StatusView contentPager;

    public FrameBinding3(@NonNull FrameLayout rootView, @NonNull StatusView contentPager) {
        this.rootView = rootView;
        this.contentPager = contentPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
