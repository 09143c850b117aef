package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of BindingViewHolder14's row: its root alone is read. */
public final class HolderBinding14 implements ViewBinding {
    @NonNull
    private final View rootView;

    public HolderBinding14(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
