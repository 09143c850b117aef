/*
 * ContainerBinding holds the root LinearLayout of one layout together with a nested
 * ProfileBinding5 for its content area.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProfileBinding5 content;

    public ContainerBinding(@NonNull LinearLayout rootView, @NonNull ProfileBinding5 content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
