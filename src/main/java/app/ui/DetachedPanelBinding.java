package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBinders10, LayoutBindings2 use; written from its callers, which hold it whole.
 */
public final class DetachedPanelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public DetachedPanelBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
