package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that ViewBinders12, ViewBinders8 use; written from its callers, which hold it whole.
 */
public final class RecyclerContainerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public RecyclerContainerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
