/*
 * Pairs a FrameLayout root with a StatusView passed alongside it, exposing the StatusView as a
 * field and the root through getRoot.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding5 implements ViewBinding {

    private final FrameLayout rootView;

    public final StatusView content;

    public FrameBinding5(FrameLayout rootView,
                             StatusView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

}
